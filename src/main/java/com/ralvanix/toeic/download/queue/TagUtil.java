/*
 * Stores per-task values in a DownloadTask's integer-keyed tags and reads them back with casts.
 * The five keys are distinct, so the stored values never overwrite each other.
 */
package com.ralvanix.toeic.download.queue;

import com.liulishuo.okdownload.DownloadTask;

/**
 * Keeps a queued task's name, status, offsets and priority in the task's own tags.
 */
class TagUtil {
    private static final int KEY_STATUS = 0;
    private static final int KEY_TOTAL = 1;
    private static final int KEY_OFFSET = 2;
    private static final int KEY_TASK_NAME = 3;
    private static final int KEY_PRIORITY = 4;

    static void saveTaskName(DownloadTask task, String name) {
        task.addTag(KEY_TASK_NAME, name);
    }

    static String getTaskName(DownloadTask task) {
        return (String) task.getTag(KEY_TASK_NAME);
    }

    static void saveStatus(DownloadTask task, String status) {
        task.addTag(KEY_STATUS, status);
    }

    static String getStatus(DownloadTask task) {
        return (String) task.getTag(KEY_STATUS);
    }

    static void saveTotal(DownloadTask task, long total) {
        task.addTag(KEY_TOTAL, total);
    }

    /**
     * A missing tag reads as 0. The cast expects the boxed long that saveTotal stores, so any
     * other type under this key throws ClassCastException.
     */
    static long getTotal(DownloadTask task) {
        Object total = task.getTag(KEY_TOTAL);
        return total == null ? 0 : (long) total;
    }

    static void saveOffset(DownloadTask task, long offset) {
        task.addTag(KEY_OFFSET, offset);
    }

    static long getOffset(DownloadTask task) {
        Object offset = task.getTag(KEY_OFFSET);
        return offset == null ? 0 : (long) offset;
    }

    static void savePriority(DownloadTask task, int priority) {
        task.addTag(KEY_PRIORITY, priority);
    }

    /**
     * Same rule as total and offset: a missing tag means 0, and the stored value must be an
     * Integer.
     */
    static int getPriority(DownloadTask task) {
        Object priority = task.getTag(KEY_PRIORITY);
        return priority == null ? 0 : (int) priority;
    }
}
