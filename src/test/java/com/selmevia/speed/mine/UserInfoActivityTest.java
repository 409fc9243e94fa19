/*
 * Exercises the user-info screen: editing the name and phone, uploading a picked avatar, and the
 * permission request made before the photo chooser. Stored values are read back through
 * UserRepository rather than from the screen, so each test checks what the server kept as well as
 * what is shown. mineTab is package-visible and signs in, then opens the main screen's fourth tab
 * as the route to the mine page.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.service.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

public class UserInfoActivityTest extends ServerTestCase {

    /** Signs in, starts the main screen and presses its 我的 tab. */
    static MainActivity mineTab() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab label is found by position: child 0 of the tab layout holds the tabs, and index
        // 3 is the fourth. The text check that follows fails if the tab order changes.
        TextView tab = (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout_commonFastLib))
                .getChildAt(0)).getChildAt(3);
        assertEquals("我的", tab.getText().toString());
        click(tab);
        return main;
    }

    /**
     * Blocks on the repository's first emission and returns its user, so each call asks the server
     * again and sees the latest stored state.
     */
    private static LoginModel.UserDTO stored() {
        return UserRepository.getInstance().getUserInfo().blockingFirst().getUser();
    }

    @Test
    public void editNameAndPhoneShowsInTheMineHeader() {
        MainActivity main = mineTab();
        TextView header = main.findViewById(R.id.txt_user_name);
        assertEquals("张明", header.getText().toString());
        click(main.findViewById(R.id.image_user_head));
        UserInfoActivity activity = next(main, UserInfoActivity.class);
        assertEquals(PHONE, activity.edtPhone.getText().toString());
        activity.edtNickName.setText("张明明");
        activity.edtPhone.setText("13800000009");
        click(activity.mtv_add_member);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The header TextView was captured before the edit, so this checks that the same view on
        // the mine page was updated after UserInfoActivity finished, without reopening the tab.
        assertEquals("张明明", header.getText().toString());
        assertEquals("张明明", stored().getName());
        assertEquals("13800000009", stored().getPhone());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        signIn();
        // A small temp file is the picked image; its exact bytes are compared later with what the
        // stored avatar URL serves.
        File png = File.createTempFile("head", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(png.toPath(), bytes);
        // Only CAMERA is granted, so a permission request still goes out; it is taken off the
        // started-activity queue before the album option is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.ivUserHead);
        shadowOf(activity).getNextStartedActivity(); // the request for the permissions not granted
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_album));
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        picked.get(0).setRealPath(png.getPath());
        // PictureSelector.putIntentResult packs the list as the picker returns it, and the list is
        // delivered as an OK result for the gallery intent that was started.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reading the stored avatar URL shows the upload reached the server. The name check after
        // it shows the avatar update left the other fields as they were.
        try (InputStream in = new URL(stored().getAvatar()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals("张明", stored().getName());
    }

    @Test
    public void avatarAsksForStorageAndCameraAndOpensOnePicker() {
        signIn();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.ivUserHead);
        // Both permissions are asked for in one request, storage first.
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // both granted: the photo pop-up opens once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Counting dialogs before and after the click shows that the click adds exactly one.
        int shown = ShadowDialog.getShownDialogs().size();
        click(activity.ivUserHead);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
