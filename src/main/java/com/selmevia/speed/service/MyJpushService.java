/*
 * Subclasses the JPush common service and adds no behaviour of its own.
 */
package com.selmevia.speed.service;

import cn.jpush.android.service.JCommonService;

public class MyJpushService extends JCommonService {
}
