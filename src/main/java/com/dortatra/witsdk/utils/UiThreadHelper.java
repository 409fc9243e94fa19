/*
 * Runs a Runnable on the calling thread inside a temporary Looper, blocking until r has run and
 * the loop quits.
 */
package com.dortatra.witsdk.utils;

import android.os.Handler;
import android.os.Looper;

public class UiThreadHelper {
    public static void runUi(final Runnable r){
        Looper.prepare();//初始化当前线程的Looper
        Handler handler=new Handler();
        handler.post(r);
        // 执行完 r 后退出循环，线程随之结束
        handler.post(Looper.myLooper()::quitSafely);
        //r 在当前线程的消息循环中执行
        Looper.loop();//开始循环
    }
}
