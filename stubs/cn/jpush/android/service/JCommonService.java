/*
 * Stand-in for JPush/JCore's JCommonService (not served by the registry): a plain Service with no binding;
 * there is no push SDK behind it.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
