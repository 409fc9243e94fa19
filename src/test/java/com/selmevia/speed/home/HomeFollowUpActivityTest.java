package com.selmevia.speed.home;

import static com.selmevia.speed.home.PhaseReviewActivityTest.recordsOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.RehabilitationRecordDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFollowUpActivityTest extends ServerTestCase {

    @Test
    public void highRiskMarkAndFollowUpRecords() {
        HomeFollowUpActivity followUp = Robolectric.buildActivity(HomeFollowUpActivity.class).setup().get();
        assertFalse(followUp.tvHighRisk.isSelected());
        click(followUp.tvHighRisk);
        assertTrue(followUp.tvHighRisk.isSelected());
        click(followUp.tvHighRisk);
        assertFalse(followUp.tvHighRisk.isSelected());
        click(followUp.tvHomeFollowUpRecord);
        assertEquals(RehabilitationRecordDetailsActivity.INTENT_HOME_FOLLOW_UP, recordsOpened(followUp));
        click(followUp.tvIcBack);
        assertTrue(followUp.isFinishing());
    }
}
