/*
 * Scales long progress amounts into the int range of a ProgressBar. calcProgressToViewAndMark
 * shrinks the total to fit an int, stores the divisor as the bar's tag, then sets max and
 * progress. updateProgressToViewWithMark later divides new values by that tag, so it does nothing
 * until calc has run on the same bar. On API 24 and up the progress change can animate.
 */
package com.ralvanix.toeic.download.util;

import android.os.Build;
import android.widget.ProgressBar;

public class ProgressUtil {
    public static void updateProgressToViewWithMark(ProgressBar progressBar, long value, boolean animate) {
        if (progressBar.getTag() == null)
            return;
        int val = (int) ((value) / (int) progressBar.getTag());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(val, animate);
        } else {
            progressBar.setProgress(val);
        }
    }

    public static void calcProgressToViewAndMark(ProgressBar progressBar, long numerator, long denominator, boolean animate) {
        int max = reducePrecision(denominator);
        // A zero total gives max 0, so the divisor falls back to 1 instead of dividing by zero.
        int ration = max == 0 ? 1 : (int) (denominator / max);
        progressBar.setTag(ration);
        int value = (int) (numerator / ration);
        progressBar.setMax(max);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(value, animate);
        } else {
            progressBar.setProgress(value);
        }
    }

    private static int reducePrecision(long denominator) {
        if (denominator <= Integer.MAX_VALUE) {
            return (int) denominator;
        }
        // Example: a total of 30,000,000,000 divided by 10 is 3,000,000,000, still above
        // Integer.MAX_VALUE. The next divisor is 50, giving 60,000,000, which is returned. The
        // caller's divisor is then 30,000,000,000 / 60,000,000 = 500.
        int ration = 10;
        while (denominator > Integer.MAX_VALUE) {
            denominator = denominator / ration;
            ration = ration * 5;
        }
        return (int) denominator;
    }

}
