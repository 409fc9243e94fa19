package com.selmevia.speed.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.selmevia.speed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selmevia.speed");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsTheLoginScreen() {
        LoginActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.edit_phone_number));
        assertNotNull(activity.findViewById(R.id.edit_sms_code));
        assertNotNull(activity.findViewById(R.id.btn_login));
        assertEquals("验证码", activity.tvPasswordTitle.getText().toString());
    }

    @Test
    public void emptyPhoneNumberIsRefused() {
        LoginActivity activity = launch();
        activity.btnLogin.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
