// Stand-in for JPush, written from the app's calls: the receiver the app subclasses. The app
// overrides none of its callbacks and no push service sends to it, so it dispatches nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
