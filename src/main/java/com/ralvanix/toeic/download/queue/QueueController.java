/*
 * Keeps an OkDownload DownloadContext whose tasks are bound through a builder that saves into a
 * "queue" directory, and rebuilds the context whenever a task is added or its priority is changed.
 * initTasks must run first, because addQueue and setPriority use the builder and context it
 * creates. After each rebuild, a map from task name to task is refreshed so that bind can find a
 * topic's task by its file name and attach a list row to the single QueueListener, which gets
 * every download callback. start and stop act on whichever context was built last.
 */
package com.ralvanix.toeic.download.queue;

import android.content.Context;
import android.util.Log;
import android.widget.SeekBar;

import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.download.util.DemoUtil;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

public class QueueController {

    /**
     * Set up by initTasks. Each task bound on it is included in every later build, so the context
     * it builds holds all tasks added so far.
     */
    private DownloadContext.Builder builder;
    private DownloadContext context;
    /**
     * bind expects an entry here under the topic's file name, which addQueue creates.
     */
    private HashMap<String, DownloadTask> taskList = new HashMap<>();
    private File queueDir;

    private final QueueListener listener = new QueueListener();

    public void initTasks(Context context, DownloadContextListener downloadContextListener) {
        DownloadContext.QueueSet set = new DownloadContext.QueueSet();
        final File parentFile = new File(DemoUtil.getParentFile(context), "queue");

        try {
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        queueDir = parentFile;
        set.setParentPathFile(parentFile);
        // Progress callbacks for each task come at most once every 200 ms.
        set.setMinIntervalMillisCallbackProcess(200);

        builder = set.commit();
        builder.setListener(downloadContextListener);
        // An empty queue until addQueue binds tasks, so start and stop work from the first.
        this.context = builder.build();
    }

    public void addQueue(String url, String fileName) {
        DownloadTask downloadTask = builder.bind(url);
        // The name tag carries the topic file name, and getTaskList uses it as the map key.
        TagUtil.saveTaskName(downloadTask, fileName);
        // Rebuilt so that the context start runs includes the new task.
        context = builder.build();
        taskList = getTaskList();
    }

    /**
     * Keyed by the task name, the topic file name that bind looks up. A duplicate name keeps
     * only the last task.
     */
    private HashMap<String, DownloadTask> getTaskList() {
        HashMap<String, DownloadTask> hashMapTask = new HashMap<>();
        for (DownloadTask task : Arrays.asList(context.getTasks())) {
            hashMapTask.put(TagUtil.getTaskName(task), task);
        }
        return hashMapTask;
    }

    /**
     * Removes only the directory's direct children and then the directory. A child that is a
     * non-empty directory cannot be deleted, so the final delete also fails. Both failures are
     * only logged.
     */
    public void deleteFiles() {
        if (queueDir != null) {
            String[] fileList = queueDir.list();
            if (fileList != null) {
                for (String filename : fileList) {
                    Log.e("File", "delete " + filename + " x!");
                    final File file = new File(queueDir, filename);
                    if (!file.delete()) {
                        Log.e("QueueController", "delete " + filename + " failed!");
                    }
                }
            }

            if (!queueDir.delete()) {
                Log.e("QueueController", "delete " + queueDir + " failed!");
            }
        }
    }

    public void setPriority(DownloadTask task, int value) {
        // A copy of the task with the new priority, which bindSetTask places into a rebuilt
        // context.
        DownloadTask newTask = task.toBuilder()
                .setPriority(value)
                .build();

        context = context.toBuilder()
                .bindSetTask(newTask)
                .build();

        // Copies the old task's tags, including its name, so the rebuilt map still finds it by
        // file name. The priority is saved after the copy so it overrides the copied value.
        newTask.setTags(task);
        TagUtil.savePriority(newTask, value);

        taskList = getTaskList();
    }

    public void start(boolean isSerial) {
        // With isSerial false the tasks run in parallel, and all of their callbacks go to the
        // shared listener.
        context.start(listener, isSerial);
    }

    public void stop() {
        if (context.isStarted()) {
            context.stop();
        }
    }

    void bind(QueueRecyclerAdapter.QueueViewHolder holder, Topic topic) {
        final DownloadTask task = taskList.get(topic.getFile_name());
        Log.d("QueueController", "bind " + topic.getFile_name() + " for " + task.getUrl());
        // Rebinding moves a recycled row off its previous task, so it stops showing that task's
        // updates.
        listener.bind(task, holder);
        listener.resetInfo(task, holder);

        int targetPriority = TagUtil.getPriority(task);
        holder.priorityTv.setText("Priority " + targetPriority);
        holder.prioritySb.setProgress(targetPriority);
        // The seek bar is locked while the context runs and only edits priority before start.
        if (context.isStarted()) {
            holder.prioritySb.setEnabled(false);
        } else {
            holder.prioritySb.setEnabled(true);
            holder.prioritySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                boolean isFromUser;

                @Override
                public void onProgressChanged(SeekBar seekBar, int current, boolean fromUser) {
                    // Recorded so that releasing the bar re-prioritizes only after a change the
                    // user made.
                    isFromUser = fromUser;
                    Log.e("progress ", current + "%");
                    if (current == 100) {
                        Log.e("100", "100%");
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (isFromUser) {
                        final int priority = seekBar.getProgress();
                        // Rebuilds the context and map with the chosen value; dragging to 40
                        // stores priority 40 on the new task.
                        setPriority(task, priority);
                        holder.priorityTv.setText("Priority " + priority);
                    }
                }
            });
        }
    }

}
