/*
 * Opens HomeFollowUpActivity and checks that the high-risk view starts unselected and flips its
 * selected state on each tap. It then checks that the back icon finishes the activity.
 */
package com.selmevia.speed.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFollowUpActivityTest extends ServerTestCase {

    @Test
    public void highRiskMarkToggles() {
        HomeFollowUpActivity followUp = Robolectric.buildActivity(HomeFollowUpActivity.class).setup().get();
        assertFalse(followUp.tvHighRisk.isSelected());
        click(followUp.tvHighRisk);
        assertTrue(followUp.tvHighRisk.isSelected());
        click(followUp.tvHighRisk);
        assertFalse(followUp.tvHighRisk.isSelected());
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        click(followUp.tvIcBack);
        assertTrue(followUp.isFinishing());
    }
}
