/*
 * Walks the change-password screen through its checks in order: no code requested, then empty
 * code, then empty password. It then makes a successful update and checks what follows: the new
 * password is absent from the server's access log, the session has ended, and only the new
 * password signs in.
 */
package com.selmevia.speed.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmevia.speed.AppContext;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UpdatePasswordActivityTest extends ServerTestCase {

    @Test
    public void changePasswordWithSmsCode() {
        signIn();
        UpdatePasswordActivity activity = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        assertEquals(PHONE, activity.mTxtPhone.getText().toString());

        click(activity.tvAddMember);
        // Before a code is requested, the submit button refuses with this toast; tapping tvGetCode
        // moves it on to the next check.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        click(activity.tvGetCode);
        click(activity.tvAddMember);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The code the server recorded as sent to PHONE is typed in, so the submit passes the code
        // check and stops at the empty password.
        activity.mEdtCode.setText(server.lastSmsCode(PHONE));
        click(activity.tvAddMember);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        activity.mEdtPassword.setText("abc789");
        click(activity.tvAddMember);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // the new password travels in the body, never in a logged request line
        assertFalse(server.accessLog().toString().contains("abc789"));
        // A successful update logs the user out and leads to the login screen.
        assertFalse(AppContext.getInstance().isLogin());
        next(activity, LoginActivity.class);
        assertTrue(PublishRepository.getInstance().loginPassWord(PHONE, "abc789").blockingFirst().isSuccess());
        assertFalse(PublishRepository.getInstance().loginPassWord(PHONE, PASSWORD).blockingFirst().isSuccess());
    }
}
