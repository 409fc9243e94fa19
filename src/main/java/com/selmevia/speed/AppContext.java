/*
 * Application class. onCreate stores itself as the static instance, starts FastManager, opens the
 * preferences, sets the server URL from resources and restores the saved token as the
 * Authorization header. saveLoginInfo and cleanLoginInfo change both the stored token and the
 * header, so requests always match what is stored.
 */
package com.selmevia.speed;

import android.app.Application;

import com.selmevia.common.FastManager;
import com.selmevia.common.retrofit.FastRetrofit;
import com.selmevia.speed.login.model.LoginModel;

/**
 * The application: starts the framework, points the server calls at the server_url setting and
 * sends the signed-in user's token with them.
 */
public class AppContext extends Application {

    private static AppContext sInstance;
    private AppPref mAppPref;

    public static AppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        FastManager.init(this);
        // Must exist before the token is read two lines below.
        mAppPref = new AppPref(this);
        FastRetrofit.getInstance().setBaseUrl(getString(R.string.server_url));
        setToken(mAppPref.getToken());
    }

    public AppPref getAppPref() {
        return mAppPref;
    }

    public boolean isLogin() {
        // Based on the stored token, not on the header.
        return mAppPref.getToken() != null;
    }

    public void saveLoginInfo(LoginModel loginModel) {
        mAppPref.saveLogin(loginModel.getToken(), loginModel.getUser());
        setToken(loginModel.getToken());
    }

    public void cleanLoginInfo() {
        mAppPref.clearLogin();
        setToken(null);
    }

    private void setToken(String token) {
        // A token t is sent as "Bearer t". Null removes the header, which is what a start with
        // nobody signed in gives.
        FastRetrofit.getInstance().putHeader("Authorization", token == null ? null : "Bearer " + token);
    }
}
