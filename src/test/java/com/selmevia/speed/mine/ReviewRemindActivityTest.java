/*
 * Lists two review reminders, one not yet done and one done, and opens the done one's result
 * screen to check its text, time and two images. It then opens the image viewer and checks that it
 * pages over both images.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.home.ReviewRemindResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ReviewRemindActivityTest extends ServerTestCase {

    @Test
    public void remindersAndTheirResult() {
        signIn();
        ReviewRemindActivity activity = Robolectric.buildActivity(ReviewRemindActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_contentFastLib);
        assertEquals(2, list.getAdapter().getItemCount());
        View open = list.getChildAt(0);
        View done = list.getChildAt(1);
        assertEquals("未复查", text(open, R.id.txt_state));
        // A reminder not yet reviewed hides its result link.
        assertEquals(View.GONE, open.findViewById(R.id.txt_result).getVisibility());
        assertEquals("已复查", text(done, R.id.txt_state));
        // The date text carries its label directly before the value.
        assertEquals("复查日期:2024-12-20 09:00:00", text(done, R.id.txt_date));

        click(done.findViewById(R.id.txt_result));
        ReviewRemindResultActivity result = next(activity, ReviewRemindResultActivity.class);
        assertEquals("术后2周复查，恢复良好。", text(result.getWindow().getDecorView(), R.id.txt_content));
        assertEquals("2024-12-10 10:00:00", text(result.getWindow().getDecorView(), R.id.txt_time));
        RecyclerView images = result.findViewById(R.id.recyclerView);
        assertEquals(2, images.getAdapter().getItemCount());

        // Tapping the first image shows a dialog holding the popup viewer.
        click(images.getChildAt(0).findViewById(R.id.iv_image));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewGroup content = viewer.findViewById(android.R.id.content);
        // The viewer's first child is a pager, whose adapter count must match the result's two
        // images.
        ViewPager pager = (ViewPager) ((ImageViewerPopupView) content.getChildAt(0)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
    }

    /**
     * Reads the text of a TextView by id under any root view; it is used for both list rows and
     * the result window.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
