/*
 * Receives OkDownload callbacks for queued tasks, records each task's status, offset and total in
 * its tags, and mirrors them onto whichever list row is currently bound to the task id. Tags are
 * written even when no row is bound, so resetInfo can later redraw a row from them. A task with no
 * saved status is drawn instead from the library's stored status and breakpoint info. When
 * resetInfo finds a completed status tag, it extracts the downloaded zip into the queue directory
 * and opens the extracted database with Room to log its words.
 */
package com.ralvanix.toeic.download.queue;

import android.arch.persistence.room.Room;
import android.util.Log;
import android.util.SparseArray;

import com.ralvanix.toeic.db.entity.Word;
import com.ralvanix.toeic.db.room.AppDataBase;
import com.ralvanix.toeic.db.room.dao.WordDao;
import com.ralvanix.toeic.download.FileHelper;
import com.ralvanix.toeic.download.util.DemoUtil;
import com.ralvanix.toeic.download.util.ProgressUtil;
import com.bravalix.library.helper.AssetSQLiteOpenHelperFactory;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.vn.fa.net.RequestLoader;

import java.io.File;
import java.util.List;

class QueueListener extends DownloadListener1 {

    /**
     * Maps a task id to its row. bind keeps each row under at most one id.
     */
    private SparseArray<QueueRecyclerAdapter.QueueViewHolder> holderMap = new SparseArray<>();

    void bind(DownloadTask task, QueueRecyclerAdapter.QueueViewHolder holder) {
        Log.i("QueueListener", "bind " + task.getId() + " with " + holder);

        // Drops the row's old mapping first; otherwise a recycled row would be updated by two
        // tasks.
        final int size = holderMap.size();
        for (int i = 0; i < size; i++) {
            if (holderMap.valueAt(i) == holder) {
                holderMap.removeAt(i);
                break;
            }
        }

        // put replaces any row that was bound to this id before.
        holderMap.put(task.getId(), holder);
    }

    /**
     * Redraws a row from the task's tags if a status was saved, and otherwise from StatusUtil.
     */
    void resetInfo(DownloadTask task, QueueRecyclerAdapter.QueueViewHolder holder) {
        final String name = TagUtil.getTaskName(task);
        holder.nameTv.setText(name);

        String status = TagUtil.getStatus(task);
        if (status != null) {
            holder.statusTv.setText(status);
            // Compared with the EndCause name that taskEnd stores, so only a download that
            // finished with COMPLETED reaches the unzip step.
            if (status.equals(EndCause.COMPLETED.toString())) {
                holder.progressBar.setProgress(holder.progressBar.getMax());

                // The zip name is derived from the task file name: "unit1.db" gives
                // "queue/unit1.zip"; the extracted database is named after the topic file, the
                // task's name, e.g. "queue/unit1.db".
                final File zipFile = new File(DemoUtil.getParentFile(holder.nameTv.getContext()), "queue/" + task.getFilename().replace(".db", ".zip"));
                final File unZipTo = new File(DemoUtil.getParentFile(holder.nameTv.getContext()), "queue");

                try {
                    // Extraction flattens the archive's top folder into "queue", which is why the
                    // database is looked for directly at "queue/" plus the task name.
                    FileHelper.unzip(zipFile.getAbsolutePath(), unZipTo.getAbsolutePath());
                    final File resultFile = new File(DemoUtil.getParentFile(holder.nameTv.getContext()), "queue/" + name);
                    if (resultFile.exists()) {
                        // Every call for a completed task unzips again and opens the extracted
                        // database where it lies.
                        AppDataBase appDataBase = Room.databaseBuilder(holder.nameTv.getContext(), AppDataBase.class,
                                resultFile.getAbsolutePath())
                                .openHelperFactory(new AssetSQLiteOpenHelperFactory())
                                .fallbackToDestructiveMigration()
                                .build();
                        loadExample(appDataBase);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here keeps the bar at its maximum rather than recomputing it from the
                // saved offset.
                return;
            }

            long total = TagUtil.getTotal(task);
            // A total of 0, meaning nothing was saved by connected, is drawn as empty progress
            // instead of being passed to ProgressUtil as a divisor.
            if (total == 0) {
                holder.progressBar.setProgress(0);
            } else {
                ProgressUtil.calcProgressToViewAndMark(holder.progressBar,
                        TagUtil.getOffset(task), total, false);
            }
        } else {
            StatusUtil.Status s = StatusUtil.getStatus(task);
            // Saving the status here means the next call for this task takes the tag branch above.
            TagUtil.saveStatus(task, s.toString());
            if (s == StatusUtil.Status.COMPLETED) {
                holder.statusTv.setText(EndCause.COMPLETED.toString());
                holder.progressBar.setProgress(holder.progressBar.getMax());
            } else {
                switch (s) {
                    case IDLE:
                        holder.statusTv.setText("state_idle");
                        break;
                    case PENDING:
                        holder.statusTv.setText("state_pending");
                        break;
                    case RUNNING:
                        holder.statusTv.setText("state_running");
                        break;
                    default:
                        holder.statusTv.setText("state_unknown");
                        break;
                }

                // UNKNOWN is drawn as empty. Other states use the saved breakpoint info, and its
                // length and offset are cached in the tags for later redraws.
                if (s == StatusUtil.Status.UNKNOWN) {
                    holder.progressBar.setProgress(0);
                } else {
                    BreakpointInfo breakpointInfo = StatusUtil.getCurrentInfo(task);
                    if (breakpointInfo != null) {
                        TagUtil.saveTotal(task, breakpointInfo.getTotalLength());
                        TagUtil.saveOffset(task, breakpointInfo.getTotalOffset());
                        ProgressUtil.calcProgressToViewAndMark(holder.progressBar,
                                breakpointInfo.getTotalOffset(),
                                breakpointInfo.getTotalLength(), false);
                    } else {
                        holder.progressBar.setProgress(0);
                    }
                }
            }
        }
    }

    /**
     * Like each callback below, this saves the tag first and then returns when no row is bound, so
     * a task that is off screen still keeps its state for resetInfo.
     */
    @Override
    public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
        TagUtil.saveStatus(task, "taskStart");

        QueueRecyclerAdapter.QueueViewHolder holder = holderMap.get(task.getId());
        if (holder == null) {
            return;
        }
        holder.statusTv.setText("taskStart");
    }

    @Override
    public void retry(DownloadTask task, ResumeFailedCause cause) {
        TagUtil.saveStatus(task, "retry");

        QueueRecyclerAdapter.QueueViewHolder holder = holderMap.get(task.getId());
        if (holder == null) {
            return;
        }
        holder.statusTv.setText("retry");
    }

    @Override
    public void connected(DownloadTask task, int blockCount, long currentOffset, long total) {
        TagUtil.saveStatus(task, "connected");
        // These values are what resetInfo uses to redraw; a resumed task might save offset 512 of
        // total 2048.
        TagUtil.saveOffset(task, currentOffset);
        TagUtil.saveTotal(task, total);

        QueueRecyclerAdapter.QueueViewHolder holder = holderMap.get(task.getId());
        if (holder == null) {
            return;
        }

        holder.statusTv.setText("connected");
        ProgressUtil.calcProgressToViewAndMark(holder.progressBar, currentOffset, total, false);

    }

    @Override
    public void progress(DownloadTask task, long currentOffset, long total) {
        TagUtil.saveStatus(task, "progress");
        // Only the offset is updated here. The total saved by connected stays in the tags.
        TagUtil.saveOffset(task, currentOffset);

        QueueRecyclerAdapter.QueueViewHolder holder = holderMap.get(task.getId());
        if (holder == null) {
            return;
        }
        holder.statusTv.setText("progress");
        Log.i("QueueListener", "progress " + task.getId() + " with " + holder);
        ProgressUtil.updateProgressToViewWithMark(holder.progressBar, currentOffset, false);
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause,
                        Listener1Assist.Listener1Model model) {
        // The EndCause name is the status that resetInfo checks for COMPLETED. Other causes, such
        // as an error or a cancel, are shown by name with the bar left as it was.
        String status = cause.toString();
        TagUtil.saveStatus(task, status);

        QueueRecyclerAdapter.QueueViewHolder holder = holderMap.get(task.getId());
        if (holder == null) {
            return;
        }
        holder.statusTv.setText(status);
        if (cause == EndCause.COMPLETED) {
            holder.progressBar.setProgress(holder.progressBar.getMax());
        }
    }

    private void loadExample(AppDataBase appDataBase) {
        loadWord(appDataBase.wordDao());
    }

    /**
     * Subscribes to getAllWord through RequestLoader with this listener as container, and logs
     * each word's text when the list arrives. Errors are only printed.
     */
    private void loadWord(WordDao wordDao) {
        new RequestLoader.Builder()
                .api(wordDao.getAllWord().toObservable())
                .container(this)
                .callback(new RequestLoader.CallBack<List<Word>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(List<Word> data) {
                        for (Word word : data) {
                            Log.e("word", word.getWord());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                })
                .build();
    }

}
