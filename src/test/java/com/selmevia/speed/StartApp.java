/*
 * Starts the SpeedServer, builds whatever activity the package's launch intent names, and prints
 * every visible text or hint on it and on any dialog still showing on top. It then draws the decor
 * view into a bitmap and writes it as a PNG. The recursive printTexts walk only writes to
 * System.out, and nothing is asserted.
 */
package com.selmevia.speed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import speedserver.SpeedServer;

/**
 * The README's start command: starts the server stand-in where the app's server_url points, runs
 * the launcher activity under Robolectric, prints the texts the screen shows and saves a
 * screenshot to target/screenshots/start.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Uri.getPort() gives -1 when server_url names no port, and that value goes straight to
        // SpeedServer.start.
        Uri serverUrl = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        SpeedServer server = SpeedServer.start(serverUrl.getPort());
        // The launcher class comes from the manifest's launch intent rather than being named here,
        // so the run follows whichever activity is the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the decor view is laid
        // out and has a size before it is drawn.
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activityClass.getSimpleName());
        printTexts(root);
        // Only the most recent dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== on top:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // createBitmap throws if the decor view has zero width or height; the NATIVE graphics mode
        // on the class lets the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screenshots
        // when it is missing.
        File file = new File("target/screenshots/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    /**
     * Depth-first walk over the view tree; isShown is false when the view or any ancestor is
     * hidden, so a hidden group's whole subtree is skipped at its root.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons and EditTexts are TextViews too, so their labels print, and an empty field
            // prints its hint instead.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
