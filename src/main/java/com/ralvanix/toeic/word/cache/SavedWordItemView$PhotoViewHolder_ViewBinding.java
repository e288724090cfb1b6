/*
 * Attaches the word, transliteration and meaning text views of a saved-word row holder by id,
 * failing at once if one is absent or is not a TextView. unbind detaches them again.
 */
package com.ralvanix.toeic.word.cache;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

public class SavedWordItemView$PhotoViewHolder_ViewBinding implements Unbinder {
  private SavedWordItemView.PhotoViewHolder target;

  public SavedWordItemView$PhotoViewHolder_ViewBinding(SavedWordItemView.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.txtWord = Utils.findRequiredViewAsType(source, R.id.txt_word, "field 'txtWord'", TextView.class);
    target.txtTransliteration = Utils.findRequiredViewAsType(source, R.id.txt_transliteration, "field 'txtTransliteration'", TextView.class);
    target.txtMeaning = Utils.findRequiredViewAsType(source, R.id.txt_meaning, "field 'txtMeaning'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedWordItemView.PhotoViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWord = null;
    target.txtTransliteration = null;
    target.txtMeaning = null;
  }
}
