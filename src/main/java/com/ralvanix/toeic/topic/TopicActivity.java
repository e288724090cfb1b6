/*
 * Lists topics, with a toolbar that closes the screen and a button that opens TopicDialogFragment.
 * TopicPresenter delivers the list through loadTopics, which replaces the adapter's contents.
 * EventBus events drive later updates: UpdateTopic reloads from the presenter, while TopicNotify
 * only redraws the rows the adapter already holds.
 */
package com.ralvanix.toeic.topic;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvanix.toeic.BaseActivity;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.event.TopicNotify;
import com.ralvanix.toeic.event.UpdateTopic;
import com.ralvanix.toeic.topic.crud.TopicDialogFragment;
import com.vn.fa.adapter.FaAdapter;
import com.vn.fa.widget.FaRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TopicActivity extends BaseActivity implements TopicView {

    @BindView(R.id.list) FaRecyclerView list;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.fab) FloatingActionButton fab;

    private FaAdapter mAdapter = new FaAdapter();
    private TopicPresenter topicPresenter = new TopicPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle("Topics");
        setSupportActionBar(toolbar);

        // Both calls turn on the toolbar's navigation icon, and its click is routed to finish just
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        topicPresenter.attachView(this);
        topicPresenter.loadTopics();
    }

    @Override public void loadTopics(List<Topic> topics) {
        // Clearing first keeps a reload from appending duplicates of the rows already shown.
        mAdapter.clear();
        // The raw List cast drops the Topic element type so the list can be passed as plain data
        // objects.
        mAdapter.addAllDataObject((List) topics);
        list.setAdapter(mAdapter);
    }

    @Override
    protected boolean isListenOnSleep() {
        // Returning true keeps the EventBus subscription from create to destroy, so the
        // subscribers below also fire while the screen is stopped.
        return true;
    }

    @OnClick(R.id.fab) public void onViewClicked() {
        TopicDialogFragment fragment = new TopicDialogFragment();
        fragment.show(getSupportFragmentManager(), "custom_sheet");
    }

    @Subscribe
    public void reloadTopic(UpdateTopic updateTopic) {
        topicPresenter.loadTopics();
    }

    @Subscribe
    public void notifyTopic(TopicNotify topicNotify) {
        // Redraws the current rows without asking the presenter for new data.
        mAdapter.notifyDataSetChanged();
    }
}
