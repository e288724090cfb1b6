/*
 * Bottom sheet for creating, viewing, editing or deleting one user word. The arguments give the
 * topic and, optionally, the word being edited, and these decide which fields are filled and which
 * buttons show. Save and delete build a UWord from the fields and pass it to the presenter, which
 * calls back onWordAdded or onWordRemoved. Both callbacks post UpdateWord so listeners can
 * refresh, then close the sheet.
 */
package com.ralvanix.toeic.word.crud;

import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.IWord;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.db.entity.UWord;
import com.ralvanix.toeic.event.EditWord;
import com.ralvanix.toeic.event.UpdateWord;
import com.ralvanix.toeic.util.SpeakUtil;

import org.greenrobot.eventbus.EventBus;

public class WordDialogFragment extends BottomSheetDialogFragment implements WordDialogView{

  @BindView(R.id.btn_cancel) Button btnCancel;
  @BindView(R.id.txt_word) EditText txtWord;
  @BindView(R.id.txt_transliteration) EditText txtTransliteration;
  @BindView(R.id.txt_meaning) EditText txtMeaning;
  @BindView(R.id.txt_example) EditText txtExample;
  @BindView(R.id.btn_delete) Button btnDelete;
  @BindView(R.id.btn_ok) Button btnOk;

  WordDialogPresenter wordDialogPresenter = new WordDialogPresenter();

  private Topic topic;
  private EditWord editWord;

  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    View contentView = View.inflate(getContext(), R.layout.fragment_word_crud, null);
    dialog.setContentView(contentView);
    // Views are bound before initView because loadData writes into them.
    ButterKnife.bind(this, contentView);
    initView();
  }

  private void initView() {
    wordDialogPresenter.attachView(this);
    // TOPIC is required: loadData calls topic.getType() unconditionally, so a missing argument
    // throws there. EDIT_WORD may be absent, which means a new word.
    topic = (Topic) getArguments().getSerializable("TOPIC");
    editWord = (EditWord) getArguments().getSerializable("EDIT_WORD");
    loadData();
  }

  private void loadData() {
    if (editWord == null) {
      btnDelete.setVisibility(View.GONE);
      btnCancel.setVisibility(View.VISIBLE);
    }else{
      IWord iWord = editWord.getiWord();
      txtWord.setText(iWord.getWord());
      txtTransliteration.setText(iWord.getTransliteration());
      // Only the first meaning and the first example are shown, and saving writes back just these
      // single strings.
      if(iWord.getMeaningx() != null && iWord.getMeaningx().size() > 0) {
        txtMeaning.setText(iWord.getMeaningx().get(0));
      }if(iWord.getExamplex() != null && iWord.getExamplex().size() > 0) {
        txtExample.setText(iWord.getExamplex().get(0));
      }
    }
    // Words in non-user topics are read-only. This check runs after the new/edit branch and
    // overrides its button choices, leaving only a Close button.
    if(topic.getType() != Topic.Type.USER) {
      txtWord.setEnabled(false);
      txtExample.setEnabled(false);
      txtMeaning.setEnabled(false);
      txtTransliteration.setEnabled(false);
      btnDelete.setVisibility(View.GONE);
      btnOk.setVisibility(View.GONE);
      btnCancel.setVisibility(View.VISIBLE);
      btnCancel.setText("Close");
    }
  }

  @OnClick({ R.id.btn_cancel, R.id.btn_delete, R.id.btn_ok }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_cancel:
        dismiss();
        break;
      case R.id.btn_delete:
        deleteWord();
        break;
      case R.id.btn_ok:
        // The sheet closes in onWordAdded, once the save is done; an empty word keeps it open.
        saveWord();
        break;
    }
  }

  private void saveWord() {
    // An empty name stops the save with a message and no presenter call. A name of only spaces
    // passes, because its length is 1 or more.
    if (txtWord.getText() == null || txtWord.getText().toString().length() == 0) {
      SpeakUtil.showMessage(getActivity(), "Word name must not empty");
      return;
    }
    UWord word = new UWord();
    // For an edit, the new UWord carries the original id; for a new word the id is left unset.
    if(editWord != null) {
      word.setId(editWord.getiWord().getId());
    }
    word.setWord(txtWord.getText().toString());
    word.setTransliteration(txtTransliteration.getText().toString());
    word.setTopic_id(topic.getuId());
    word.setMeaning(txtMeaning.getText().toString());
    word.setExample(txtExample.getText().toString());
    wordDialogPresenter.insertWord(word);
  }

  private void deleteWord(){
    UWord word = new UWord();
    // Delete is hidden whenever editWord is null, so this runs with the edited word's id; the
    // other fields are copied as in saveWord.
    if(editWord != null) {
      word.setId(editWord.getiWord().getId());
    }
    word.setWord(txtWord.getText().toString());
    word.setTransliteration(txtTransliteration.getText().toString());
    word.setTopic_id(topic.getuId());
    word.setMeaning(txtMeaning.getText().toString());
    word.setExample(txtExample.getText().toString());
    wordDialogPresenter.deleteWord(word);
  }

  @Override
  public void onWordAdded() {
    EventBus.getDefault().post(new UpdateWord());
    dismiss();
  }

  @Override
  public void onWordRemoved() {
    EventBus.getDefault().post(new UpdateWord());
    dismiss();
  }
}
