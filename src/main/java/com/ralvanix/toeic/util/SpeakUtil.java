/*
 * Shows the given text as a long-duration Android toast in the given context.
 */
package com.ralvanix.toeic.util;

import android.content.Context;
import android.widget.Toast;

public class SpeakUtil {
    public static void showMessage(Context context, String mess) {
        Toast.makeText(context, mess, Toast.LENGTH_LONG).show();
    }
}
