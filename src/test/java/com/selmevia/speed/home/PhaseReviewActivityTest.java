/*
 * Walks from PhaseReviewActivity's bottom button to ChooseDoctorActivity, whose list must hold ten
 * doctors, and from its fourth row to MineDoctorDetailsActivity. Each screen's title is read from
 * its title bar. The first screen's back icon must then finish it.
 */
package com.selmevia.speed.home;

import static com.selmevia.speed.store.ShopViews.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.MineDoctorDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PhaseReviewActivityTest extends ServerTestCase {

    /** The title a screen's title bar shows. */
    static String title(Activity activity) {
        // Child 1 of the title bar is read as the title, and the cast fails if the layout puts a
        // view other than a TextView there.
        ViewGroup bar = activity.findViewById(R.id.titleBar_headFastLib);
        return ((TextView) bar.getChildAt(1)).getText().toString();
    }

    @Test
    public void chooseADoctorAndSeeTheirDetails() {
        PhaseReviewActivity review = Robolectric.buildActivity(PhaseReviewActivity.class).setup().get();
        assertEquals("最新的切口照片", review.tvUploadImageTitle.getText().toString());
        assertEquals("选择医生", review.tvBottomBack.getText().toString());
        click(review.tvBottomBack);
        ChooseDoctorActivity choose = next(review, ChooseDoctorActivity.class);
        assertEquals("选择医生", title(choose));
        assertEquals(10, choose.rvChooseDoctor.getAdapter().getItemCount());
        // row comes from ShopViews, and index 3 is the fourth doctor in the list.
        click(row(choose.rvChooseDoctor, 3));
        assertEquals("专家详情", title(next(choose, MineDoctorDetailsActivity.class)));
        click(review.tvIcBack);
        assertTrue(review.isFinishing());
    }
}
