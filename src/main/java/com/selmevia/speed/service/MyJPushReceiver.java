/*
 * Subclasses the JPush message receiver and overrides nothing, so all callbacks keep the library
 * defaults.
 */
package com.selmevia.speed.service;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushReceiver extends JPushMessageReceiver {
}
