// Stand-in for JPush, written from the app's calls: the service the app subclasses and declares for
// ACTION. No push connection is made, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    public static final String ACTION = "cn.jiguang.user.service.action";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
