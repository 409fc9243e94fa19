/*
 * For each of three home screens, taps its record link and checks that the record details screen
 * opens under the same title. It then opens a record of the matching type through the shared
 * openRecord helper.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.ComplimentaryServiceRecordActivityTest.openRecord;
import static com.selmevia.speed.mine.ComplimentaryServiceRecordActivityTest.title;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.home.ConsultationActivity;
import com.selmevia.speed.home.HomeFollowUpActivity;
import com.selmevia.speed.home.PhaseReviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class RehabilitationRecordDetailsActivityTest extends ServerTestCase {

    @Test
    public void homeRecordLinksOpenTheirLists() {
        signIn();
        // homes, links, types and titles are indexed together: screen i uses link i, record type i
        // and title i.
        List<Class<? extends Activity>> homes = Arrays.asList(
                PhaseReviewActivity.class, HomeFollowUpActivity.class, ConsultationActivity.class);
        int[] links = {R.id.tv_phase_record, R.id.tv_home_follow_up_record, R.id.tv_consultation_record};
        int[] types = {1, 3, 4};
        String[] titles = {"阶段复查", "居家随访", "咨询问诊"};
        for (int i = 0; i < types.length; i++) {
            Activity home = Robolectric.buildActivity(homes.get(i)).setup().get();
            click(home.findViewById(links[i]));
            RehabilitationRecordDetailsActivity details = next(home, RehabilitationRecordDetailsActivity.class);
            assertEquals(titles[i], title(details));
            // The helper's result must match the screen's title as well.
            assertEquals(titles[i], openRecord(details, types[i], View.VISIBLE));
        }
    }
}
