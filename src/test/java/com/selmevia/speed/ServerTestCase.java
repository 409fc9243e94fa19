package com.selmevia.speed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.utils.DoubleUtils;
import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.speed.base.PublishRepository;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import speedserver.SpeedServer;

/**
 * Base of the tests that talk to the app's server: runs the server stand-in on a free port, points
 * the app at it, starts each test from the seed state and runs requests and their answers at once
 * on the test's thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected static SpeedServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // PictureSelector drops an open within 600 ms of its last one, timed on a clock that
        // restarts with each test while its last time outlives the test
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, -3_600_000L);
        if (server == null) {
            server = SpeedServer.start(0);
        }
        server.reset();
        FastRetrofit.getInstance().setBaseUrl("http://localhost:" + server.getPort() + "/");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Signs the seed user in through the app's own login call, as LoginActivity does.
     */
    protected static void signIn() {
        AppContext.getInstance().saveLoginInfo(
                PublishRepository.getInstance().loginPassWord(PHONE, PASSWORD).blockingFirst());
    }

    /**
     * Taps a view and lets the main looper run, so the next tap on it counts too.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity that the given one asked for last.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
