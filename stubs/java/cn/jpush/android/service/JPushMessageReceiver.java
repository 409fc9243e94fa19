// Stand-in for JPush, written from the app's calls: the receiver the app subclasses and declares
// for ACTION_RECEIVE_MESSAGE. The app overrides none of its callbacks, so a message it receives
// leads to nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
