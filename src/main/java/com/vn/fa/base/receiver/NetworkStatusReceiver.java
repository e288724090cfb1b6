package com.vn.fa.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vn.fa.base.callback.OnNetWorkStatusChanged;

/**
 * Tells its listener whether the device is connected each time the connectivity broadcast it is
 * registered for arrives.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    public enum NetWorkConnectionStatus {
        CONNECTED, DISCONNECTED
    }

    private final OnNetWorkStatusChanged listener;

    public NetworkStatusReceiver(OnNetWorkStatusChanged listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        listener.onStatusChanged(info != null && info.isConnected()
                ? NetWorkConnectionStatus.CONNECTED : NetWorkConnectionStatus.DISCONNECTED);
    }
}
