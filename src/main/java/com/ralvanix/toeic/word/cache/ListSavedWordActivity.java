/*
 * Shows the saved words of one type in a list. The type comes from the launching intent, and the
 * presenter reads the matching rows and hands them back through loadWords, which refills the
 * adapter. A DeleteCacheWord event, posted when a row's delete is confirmed, is routed to the
 * presenter to remove that word.
 */
package com.ralvanix.toeic.word.cache;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.ralvanix.toeic.BaseActivity;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.event.DeleteCacheWord;
import com.vn.fa.adapter.FaAdapter;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;
import com.vn.fa.widget.FaRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ListSavedWordActivity extends BaseActivity implements ListSavedWordView {

    @BindView(R.id.list) FaRecyclerView list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * One adapter is kept for the activity's whole life and refilled on each load rather than
     * recreated.
     */
    private FaAdapter mAdapter = new FaAdapter();

    private ListSavedWordPresenter listSavedWordPresenter = new ListSavedWordPresenter();
    private int typeWord;

    @Override protected void initView(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching intent must carry extras, or getExtras() returns null and this throws. A
        // missing TYPE_WORD key reads as 0, which selects the "Word New" title below.
        typeWord = getIntent().getExtras().getInt("TYPE_WORD");
        // The view is attached before loadWords so the presenter has a view to call back.
        listSavedWordPresenter.attachView(this);
        listSavedWordPresenter.loadWords(typeWord);
        // 1 = favorite, 2 = done, anything else = new
        String title = "Word New";
        if (typeWord == 1) {
            title = "Word Favorite";
        } else if (typeWord == 2) {
            title = "Word Done";
        }
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void loadWords(List<IViewBinder> words) {
        // Clearing first makes each load replace the list instead of appending to it.
        mAdapter.clear();
        mAdapter.addAllDataObject(words);
        list.setAdapter(mAdapter);
    }

    @Subscribe
    public void deleteWord(DeleteCacheWord dWord) {
        CWord cWord = dWord.getcWord();
        listSavedWordPresenter.deleteWord(cWord);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saved_word;
    }

}
