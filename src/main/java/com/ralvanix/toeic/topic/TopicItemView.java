/*
 * Binds one topic to a list row. The row shows the topic's name and word count, a checkbox that
 * adds the topic to or removes it from the chosen set, a download button and an entry to the word
 * screen. For cloud topics the button queues an okdownload task. Its listener writes status and
 * progress to whichever row still shows this topic, which shownHolder checks through the row's tag
 * because rows are recycled. When a download completes, the zip is unpacked, the database file
 * inside is copied into place and opened with Room, and its words are read and logged. The static
 * helpers turn a file's MD5 into an upper-case hex string.
 */
package com.ralvanix.toeic.topic;

import android.arch.persistence.room.Room;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CTopic;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.db.entity.Word;
import com.ralvanix.toeic.db.room.AppDataBase;
import com.ralvanix.toeic.db.room.dao.WordDao;
import com.ralvanix.toeic.download.FileHelper;
import com.ralvanix.toeic.download.util.DemoUtil;
import com.ralvanix.toeic.event.UpdateLockScreen;
import com.ralvanix.toeic.util.AssetsUtil;
import com.ralvanix.toeic.util.MUtil;
import com.ralvanix.toeic.word.WordActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.vn.fa.adapter.multipleviewtype.BinderViewHolder;
import com.vn.fa.base.holder.FaBinderView;
import com.vn.fa.base.holder.FaViewHolder;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps one Topic, held in the inherited data field, and supplies its row holder and layout.
 */
public class TopicItemView extends FaBinderView<Topic> {

    /**
     * The last row bound to this topic; the row's tag says whether it still shows it.
     */
    private TopicViewHolder boundHolder;

    public TopicItemView(Topic data) {
        super(data);
    }

    @Override
    public void bindViewHolder(BinderViewHolder holder, int position) {
        final TopicViewHolder viewHolder = (TopicViewHolder) holder;
        // Tagging the row with this item lets download callbacks, which outlive this binding, tell
        // whether the row still shows this topic after it has been recycled.
        viewHolder.itemView.setTag(this);
        boundHolder = viewHolder;
        // For example, a topic named Travel with count 20 shows "Travel(20 words)".
        viewHolder.nameTv.setText(data.getName() + "(" + data.getCount() + " words)");
        viewHolder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindDownload();
            }
        });

        // The checkbox is reset from the stored selection on every bind, since a recycled row
        // keeps the previous topic's checked state.
        viewHolder.chkOn.setChecked(MUtil.isTopicSelected(data));
        viewHolder.chkOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new UpdateLockScreen());
                // isChecked already holds the new state when the click listener runs, so checked
                // means the user has just selected the topic.
                if (viewHolder.chkOn.isChecked()) {
                    System.out.println("Checked");
                    // A CTopic copy of the topic is built and inserted; only this insert path sets
                    // a creation time.
                    CTopic topic = new CTopic();
                    topic.setName(data.getName());
                    topic.setFile_name(data.getFile_name());
                    topic.setType(data.getType().toString());
                    topic.setDb_name(data.getDb_name());
                    topic.setZip_name(data.getZip_name());
                    topic.setUId(data.getuId());
                    topic.setCreated_time(System.currentTimeMillis());
                    new CTopicPresenter().insertTopic(topic);
                } else {
                    System.out.println("Un-Checked");
                    // The delete path builds the same fields but sets no creation time.
                    CTopic topic = new CTopic();
                    topic.setName(data.getName());
                    topic.setFile_name(data.getFile_name());
                    topic.setType(data.getType().toString());
                    topic.setDb_name(data.getDb_name());
                    topic.setZip_name(data.getZip_name());
                    topic.setUId(data.getuId());
                    new CTopicPresenter().deleteTopic(topic);
                }
                // Called after both branches, once the insert or delete request has been made.
                DbManager.loadData();
            }
        });

        boolean downloaded = MUtil.isDownloaded(data.getFile_name());
        Log.e("downloaded", data.getFile_name() + " " + downloaded);
        // Local and user topics need no download, so their button is hidden; other topics show it
        // only until the file exists.
        if (data.getType() == Topic.Type.LOCAL || data.getType() == Topic.Type.USER) {
            viewHolder.btnDownload.setVisibility(View.GONE);
        } else {
            viewHolder.btnDownload.setVisibility(downloaded ? View.GONE : View.VISIBLE);
        }

        boolean isLocalOrUser = (data.getType() == Topic.Type.LOCAL || data.getType() == Topic.Type.USER);
        // The checkbox can be used only once the topic's content is available: local and user
        // topics always qualify, other topics only after download.
        viewHolder.chkOn.setEnabled(isLocalOrUser || downloaded);

        viewHolder.itemView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download state is read again at click time, because the file may have arrived
                // after the row was bound.
                boolean downloaded = MUtil.isDownloaded(data.getFile_name());
                // A cloud topic that has not been downloaded ignores the click and opens nothing.
                if (!downloaded && data.getType() == Topic.Type.CLOUD) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), WordActivity.class);
                Bundle args = new Bundle();
                args.putSerializable("TOPIC", data);
                intent.putExtras(args);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public BinderViewHolder newHolder(View rootView) {
        return new TopicViewHolder(rootView);
    }

    private void bindDownload() {
        // Only the first path of the topic is downloaded; an empty path list throws here.
        String uri = data.getPath().get(0);
        final File parentFile = new File(DemoUtil.getParentFile(MasterToeicApplication.getInstance())
                , "queue");
        // The zip is saved in the queue folder under the topic's zip name, the same place loadDb
        // later reads from.
        new DownloadTask.Builder(uri, parentFile)
                .setFilename(data.getZip_name())
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(16)
                // do re-download even if the task has already been completed in the past.
                .setPassIfAlreadyCompleted(false)
                .build()
                .enqueue(new DownloadListener4WithSpeed() {
                    // infoReady fills these fields and progress reads them, so the progress text
                    // and bar depend on infoReady running first.
                    private String readableTotalLength;
                    private long totalLength;

                    @Override
                    public void taskStart(@NonNull DownloadTask task) {
                        // Each callback looks up the row again, since the list may have scrolled
                        // and reused the row for another topic while the download ran.
                        TopicViewHolder holder = shownHolder();
                        if (holder == null) return;
                        holder.statusTv.setText("Start");
                    }

                    @Override
                    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info,
                                          boolean fromBreakpoint,
                                          @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                        TopicViewHolder holder = shownHolder();
                        if (holder != null) holder.statusTv.setText("Ready");
                        // The total length is stored even when no row is shown, because later
                        // progress calls need it.
                        totalLength = info.getTotalLength();
                        readableTotalLength = Util.humanReadableBytes(totalLength, true);
                        if (holder != null) DemoUtil.calcProgressToView(holder.progressBar, info.getTotalOffset(), totalLength);
                    }

                    @Override
                    public void connectStart(@NonNull DownloadTask task, int blockIndex,
                                             @NonNull Map<String, List<String>> requestHeaderFields) {
                        TopicViewHolder holder = shownHolder();
                        if (holder == null) return;
                        holder.statusTv.setText("Connect Start " + blockIndex);
                    }

                    @Override
                    public void connectEnd(@NonNull DownloadTask task, int blockIndex,
                                           int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
                        TopicViewHolder holder = shownHolder();
                        if (holder == null) return;
                        holder.statusTv.setText("Connect End " + blockIndex);
                    }

                    @Override
                    public void progress(@NonNull DownloadTask task, long currentOffset,
                                         @NonNull SpeedCalculator taskSpeed) {
                        TopicViewHolder holder = shownHolder();
                        if (holder == null) return;
                        // The text reads current/total(speed), with both sizes in readable units.
                        String downloading = Util.humanReadableBytes(currentOffset, true)
                                + "/" + readableTotalLength;
                        downloading += ("(" + taskSpeed.speed() + ")");
                        holder.statusTv.setText(downloading);
                        DemoUtil.calcProgressToView(holder.progressBar, currentOffset,
                                totalLength);
                    }

                    @Override
                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                        @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                        String end = cause.toString() + " " + taskSpeed.averageSpeed();
                        TopicViewHolder holder = shownHolder();
                        if (holder != null) holder.statusTv.setText(end);
                        task.setTag(null);
                        // Only a completed end unpacks the zip; every other end cause just shows
                        // its name and average speed.
                        if (cause == EndCause.COMPLETED) {
                            String absolutePath = task.getFile().getAbsolutePath();
                            String md5 = fileToMD5(absolutePath);
                            // The computed digest is compared with a fixed value, ignoring case,
                            // and a mismatch is written to the log.
                            if (!md5.equalsIgnoreCase("f836a37a5eee5dec0611ce15a76e8fd5")) {
                                Log.e("abc", "file is wrong because of md5 is wrong" + " " + md5);
                            }
                            // Only a finished download is unzipped and installed.
                            loadDb();
                        }
                        // The database work above runs even when no row is shown; only the view
                        // updates below need one.
                        if (holder == null) return;

                        boolean downloaded = MUtil.isDownloaded(data.getFile_name());
                        if (data.getType() == Topic.Type.LOCAL) {
                            holder.btnDownload.setVisibility(View.GONE);
                        } else {
                            holder.btnDownload.setVisibility(downloaded ? View.GONE : View.VISIBLE);
                        }

                        holder.chkOn.setEnabled(downloaded);
                    }

                    // The per-block callbacks are left empty, so progress is shown only for the
                    // task as a whole.
                    @Override
                    public void progressBlock(@NonNull DownloadTask task, int blockIndex,
                                              long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
                    }

                    @Override
                    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info,
                                         @NonNull SpeedCalculator blockSpeed) {
                    }
                });
    }

    /**
     * The row that shows this topic now, or null when none does.
     */
    private TopicViewHolder shownHolder() {
        // The holder counts as shown only while its row's tag is still this item; rebinding that
        // row to another topic replaces the tag.
        return boundHolder != null && boundHolder.itemView.getTag() == this ? boundHolder : null;
    }

    /**
     * Unzips the downloaded archive into the queue folder, then looks there for the topic's
     * database file among the extracted files.
     */
    private void loadDb() {
        File zipFile = new File(DemoUtil.getParentFile(MasterToeicApplication.getInstance())
                , "queue" + "/" + data.getZip_name());

        File parentFile = new File(DemoUtil.getParentFile(MasterToeicApplication.getInstance())
                , "queue");

        try {
            FileHelper.unzip(zipFile.getAbsolutePath(), parentFile.getAbsolutePath());
            File dbFile = new File(DemoUtil.getParentFile(MasterToeicApplication.getInstance())
                    , "queue" + "/" + data.getFile_name());
            // If the zip held no file with the topic's file name, nothing is copied or opened.
            if (dbFile.exists()) {
                Log.e("exist", "exist");
                // The extracted file is copied under the topic's database name before Room opens a
                // database with that same name.
                AssetsUtil.copyAttachedDatabase(dbFile, MasterToeicApplication.getInstance(), data.getDb_name());

                AppDataBase db = Room.databaseBuilder(MasterToeicApplication.getInstance(),
                        AppDataBase.class, data.getDb_name()).build();
                loadExample(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadExample(AppDataBase db) {
        loadWord(db.wordDao());
    }

    private void loadWord(WordDao wordDao) {
        // The DAO query becomes an Observable so that RequestLoader can run it and report through
        // the callback.
        Observable<List<Word>> wordObservable = wordDao.getAllWord().toObservable();

        new RequestLoader.Builder<List<Word>>()
                .api(wordObservable)
                .container(this)
                .callback(new RequestLoader.CallBack<List<Word>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFinish(List<Word> data) {
                        // The words are only logged; nothing is stored or shown.
                        for (Word word : data) {
                            Log.e("word", word.getWord());
                        }
                    }
                })
                .build();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.item_queue;
    }

    /**
     * Row views for the item_queue layout, filled by id through the binding class.
     */
    static class TopicViewHolder extends FaViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.chk_on)
        AppCompatCheckBox chkOn;
        @BindView(R.id.btn_download)
        Button btnDownload;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.priorityTv)
        TextView priorityTv;
        @BindView(R.id.prioritySb)
        SeekBar prioritySb;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.itemView)
        View itemView1;

        public TopicViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Reads the file in 1024-byte chunks into an MD5 digest and returns its hex form; any failure,
     * such as a missing file, returns null.
     */
    public static String fileToMD5(String filePath) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int numRead = 0;
            // read returns -1 at the end of the stream, which ends the loop; a read of zero bytes
            // adds nothing to the digest.
            while (numRead != -1) {
                numRead = inputStream.read(buffer);
                if (numRead > 0)
                    digest.update(buffer, 0, numRead);
            }
            byte[] md5Bytes = digest.digest();
            return convertHashToString(md5Bytes);
        } catch (Exception e) {
            return null;
        } finally {
            // The stream is closed on both success and failure; a close error is only logged and
            // does not change the result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    Log.e("abc", "file to md5 failed", e);
                }
            }
        }
    }

    private static String convertHashToString(byte[] md5Bytes) {
        String returnVal = "";
        for (int i = 0; i < md5Bytes.length; i++) {
            // Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair: byte
            // 0x0A gives 266, "10a", then "0a"; byte -1 masks to 255, giving 511, "1ff", then
            // "ff".
            returnVal += Integer.toString((md5Bytes[i] & 0xff) + 0x100, 16).substring(1);
        }
        // The output is upper case, so callers comparing it with lower-case text must ignore case,
        // as taskEnd does.
        return returnVal.toUpperCase();
    }
}
