/*
 * Shows the words of one topic in a list and, for topics of type USER, lets the user add words or
 * edit the topic. initView reads the Topic from the launching intent, attaches the activity to a
 * WordPresenter and asks it to load words. The presenter answers through loadWords, which refills
 * the adapter. Event-bus handlers reload the list on UpdateWord and open the word dialog on
 * EditWord, so one WordDialogFragment serves both adding and editing, told apart by an extra
 * EDIT_WORD argument.
 */
package com.ralvanix.toeic.word;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvanix.toeic.BaseActivity;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.event.EditWord;
import com.ralvanix.toeic.event.UpdateWord;
import com.ralvanix.toeic.topic.crud.TopicDialogFragment;
import com.ralvanix.toeic.word.crud.WordDialogFragment;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.vn.fa.adapter.FaAdapter;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;
import com.vn.fa.widget.FaRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WordActivity extends BaseActivity implements WordView{

    @BindView(R.id.list)
    FaRecyclerView list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private FaAdapter mAdapter = new FaAdapter();
    private WordPresenter wordPresenter = new WordPresenter();
    @BindView(R.id.btn_add_word)
    FloatingActionButton btnAddWord;
    @BindView(R.id.btn_edit_topic)
    FloatingActionButton btnEditTopic;
    @BindView(R.id.app_menu)
    FloatingActionMenu appMenu;

    private Topic topic;
    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle("Topic detail");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching intent must carry extras holding a Serializable Topic under "TOPIC"; the
        // same key passes the topic on to both dialogs.
        topic = (Topic) getIntent().getExtras().getSerializable("TOPIC");
        // The view is attached before loading so the presenter's callback has a view to deliver
        // the list to.
        wordPresenter.attachView(this);
        wordPresenter.loadWords(topic);
        appMenu.setClosedOnTouchOutside(true);
        if(topic!=null){
            toolbar.setTitle(topic.getName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word;
    }

    @Override
    public void loadWords(List<IViewBinder> cards) {
        mAdapter.clear();
        mAdapter.addAllDataObject(cards);
        list.setAdapter(mAdapter);
        // Only USER topics show the floating menu; for any other type it is hidden, so neither the
        // add nor the edit button can be reached.
        if(topic.getType() == Topic.Type.USER){
            appMenu.setVisibility(View.VISIBLE);
        }else {
            appMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons pass the current topic under "TOPIC". The add button opens WordDialogFragment
     * without EDIT_WORD, and the edit button opens TopicDialogFragment.
     */
    @OnClick({R.id.btn_add_word, R.id.btn_edit_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_word:
                WordDialogFragment answer = new WordDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("TOPIC",topic);
                answer.setArguments(bundle);
                answer.show(getSupportFragmentManager(), "custom_sheet");
                break;
            case R.id.btn_edit_topic:
                TopicDialogFragment topicDialogFragment = new TopicDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("TOPIC",topic);
                topicDialogFragment.setArguments(bundle2);
                topicDialogFragment.show(getSupportFragmentManager(), "custom_sheet");
                break;
        }
    }

    /**
     * Runs when an UpdateWord is posted. The event's contents are ignored and the whole topic is
     * loaded again.
     */
    @Subscribe
    public void reloadWord(UpdateWord word){
        wordPresenter.loadWords(topic);
    }

    /**
     * Opens the word dialog for an existing word: the posted EditWord is passed whole under
     * "EDIT_WORD", next to the topic.
     */
    @Subscribe
    public void editWord(EditWord word){
        WordDialogFragment answer = new WordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TOPIC",topic);
        bundle.putSerializable("EDIT_WORD",word);
        answer.setArguments(bundle);
        answer.show(getSupportFragmentManager(), "custom_sheet");
    }
}
