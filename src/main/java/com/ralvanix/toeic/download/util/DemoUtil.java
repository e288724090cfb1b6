package com.ralvanix.toeic.download.util;

import android.content.Context;
import android.widget.ProgressBar;

import java.io.File;

/**
 * Where downloads go, and how their progress is drawn.
 */
public class DemoUtil {

    /**
     * The folder that holds the download queue ("queue") and the unzipped topic files.
     */
    public static File getParentFile(Context context) {
        // Internal storage needs no storage permission and is removed with the app or when its
        // data is cleared.
        return context.getFilesDir();
    }

    public static void calcProgressToView(ProgressBar progressBar, long offset, long total) {
        ProgressUtil.calcProgressToViewAndMark(progressBar, offset, total, false);
    }
}
