/*
 * Holds the account fragment in a bare activity and checks three things. Saving a new name and
 * password updates the stored account, and a picked gallery image is uploaded and stored as the
 * avatar. The avatar tap asks for storage and camera first, then opens the photo pop-up once when
 * both are granted. stored reads the account back from the user repository after each save.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.login.model.LoginModel;
import com.selmevia.speed.mine.service.UserRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** Nothing in the app shows this fragment: a plain activity holds it here. */
public class SettingAccountSecurityFragmentTest extends ServerTestCase {

    /**
     * Signs in before the fragment is created, so its fields are filled from the signed-in
     * account.
     */
    private static SettingAccountSecurityFragment open() {
        signIn();
        SettingAccountSecurityFragment fragment = SettingAccountSecurityFragment.newInstance();
        MineOpensTest.hold(fragment);
        return fragment;
    }

    private static LoginModel.UserDTO stored() {
        // Blocks on the repository's first emission, so each check sees what the server holds
        // after the save.
        return UserRepository.getInstance().getUserInfo().blockingFirst().getUser();
    }

    @Test
    public void saveChangesTheAccount() {
        SettingAccountSecurityFragment fragment = open();
        assertEquals("张明", fragment.edtNickName.getText().toString());
        assertEquals(PHONE, fragment.edtPhone.getText().toString());
        fragment.edtNickName.setText("张小明");
        // The new password is proved later by logging in with it.
        fragment.txtPassword.setText("abcdef");
        click(fragment.mtv_add_member);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Saving closes the holding activity.
        assertTrue(fragment.requireActivity().isFinishing());
        assertEquals("张小明", stored().getName());
        assertEquals(PHONE, stored().getPhone());
        // The phone is unchanged, and logging in with the new password succeeds.
        assertTrue(PublishRepository.getInstance().loginPassWord(PHONE, "abcdef").blockingFirst().isSuccess());
    }

    @Test
    public void pickedAvatarIsSavedWithTheAccount() throws Exception {
        SettingAccountSecurityFragment fragment = open();
        Activity host = fragment.requireActivity();
        // A temp file holds known bytes so that the uploaded avatar can be compared with them byte
        // for byte.
        File png = File.createTempFile("head", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        Files.write(png.toPath(), bytes);
        // Camera alone is granted, so the tap goes through a permission request before the pop-up
        // is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(fragment.ivUserHead);
        shadowOf(host).getNextStartedActivity(); // the request for the permissions not granted
        // The album choice in the photo pop-up starts the picker for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_album));
        // The request code the picker was started with is the one fed back below.
        assertEquals(1000, shadowOf(host).getNextStartedActivityForResult().requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // The picked item points at the temp file both as its path and as its real path.
        picked.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        picked.get(0).setRealPath(png.getPath());
        // what a screen holding the fragment passes on from the gallery
        fragment.onActivityResult(1000, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        click(fragment.mtv_add_member);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stored avatar is a URL that can be opened, and its bytes must equal the file's, so
        // the image was uploaded unchanged.
        try (InputStream in = new URL(stored().getAvatar()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void avatarAsksForStorageAndCameraAndOpensOnePicker() {
        SettingAccountSecurityFragment fragment = open();
        click(fragment.ivUserHead);
        // The first tap, with nothing granted, asks for storage and camera together, in that
        // order.
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(fragment.requireActivity()).getLastRequestedPermission().requestedPermissions);
        // both granted: the photo pop-up opens once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Counting the shown dialogs before the tap checks that exactly one more opens.
        int shown = ShadowDialog.getShownDialogs().size();
        click(fragment.ivUserHead);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
