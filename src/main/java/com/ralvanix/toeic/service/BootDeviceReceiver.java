/*
 * Receives broadcasts, shows and logs each action it gets, and starts StartUpService when the
 * action is boot completion.
 */
package com.ralvanix.toeic.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class BootDeviceReceiver extends BroadcastReceiver {

    private static final String TAG_BOOT_BROADCAST_RECEIVER = "BOOT_BROADCAST_RECEIVER";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The toast and log run for every delivered action, not only boot completion, so any
        // action reaching this receiver is visible even when it starts nothing.
        Toast.makeText(context, "BootDeviceReceiver onReceive, action is " + action, Toast.LENGTH_LONG).show();
        Log.d(TAG_BOOT_BROADCAST_RECEIVER, action);
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            startServiceDirectly(context);
        }
    }

    /**
     * Asks for StartUpService once; it starts the lock screen service.
     */
    private void startServiceDirectly(Context context) {
        Log.d(TAG_BOOT_BROADCAST_RECEIVER, "BootDeviceReceiver onReceive start service directly.");
        // The intent names StartUpService by class, so it reaches that service directly rather
        // than through intent filters.
        Intent serviceIntent = new Intent(context, StartUpService.class);
        serviceIntent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        context.startService(serviceIntent);
    }

}
