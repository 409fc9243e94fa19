package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.MineAddressManagerActivityTest.row;
import static com.selmevia.speed.mine.MineAddressManagerActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MineDeviceLeaseActivityTest extends ServerTestCase {

    @Test
    public void listAndSendOut() {
        signIn();
        MineDeviceLeaseActivity activity = Robolectric.buildActivity(MineDeviceLeaseActivity.class).setup().get();
        RecyclerView list = activity.rvDeviceLease;
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("天数：90", text(first, R.id.tv_device_time));
        assertEquals("使用中", text(first, R.id.tv_device_state));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_device_mail).getVisibility());
        assertEquals("￥300/月", text(first, R.id.tv_device_price));
        assertEquals("已归还", text(row(list, 1), R.id.tv_device_state));

        click(first.findViewById(R.id.tv_device_mail));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已归还", text(row(list, 0), R.id.tv_device_state));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_device_mail).getVisibility());
    }
}
