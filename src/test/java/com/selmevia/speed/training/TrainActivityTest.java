/*
 * Drives the training screen with a sensor backed by files. A sensors list named by the
 * speed.sensors property points a sensor address at a data file of frames, and the screen reads
 * frames as main-looper time passes. The tests check repetition counting, sounds played, messages
 * to Unity in UnityPlayer.sentMessages, the exit dialog, retrying a failed connection and stopping
 * on leave. record resets the Unity log and captures media sources before each test. end clears
 * the property and lets pending layout run.
 */
package com.selmevia.speed.training;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.plan.PlanActionDetailActivity;
import com.selmevia.speed.training.data.ActionModel;
import com.selmevia.speed.emnu.PartType;
import com.selmevia.speed.training.service.TrainingRepository;
import com.selmevia.speed.unity.Unity3DCall;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrainActivityTest extends ServerTestCase {

    /**
     * Gives each test fresh sensor files, removed after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The source of each MediaPlayer the screen opens, in order, filled by the provider set in
     * record.
     */
    private final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void record() {
        UnityPlayer.sentMessages.clear();
        // The provider is asked whenever a player is given a source; the empty MediaInfo lets the
        // shadow player take any source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
    }

    @After
    public void end() {
        System.clearProperty("speed.sensors");
        // with the choreographer paused a layout pass waits for the clock, and ButterKnife's
        // re-enabling of taps waits behind it: let it run so the next test's taps count
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static DataSource sound(int id) {
        // The raw-resource URI form for this package, built as a DataSource so it compares equal
        // to the recorded sources.
        return DataSource.toDataSource("android.resource://com.selmevia.speed/" + id);
    }

    private static String frame(int angleY) {
        // One sensor line: the address without colons, then sixteen comma-separated values. The
        // eighth value is the angle that is sent to Unity and counted.
        return "209148A1B2C3: 0.02,-0.01,0.99,0,0,0,1.5," + angleY + ",-2.3,12,-8,40,25.6,96,-58,5.5";
    }

    /** Lets the sensor send n frames, one each 100 ms. */
    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Each 100 ms step lets the screen take one frame.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The messages sent to Unity since the last call, as "method(argument)". */
    private static List<String> unity() {
        List<String> sent = new ArrayList<>();
        for (String[] message : UnityPlayer.sentMessages) {
            // Index 1 is the method and index 2 the argument.
            sent.add(message[1] + "(" + message[2] + ")");
        }
        // Clearing makes each call return only the messages sent since the previous one.
        UnityPlayer.sentMessages.clear();
        return sent;
    }

    @Test
    public void countsRepetitionsFromTheSensorAngle() throws Exception {
        signIn();
        // the knee angle goes 5, 50, 60, then again from 5: one rise past the target a round
        Files.write(folder.newFile("knee.txt").toPath(), Arrays.asList(frame(5), frame(50), frame(60)));
        File sensors = folder.newFile("sensors.txt");
        Files.write(sensors.toPath(), Arrays.asList("SPP,20:91:48:A1:B2:C3,HC-06,knee.txt"));
        System.setProperty("speed.sensors", sensors.getPath());
        // 直腿抬高: target 45°, 10 a group
        ActionModel action = TrainingRepository.getInstance().getActionDetail("1").blockingFirst().data;
        PlanActionDetailActivity detail = Robolectric.buildActivity(PlanActionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanActionDetailActivity.class)
                        .putExtra("actionModel", action)).setup().get();
        // While paused, frame-timed work runs only as frames() advances the clock.
        ShadowChoreographer.setPaused(true);
        click(detail.mTvBottomBack);
        TrainActivity train = next(detail, TrainActivity.class);
        TextView counter = train.findViewById(R.id.txt_name_number);
        // The target of 10 comes from the action.
        assertEquals("0/10", counter.getText().toString());
        // Only the opening sound has played so far.
        assertEquals(Arrays.asList(sound(R.raw.music_init)), sounds);
        assertTrue(unity().contains("SetID(knee_raise)"));
        // the action's introduction is shown as the page itself
        click(train.findViewById(R.id.txt_status_action_content));
        Dialog intro = ShadowDialog.getLatestDialog();
        WebView page = (WebView) ((ViewGroup) intro.findViewById(R.id.LinearLayout_web)).getChildAt(0);
        assertEquals(action.getInfo(), shadowOf(page).getLastLoadDataWithBaseURL().data);
        click(intro.findViewById(R.id.tv_close));

        // The first frame sets the start angle, Initial(5.0), and every frame animates. The rise
        // past 45° at 50 counts the first repetition.
        frames(3);
        assertEquals(Arrays.asList("SetID(knee_raise)", "Initial(5.0)", "Animate(5.0)", "Animate(50.0)",
                "Animate(60.0)"), unity());
        assertEquals("连接成功", ((TextView) train.findViewById(R.id.tv_device_connect)).getText().toString());
        assertEquals("1/10", counter.getText().toString());
        // 24 frames make 8 more rounds, giving 9/10, and still no second sound.
        frames(24);
        assertEquals("9/10", counter.getText().toString());
        assertEquals(1, sounds.size());
        // One more round reaches 10/10, and the finish sound becomes the second source.
        frames(3);
        assertEquals("10/10", counter.getText().toString());
        assertEquals(sound(R.raw.music_finish), sounds.get(1));

        // the status button takes the angle now (60°) as the start
        unity();
        click(train.findViewById(R.id.txt_status));
        assertEquals(Arrays.asList("SetID(knee_raise)", "Initial(60.0)"), unity());

        ViewGroup titleBar = train.findViewById(com.selmevia.common.R.id.titleBar_headFastLib);
        click(titleBar.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要退出训练", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button dismisses and keeps the training screen open; the positive one below
        // finishes it.
        click(dialog.findViewById(android.R.id.button2));
        assertFalse(train.isFinishing());
        click(titleBar.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertTrue(train.isFinishing());
    }

    @Test
    public void triesAFailedSensorAgainAndClosesItOnLeaving() throws Exception {
        signIn();
        File sensors = folder.newFile("sensors.txt");
        Files.write(sensors.toPath(), Arrays.asList("BLE,20:91:48:A1:B2:C3,WT901BLE68,knee.txt"));
        System.setProperty("speed.sensors", sensors.getPath());
        ActionModel action = TrainingRepository.getInstance().getActionDetail("1").blockingFirst().data;
        ShadowChoreographer.setPaused(true);
        ActivityController<TrainActivity> train = Robolectric.buildActivity(TrainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainActivity.class).putExtra("headDataModel", action)).setup();
        TextView connect = train.get().findViewById(R.id.tv_device_connect);
        // the sensor's data can't be read yet, so opening it fails
        frames(2);
        assertEquals("连接设备", connect.getText().toString());
        // Creating the data file and tapping the connect text retries the same sensor.
        Files.write(folder.newFile("knee.txt").toPath(), Arrays.asList(frame(30)));
        click(connect);
        frames(2);
        assertEquals("连接成功", connect.getText().toString());
        assertTrue(unity().contains("Animate(30.0)"));

        // After destruction, further frames must not reach Unity, which shows the sensor was
        // closed.
        train.pause().stop().destroy();
        frames(2);
        assertFalse(unity().contains("Animate(30.0)"));
    }

    @Test
    public void sendsEachLowerLegToItsOwnSide() {
        // Each lower-leg part sends RESTORE first, then its own side's message with the given
        // JSON.
        Unity3DCall.action("{}", PartType.左小腿);
        Unity3DCall.action("{}", PartType.右小腿);
        assertEquals(Arrays.asList("RESTORE()", "LEFT_LOWERLEG({})", "RESTORE()", "RIGHT_LOWERLEG({})"), unity());
        // Round-trips the action id through the shared Unity3DCall instance.
        Unity3DCall.getInstance().setActionId(7);
        assertEquals(7, Unity3DCall.getInstance().getActionId());
    }
}
