/*
 * Foreground service that registers a ScreenReceiver for screen-off broadcasts in onCreate and
 * unregisters it in onDestroy, so the receiver lives for the service's lifetime. onStartCommand
 * posts the ongoing notification each time the service is started.
 */
package com.ralvanix.toeic.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.ralvanix.toeic.R;
import com.ralvanix.toeic.ScreenReceiver;

/**
 * Foreground service that keeps the word lock screen armed: while it runs, the screen-off
 * broadcast reaches ScreenReceiver, which opens the lock screen.
 */
public class LockScreenService extends Service {
    private static final String CHANNEL_ID = "lock_screen";
    private static final int NOTIFICATION_ID = 1;

    private ScreenReceiver screenReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        screenReceiver = new ScreenReceiver();
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, so this registration has
        // to be made in code while the service is alive.
        registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist from Android 8.0. Creating one with an id that already
        // exists only updates it, so repeating this on every start does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("The word lock screen opens when the screen goes off")
                .build());
        // START_STICKY asks the system to recreate the service after killing it, passing a null
        // intent, which onStartCommand does not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
