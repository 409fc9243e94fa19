package com.selmevia.speed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selmevia.speed.login.model.LoginModel;

/**
 * What the app keeps between starts: the signed-in user and its token, whether the privacy terms
 * were agreed to, and the action that the Unity avatar shows.
 */
public class AppPref {

    private static final String KEY_USER = "user_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ACTION = "action_id";
    private static final String KEY_PRIVACY = "privacy_agreed";

    private final SharedPreferences mPref;

    public AppPref(Context context) {
        mPref = context.getApplicationContext().getSharedPreferences("app_pref", Context.MODE_PRIVATE);
    }

    public void saveLogin(String token, LoginModel.UserDTO user) {
        mPref.edit().putString(KEY_TOKEN, token).putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public void clearLogin() {
        mPref.edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
    }

    /**
     * Null when nobody is signed in.
     */
    public String getToken() {
        return mPref.getString(KEY_TOKEN, null);
    }

    public LoginModel.UserDTO getUserInfo() {
        return new Gson().fromJson(mPref.getString(KEY_USER, null), LoginModel.UserDTO.class);
    }

    public boolean isPrivacyAgreed() {
        return mPref.getBoolean(KEY_PRIVACY, false);
    }

    public void setPrivacyAgreed() {
        mPref.edit().putBoolean(KEY_PRIVACY, true).apply();
    }

    public void saveAction(String actionId) {
        mPref.edit().putString(KEY_ACTION, actionId).apply();
    }

    public String geActionId() {
        return mPref.getString(KEY_ACTION, null);
    }
}
