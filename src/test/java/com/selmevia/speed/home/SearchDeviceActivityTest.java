/*
 * Drives device discovery and binding through a sensor list file whose path sits in the
 * speed.sensors system property, written by sensors() and cleared after each test. The first test
 * starts with no devices, finds one BLE sensor past the search timeout, and binds it by typing its
 * address into a dialog. It then checks the server, the device management list and the home
 * prompt. The second shows a search timing out with no sensors, a restart getting its own timeout,
 * then two sensors found, and that destroying the activity leaves no task on the main looper.
 */
package com.selmevia.speed.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.DeviceManageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

public class SearchDeviceActivityTest extends ServerTestCase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void noSensors() {
        // Clearing the property keeps one test's sensor list from reaching the next.
        System.clearProperty("speed.sensors");
    }

    /** Lists the given sensors (TYPE,MAC,NAME) for discovery, each sending one frame. */
    private void sensors(String... sensors) throws Exception {
        // Each call makes a new folder, so a second call in one test leaves the first list
        // untouched and only repoints the property.
        File dir = folder.newFolder();
        File list = new File(dir, "sensors.txt");
        // Every listed sensor names data.txt, which holds one frame in the same address, colon,
        // values form that SensorSdkTest feeds its device.
        Files.write(new File(dir, "data.txt").toPath(),
                Arrays.asList("209148A1B2C4: 0,0,1,0,0,0,1.5,12.5,-2,12,-8,40,25,96,-58,5"));
        StringBuilder text = new StringBuilder();
        for (String sensor : sensors) {
            // Each line reads TYPE,MAC,NAME,data.txt; with no sensors given, the file is empty.
            text.append(sensor).append(",data.txt\n");
        }
        Files.write(list.toPath(), text.toString().getBytes());
        // The property holds the list's path inside the TemporaryFolder, which is deleted after
        // the test.
        System.setProperty("speed.sensors", list.getPath());
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bindFoundSensor() throws Exception {
        signIn();
        // The seeded device is deleted so that the home prompt shows and the device list starts
        // empty.
        PublishRepository.getInstance().deleteDevice("A4:C1:38:00:00:01").blockingFirst();
        sensors("BLE,20:91:48:A1:B2:C4,WT901BLE68");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        View prompt = home.get().findViewById(R.id.layout_bound);
        assertTrue(prompt.isShown());
        // Built before binding and never rebuilt; the later count of one means its list picks up
        // the new binding by itself.
        DeviceManageActivity mine = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        RecyclerView mineList = mine.findViewById(R.id.rv_contentFastLib);
        assertEquals(0, mineList.getAdapter().getItemCount());

        click(prompt);
        HomeBindDeviceActivity bind = next(home.get(), HomeBindDeviceActivity.class);
        click(bind.findViewById(R.id.tv_add_member));
        SearchDeviceActivity search = next(bind, SearchDeviceActivity.class);
        // past the search's 30 s timeout: the BLE sensor found keeps it a success
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("设备搜索成功! ", text(search.getWindow().getDecorView(), R.id.tv_device_state_name));
        RecyclerView list = search.findViewById(R.id.rv_device_list);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("设备ID:20:91:48:A1:B2:C4", text(row, R.id.tv_device_id));
        assertEquals("设备名称:WT901BLE68", text(row, R.id.tv_device_name));

        // Tapping the row's state opens a dialog whose text field is given the device's address
        // before button1, the positive button, confirms it.
        click(row.findViewById(R.id.tv_device_state));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("20:91:48:A1:B2:C4");
        click(dialog.findViewById(android.R.id.button1));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The server's device list must now start with the bound address.
        assertEquals("20:91:48:A1:B2:C4",
                PublishRepository.getInstance().getDeviceslist().blockingFirst().data.get(0).getDeviceId());
        assertEquals(1, mineList.getAdapter().getItemCount());
        // Pausing and resuming refreshes the home prompt, which must then be hidden.
        home.pause().resume();
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void searchFailsWithoutSensorThenFindsOneAgain() throws Exception {
        signIn();
        sensors();
        ActivityController<SearchDeviceActivity> controller = Robolectric.buildActivity(SearchDeviceActivity.class).setup();
        SearchDeviceActivity search = controller.get();
        View root = search.getWindow().getDecorView();
        ViewGroup titleBar = search.findViewById(com.selmevia.common.R.id.titleBar_headFastLib);
        // searching again after 20 s gives the new search its own 30 s
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        // At 20 s, child 2 of the title bar starts a new search. At 35 s from the start, which is
        // 15 s into the new search, it must still read searching, so the first timer has not
        // fired. At 51 s, which is 31 s in, it must read failed.
        click(titleBar.getChildAt(2));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("设备搜索! ", text(root, R.id.tv_device_state_name));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("设备搜索失败! ", text(root, R.id.tv_device_state_name));

        // The SPP sensor, listed first, is expected in the first row.
        sensors("SPP,20:91:48:A1:B2:C4,HC-06", "BLE,20:91:48:A1:B2:C5,WT901BLE68");
        click(titleBar.getChildAt(2));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("设备搜索成功! ", text(root, R.id.tv_device_state_name));
        RecyclerView list = search.findViewById(R.id.rv_device_list);
        assertEquals("设备名称:HC-06", text(list.getChildAt(0), R.id.tv_device_name));

        // leaving closes both sensors: nothing of theirs is left to run
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After destroy and one more second of idling, a next scheduled time of zero means the
        // main looper holds no pending task.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }
}
