/*
 * Drives the first tab of MainActivity after signing in: the day calendar and its two training
 * lists, the banner, the bind-device prompt and the shortcut views. openHome keeps the
 * ActivityController in a field so tests can pause and resume the activity and read the intents it
 * starts. Expected counts come from the server's seed state: two plans, only one still running
 * fifteen days ahead, and two carousel entries.
 */
package com.selmevia.speed.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.adapter.HomeBottomTrainAdapter;
import com.selmevia.speed.home.adapter.HomeTopTrainAdapter;
import com.selmevia.speed.home.data.PhotolistBean;
import com.selmevia.speed.mine.MineArchivesActivity;
import com.selmevia.speed.mine.MineDoctorActivity;
import com.selmevia.speed.mine.ReviewRemindActivity;
import com.selmevia.speed.mine.UserInfoActivity;
import com.selmevia.speed.mine.plan.PlanActionDetailActivity;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.scan.ScanActivity;
import com.selmevia.speed.training.SuKangActivity;
import com.selmevia.speed.training.data.ActionModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

public class HomeFragmentTest extends ServerTestCase {

    private ActivityController<MainActivity> controller;

    /**
     * signIn must run before MainActivity is built, since the home fragment is created during
     * setup().
     */
    private HomeFragment openHome() {
        signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The home fragment is found by the tag "tab0" of MainActivity's first tab, and the cast
        // fails if that tag holds another fragment type.
        return (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /**
     * Uses the same unpadded "year-month-day" tag as the calendar cells; Calendar.MONTH is
     * zero-based, hence the +1.
     */
    private static TextView day(HomeFragment home, Calendar c) {
        return home.calendarView.findViewWithTag(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1)
                + "-" + c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void dayPlanFollowsTheCalendar() {
        HomeFragment home = openHome();
        Calendar today = Calendar.getInstance();
        // today: plan 1's two actions and plan 2's one
        assertEquals(3, home.trainList.getAdapter().getItemCount());
        // Index 3 of getCompoundDrawables is the bottom drawable; today's cell has one, while the
        // later day gets one only after it is tapped.
        assertNotNull(day(home, today).getCompoundDrawables()[3]);

        // in 15 days only plan 1 (28 days from a week ago) is running
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 15);
        // When 15 days ahead falls in the next month, the calendar is paged forward first so the
        // later day's cell is on screen.
        if (later.get(Calendar.MONTH) != today.get(Calendar.MONTH)) {
            click(home.calendarView.findViewWithTag("next_month"));
        }
        assertNull(day(home, later).getCompoundDrawables()[3]);
        click(day(home, later));
        // For a later day of 20 March, for example, the title must read "3月20日训练情况".
        assertEquals((later.get(Calendar.MONTH) + 1) + "月" + later.get(Calendar.DAY_OF_MONTH) + "日训练情况",
                home.txtTrainTitle.getText().toString());
        HomeTopTrainAdapter top = (HomeTopTrainAdapter) home.trainList.getAdapter();
        // Two items remain, matching plan 1's two actions once plan 2 has stopped.
        assertEquals(2, top.getItemCount());
        assertEquals("膝关节康复", top.getItem(0).getTypeName());
        assertNotNull(day(home, later).getCompoundDrawables()[3]);

        click(home.trainList.getChildAt(0));
        // The top row must open PlanActionDetailActivity with the row's PlanModel as a
        // serializable extra, compared by name.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PlanActionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(top.getItem(0).getName(), ((PlanModel) intent.getSerializableExtra("planModel")).getName());

        // A bottom row passes its action under "actionModel" instead, compared by id.
        HomeBottomTrainAdapter bottom = (HomeBottomTrainAdapter) home.dayTrainList.getAdapter();
        click(home.dayTrainList.getChildAt(0));
        intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PlanActionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(bottom.getItem(0).getAction().getId(),
                ((ActionModel) intent.getSerializableExtra("actionModel")).getId());
    }

    @Test
    public void bannerShowsActiveCarousels() {
        HomeFragment home = openHome();
        // Indexes passed to getRealData run over the banner's real entries, two here, each of
        // which must have status 1.
        assertEquals(2, home.mbanner.getAdapter().getRealCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(1, ((PhotolistBean) home.mbanner.getAdapter().getRealData(i)).getStatus());
        }
    }

    @Test
    public void bindPromptFollowsTheDevices() {
        // signIn is repeated inside openHome; this first call lets deleteDevice run as the seed
        // user before the fragment exists, so the prompt shows on first load.
        signIn();
        PublishRepository.getInstance().deleteDevice("A4:C1:38:00:00:01").blockingFirst();
        HomeFragment home = openHome();
        assertEquals(View.VISIBLE, home.mLayoutBound.getVisibility());
        click(home.txtBound);
        next(controller.get(), HomeBindDeviceActivity.class);

        PublishRepository.getInstance().bindDevice("A4:C1:38:00:00:09").blockingFirst();
        // The prompt is only expected to hide after a pause and resume, when the new binding is
        // picked up.
        controller.pause().resume();
        assertEquals(View.GONE, home.mLayoutBound.getVisibility());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        HomeFragment home = openHome();
        View root = home.getView();
        // Each pair is a view id and the activity that a tap on it must start.
        Object[][] shortcuts = {{R.id.txt_expert, MineDoctorActivity.class}, {R.id.tv_record, MineArchivesActivity.class},
                {R.id.txt_remind, ReviewRemindActivity.class}, {R.id.txt_mine_plan, SuKangActivity.class},
                {R.id.txt_mine_video, RehabilitationVideoActivity.class}, {R.id.iv_friend, ScanActivity.class},
                {R.id.image_user_head, UserInfoActivity.class}};
        // next() takes one started intent per tap, so each check sees only the activity that this
        // tap started.
        for (Object[] s : shortcuts) {
            click(root.findViewById((Integer) s[0]));
            next(controller.get(), (Class<? extends android.app.Activity>) s[1]);
        }
    }
}
