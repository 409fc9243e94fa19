/*
 * Checks the push wiring in the manifest. The JPush common-service action must resolve to
 * MyJpushService in this package, and that service must be creatable. A receive-message broadcast
 * aimed at the package must reach MyJPushReceiver.
 */
package com.selmevia.speed.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushReceiverTest extends ServerTestCase {

    /**
     * Serves both for package-scoped intents and for querying the package manager and the
     * registered receivers.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushServiceIsDeclaredAndStarts() {
        Intent intent = new Intent(JCommonService.ACTION).setPackage(app.getPackageName());
        assertEquals(MyJpushService.class.getName(),
                app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        assertNotNull(Robolectric.buildService(MyJpushService.class, intent).create().get());
    }

    @Test
    public void receiverGetsAPushMessage() {
        Intent message = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
        // Takes the first receiver registered for the action; the class check that follows proves
        // it is MyJPushReceiver.
        BroadcastReceiver receiver = shadowOf(app).getReceiversForIntent(message).get(0);
        assertEquals(MyJPushReceiver.class, receiver.getClass());
        // No pending result before the broadcast, so the non-null check after it proves delivery.
        assertNull(receiver.getPendingResult());
        app.sendBroadcast(message);
        // sendBroadcast only queues delivery on the main looper, and idling runs it.
        shadowOf(Looper.getMainLooper()).idle();
        // the broadcast reached this receiver: it was handed the broadcast's result to finish
        assertNotNull(receiver.getPendingResult());
    }
}
