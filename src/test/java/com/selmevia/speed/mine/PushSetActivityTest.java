/*
 * Toggles the push switch and sets the reminder time with the wheel dialog. Finishing writes the
 * picked hour and minute into the time text, and cancelling leaves the earlier time in place.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PushSetActivityTest extends ServerTestCase {

    @Test
    public void switchAndPickedTime() {
        PushSetActivity activity = Robolectric.buildActivity(PushSetActivity.class).setup().get();
        // The switch starts off, and a tap turns it on.
        assertFalse(activity.mSwitchView.isChecked());
        click(activity.mSwitchView);
        assertTrue(activity.mSwitchView.isChecked());

        click(activity.mTxtTime);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewWithTag("hour")).setCurrentItem(8);
        ((WheelView) picker.findViewWithTag("min")).setCurrentItem(30);
        click(picker.findViewById(R.id.tv_finish));
        // Finishing closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("08:30", activity.mTxtTime.getText().toString());

        click(activity.mTxtTime);
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewWithTag("hour")).setCurrentItem(9);
        // Cancel closes the dialog and discards the moved hour wheel.
        click(picker.findViewById(R.id.tv_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("08:30", activity.mTxtTime.getText().toString());
    }
}
