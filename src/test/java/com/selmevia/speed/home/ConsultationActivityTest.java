package com.selmevia.speed.home;

import static com.selmevia.speed.home.PhaseReviewActivityTest.recordsOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.RehabilitationRecordDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConsultationActivityTest extends ServerTestCase {

    @Test
    public void recordLinkOpensConsultationRecords() {
        ConsultationActivity consultation = Robolectric.buildActivity(ConsultationActivity.class).setup().get();
        click(consultation.tvConsultationRecord);
        assertEquals(RehabilitationRecordDetailsActivity.INTENT_CONSULTATION, recordsOpened(consultation));
        click(consultation.tvIcBack);
        assertTrue(consultation.isFinishing());
    }
}
