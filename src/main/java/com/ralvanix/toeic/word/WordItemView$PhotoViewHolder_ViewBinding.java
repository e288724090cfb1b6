/*
 * Fills the three TextView fields of WordItemView's row holder from the row layout and clears them
 * again on unbind.
 */
package com.ralvanix.toeic.word;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

public class WordItemView$PhotoViewHolder_ViewBinding implements Unbinder {
  private WordItemView.PhotoViewHolder target;

  public WordItemView$PhotoViewHolder_ViewBinding(WordItemView.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a row layout missing this id makes binding fail at once instead of
    // leaving a null field.
    target.txtWord = Utils.findRequiredViewAsType(source, R.id.txt_word, "field 'txtWord'", TextView.class);
    target.txtTransliteration = Utils.findRequiredViewAsType(source, R.id.txt_transliteration, "field 'txtTransliteration'", TextView.class);
    target.txtMeaning = Utils.findRequiredViewAsType(source, R.id.txt_meaning, "field 'txtMeaning'", TextView.class);
  }

  @Override
  public void unbind() {
    WordItemView.PhotoViewHolder target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWord = null;
    target.txtTransliteration = null;
    target.txtMeaning = null;
  }
}
