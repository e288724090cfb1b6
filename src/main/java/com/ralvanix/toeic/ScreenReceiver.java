/*
 * Reacts to any broadcast it is registered for by logging the action, showing a long toast and
 * opening WordLockActivity.
 */
package com.ralvanix.toeic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ralvanix.toeic.lock.WordLockActivity;

public class ScreenReceiver extends BroadcastReceiver {

    public ScreenReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("myLog", "onReceive " + intent.getAction());
        Toast.makeText(context, "aaaaaaaaaaaaaaaaaaa", Toast.LENGTH_LONG).show();
        Intent i  = new Intent(context, WordLockActivity.class);
        // A receiver's context is not an activity, so the activity has to be started in a new
        // task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
