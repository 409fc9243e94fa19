/*
 * Tests the device management screen for a signed-in user. The first row shows the bound device's
 * name and ID. Deleting it empties both the adapter and the repository's device list. The add
 * button opens the binding screen.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.HomeBindDeviceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DeviceManageActivityTest extends ServerTestCase {

    @Test
    public void listUnbindAndAdd() {
        signIn();
        DeviceManageActivity activity = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_contentFastLib);
        View row = list.getChildAt(0);
        assertEquals("膝关节角度传感器", ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("设备ID: A4:C1:38:00:00:01", ((TextView) row.findViewById(R.id.tv_device_id)).getText().toString());

        click(row.findViewById(R.id.tv_device_delete));
        assertEquals(0, list.getAdapter().getItemCount());
        // Reading the repository again confirms that the unbind reached the server, not just the
        // adapter.
        assertTrue(PublishRepository.getInstance().getDeviceslist().blockingFirst().data.isEmpty());

        click(activity.findViewById(R.id.txt_add_device));
        next(activity, HomeBindDeviceActivity.class);
    }
}
