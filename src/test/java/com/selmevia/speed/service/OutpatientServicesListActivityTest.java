/*
 * End-to-end test of the rehabilitation clinic screens against the test server. From the main
 * screen's mine tab it opens the clinic list, then one clinic's details with its services and
 * doctors. It then checks that a recycled doctor row drops a stale avatar and that an empty reload
 * clears the list. withText, find and texts walk view trees and are public for other tests. texts
 * flattens visible text into one "|"-separated string, so a whole list is compared in a single
 * assertion.
 */
package com.selmevia.speed.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OutpatientServicesListActivityTest extends ServerTestCase {

    @Test
    public void clinicOpensItsServicesAndStaff() throws InterruptedException {
        signIn();
        // Strips the second doctor's avatar on the server before any screen loads, giving the
        // rebinding check below a doctor without a picture.
        server.records("doctors").get(1).remove("avatar");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(withText(main, "我的"));
        click(withText(main, "康复门诊"));
        OutpatientServicesListActivity list = next(main, OutpatientServicesListActivity.class);
        RecyclerView clinics = list.findViewById(R.id.rv_device_lease);
        // Each clinic row contributes its name and then its address, each followed by "|".
        assertEquals("速康康复门诊（朝阳店）|北京市朝阳区建国路88号|速康康复门诊（徐汇店）|上海市徐汇区漕溪北路18号|",
                texts(clinics));

        // the details screen asks before its lists exist: answer on the main looper, as a device does
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // Child 1 is the second laid-out row, the Xuhui clinic, as the details assertion confirms.
        click(clinics.getChildAt(1));
        OutPatientServicesDetailsActivity details = next(list, OutPatientServicesDetailsActivity.class);
        assertEquals("速康康复门诊（徐汇店）|电话：021-64000002|地址：上海市徐汇区漕溪北路18号|简介：运动损伤康复与慢病管理。",
                details.mtv_name_mz.getText() + "|" + details.mtv_phone_mz.getText() + "|"
                        + details.mtv_address_mz.getText() + "|" + details.mtv_jianjie_mz.getText());
        // A doubled "|" is a visible text view with empty text, sitting here between each service
        // name and its price.
        assertEquals("运动康复训练||￥259|理疗||￥159|", texts(details.mrv_daodian_list));
        assertEquals("王建国|主任医师||陈静|副主任医师||", texts(details.mRv_zixun_list));

        // a row that showed 王建国's avatar, bound again to 陈静 who has none, shows no picture
        RecyclerView.ViewHolder first = details.mRv_zixun_list.findViewHolderForAdapterPosition(0);
        ImageView avatar = first.itemView.findViewById(R.id.image_out_icon);
        // Images load off the main thread, so this polls up to 100 times at 50 ms, about 5 s. Each
        // pass idles the main looper so a finished load is delivered.
        for (int i = 0; i < 100 && avatar.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(avatar.getDrawable());
        ((BaseQuickAdapter) details.mRv_zixun_list.getAdapter()).onBindViewHolder((BaseViewHolder) first, 1);
        assertNull(avatar.getDrawable());

        // a refresh that finds no clinics empties the list
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.empty("clinics");
        list.loadData();
        assertEquals(0, clinics.getAdapter().getItemCount());
    }

    /**
     * Searches the whole window and throws instead of returning null, so callers can hand the
     * result straight to click.
     */
    public static View withText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        return found;
    }

    private static View find(View view, String text) {
        // Only shown text views with exactly equal text match. The search is depth-first, so the
        // first match in child order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The ViewGroup test sits in the loop condition, so a leaf that does not match skips the
        // loop and returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the visible text views under the view, each followed by "|". */
    public static String texts(View view) {
        // A hidden or gone view contributes "", and its children are not visited even when they
        // are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
