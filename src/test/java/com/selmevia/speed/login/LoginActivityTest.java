/*
 * Robolectric tests of the login screen. Each test starts the screen through launch(), which
 * resolves the package's launcher intent, builds the activity and accepts the first-start privacy
 * dialog. The tests then drive the phone, code and password fields and the login button with
 * click. They check the toast for each rejected input, that nothing new starts until the input
 * passes, and that a correct code or password leads to MainActivity with AppContext logged in.
 * PHONE, PASSWORD, signIn, next and the test server come from the ServerTestCase base.
 */
package com.selmevia.speed.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.selmevia.speed.AppContext;
import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTestCase {

    /**
     * Starts the launcher activity as the system does and agrees to the privacy terms it asks for
     * on the first start.
     */
    private LoginActivity launch() {
        // Taking the intent from the package manager checks that the manifest really makes
        // LoginActivity the launcher, instead of building the activity directly.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selmevia.speed");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        // The privacy dialog has to be accepted before anything else. Its agree button also ticks
        // mCkView, which the later agreement check depends on.
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy.findViewById(R.id.i_agree));
        assertTrue(activity.mCkView.isChecked());
        return activity;
    }

    @Test
    public void launcherShowsTheLoginScreen() {
        LoginActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.edit_phone_number));
        assertNotNull(activity.findViewById(R.id.edit_sms_code));
        assertNotNull(activity.findViewById(R.id.btn_login));
        // Until the mode switch is clicked, the screen starts in code mode, so the second field's
        // title shows the code label.
        assertEquals("验证码", activity.tvPasswordTitle.getText().toString());
    }

    @Test
    public void inputIsCheckedInOrder() {
        LoginActivity activity = launch();
        // Each press stops at the first check that fails, so the test fills one input at a time.
        // The order is: empty phone, no code fetched, then (after switching to password mode)
        // empty password, and last the unticked agreement box.
        click(activity.btnLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        activity.editPhoneNumber.setText(PHONE);
        click(activity.btnLogin);
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        click(activity.tvPasswordLogin);
        click(activity.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        activity.editSmsCode.setText(PASSWORD);
        // launch() already ticked this box, so this click unticks it and leaves the agreement as
        // the only check that fails.
        click(activity.mCkView);
        click(activity.btnLogin);
        assertEquals("请阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        // None of the four rejected presses may start another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logInBySmsCode() {
        LoginActivity activity = launch();
        activity.editPhoneNumber.setText(PHONE);
        click(activity.tvGetCode);
        // After a code request, the button is disabled and shows a countdown text that starts with
        // the resend prefix.
        assertFalse(activity.tvGetCode.isEnabled());
        assertTrue(activity.tvGetCode.getText().toString().startsWith("重新获取"));

        // A wrong code must give an error toast and no navigation. After that, the real code is
        // read back from the test server for PHONE.
        activity.editSmsCode.setText("000000");
        click(activity.btnLogin);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.editSmsCode.setText(server.lastSmsCode(PHONE));
        click(activity.btnLogin);
        MainActivity main = next(activity, MainActivity.class);
        assertEquals("张明", ((TextView) main.findViewById(R.id.txt_user_name)).getText().toString());
    }

    @Test
    public void logInByPassword() {
        LoginActivity activity = launch();
        click(activity.tvPasswordLogin);
        assertEquals("密码", activity.tvPasswordTitle.getText().toString());
        activity.editPhoneNumber.setText(PHONE);
        // No message is asserted for a wrong password; the test only checks that AppContext stays
        // logged out.
        activity.editSmsCode.setText("654321");
        click(activity.btnLogin);
        assertFalse(AppContext.getInstance().isLogin());

        activity.editSmsCode.setText(PASSWORD);
        click(activity.btnLogin);
        next(activity, MainActivity.class);
        assertTrue(AppContext.getInstance().isLogin());
    }

    @Test
    public void signedInUserGoesStraightToTheMainScreen() {
        // When a session already exists, building the screen without the launcher intent finishes
        // it at once and forwards to MainActivity, so no privacy dialog needs accepting.
        signIn();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
