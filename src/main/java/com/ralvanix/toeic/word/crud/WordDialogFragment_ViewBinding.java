/*
 * Attaches the sheet's three buttons and four text fields by id and routes clicks on cancel,
 * delete and ok to onViewClicked. Each button view is also kept in its own field so that unbind
 * can remove its listener. All lookups are required, so a missing id or a view of the wrong type
 * fails while binding.
 */
package com.ralvanix.toeic.word.crud;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

public class WordDialogFragment_ViewBinding implements Unbinder {
  private WordDialogFragment target;

  private View btnCancelView;
  private View btnDeleteView;
  private View btnOkView;

  public WordDialogFragment_ViewBinding(final WordDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts after the first
    // click has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtWord = Utils.findRequiredViewAsType(source, R.id.txt_word, "field 'txtWord'", EditText.class);
    target.txtTransliteration = Utils.findRequiredViewAsType(source, R.id.txt_transliteration, "field 'txtTransliteration'", EditText.class);
    target.txtMeaning = Utils.findRequiredViewAsType(source, R.id.txt_meaning, "field 'txtMeaning'", EditText.class);
    target.txtExample = Utils.findRequiredViewAsType(source, R.id.txt_example, "field 'txtExample'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing everything twice.
    this.target = null;

    target.btnCancel = null;
    target.txtWord = null;
    target.txtTransliteration = null;
    target.txtMeaning = null;
    target.txtExample = null;
    target.btnDelete = null;
    target.btnOk = null;

    // Listeners are removed through the stored views, because the target's button fields were just
    // set to null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
