/*
 * Shows the download queue for all topics and lets the user start or cancel it and delete
 * downloaded files. A QueueController owns the tasks. The activity builds the controller, then a
 * QueueRecyclerAdapter over it, then asks TopicPresenter for topics, which arrive in loadTopics
 * and are attached to the list. View tags carry the UI state: a non-null tag on the action view
 * means a run is active, and the delete card's tag holds its saved elevation. The queueEnd
 * callback resets both controls and refreshes the list.
 */
package com.ralvanix.toeic.topic;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvanix.toeic.BaseActivity;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.download.queue.QueueController;
import com.ralvanix.toeic.download.queue.QueueRecyclerAdapter;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.List;

public class QueueActivity extends BaseActivity implements TopicView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QueueController controller;
    private QueueRecyclerAdapter adapter;
    private TopicPresenter topicPresenter = new TopicPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_queue;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topicPresenter.attachView(this);
        initQueueActivity(
                findViewById(R.id.actionView),
                findViewById(R.id.actionTv),
                findViewById(R.id.recyclerView),
                findViewById(R.id.deleteActionView),
                findViewById(R.id.deleteActionTv)
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This must follow initQueueActivity, because the adapter is built around the controller
        // that initController creates.
        adapter = new QueueRecyclerAdapter(controller);
        // The adapter is set on the list only when topics arrive in loadTopics, so the list shows
        // nothing until then.
        topicPresenter.loadTopics();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        controller.stop();
    }

    private void initQueueActivity(View actionView, TextView actionTv, RecyclerView listView, final CardView deleteActionView, final View deleteActionTv) {
        initController(actionView, actionTv, deleteActionView, deleteActionTv);

        initAction(actionView, actionTv, deleteActionView, deleteActionTv);
    }

    private void initController(final View actionView, final TextView actionTv, final CardView deleteActionView, final View deleteActionTv) {
        controller = new QueueController();

        controller.initTasks(this, new DownloadContextListener() {
            @Override
            public void queueEnd(DownloadContext context) {
                // Clearing the tag marks the queue as idle, so the next click on the action view
                // starts a new run.
                actionView.setTag(null);
                actionTv.setText("Start");
                // Delete-all comes back, with the elevation that it kept in its own tag.
                deleteActionView.setEnabled(true);
                deleteActionTv.setEnabled(true);
                if (deleteActionView.getTag() != null) {
                    deleteActionView.setCardElevation((Float) deleteActionView.getTag());
                }
                controller.stop();
                // After the stop, the adapter redraws every row so the list reflects the finished
                // run.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void taskEnd(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause,
                    int remainCount) {

            }
        });
    }

    private void initAction(final View actionView, final TextView actionTv, final CardView deleteActionView, final View deleteActionTv) {
        deleteActionView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // delete all files
                controller.deleteFiles();
                adapter.notifyDataSetChanged();
            }
        });
        actionTv.setText("start");
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // isStart is true when the tag is set, which happens only after a start click, so
                // this branch cancels the run. The tag and the label are reset later in queueEnd,
                // not here.
                final boolean isStart = v.getTag() != null;
                // control start or stop
                if (isStart) {
                    controller.stop();
                } else {
                    v.setTag(new Object());
                    actionTv.setText("cancel");
                    controller.start(false);
                    adapter.notifyDataSetChanged();
                    deleteActionView.setEnabled(false);
                    // The float from getCardElevation is boxed into the tag as a Float, which
                    // queueEnd casts back. For example, an elevation of 4 is saved as 4.0f, the
                    // card is flattened to 0, and 4.0f is restored when the queue ends.
                    deleteActionView.setTag(deleteActionView.getCardElevation());
                    deleteActionView.setCardElevation(0);
                    deleteActionTv.setEnabled(false);
                }
            }
        });

    }

    @Override public void loadTopics(List<Topic> topics) {
        // Topics go into the adapter before it is attached, so the first layout pass already has
        // the rows.
        adapter.setTopics(topics);
        recyclerView.setAdapter(adapter);
    }
}
