package com.ralvanix.toeic.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

/**
 * Started at boot by BootDeviceReceiver: starts the lock screen service, then stops.
 */
public class StartUpService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Uses startForegroundService on Android 8 and later and startService before that.
        // LockScreenService then calls startForeground itself.
        ContextCompat.startForegroundService(this, new Intent(this, LockScreenService.class));
        stopSelf();
        // Its work is done, so it is not restarted if killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
