/*
 * Connects WordActivity's annotated fields to views in its layout and routes clicks on the
 * add-word and edit-topic buttons to onViewClicked. The constructor looks up each required view by
 * id and assigns it. unbind undoes this once, clearing the fields and detaching the two click
 * listeners it kept hold of.
 */
package com.ralvanix.toeic.word;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.vn.fa.widget.FaRecyclerView;

public class WordActivity_ViewBinding implements Unbinder {
  private WordActivity target;

  /**
   * Kept so unbind can remove the add-word button's listener even after the activity's own field
   * has been cleared.
   */
  private View view2131230782;

  /**
   * Edit-topic button, kept for the same reason.
   */
  private View view2131230788;

  public WordActivity_ViewBinding(final WordActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", FaRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_add_word, "field 'btnAddWord' and method 'onViewClicked'");
    target.btnAddWord = Utils.castView(view, R.id.btn_add_word, "field 'btnAddWord'", FloatingActionButton.class);
    view2131230782 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_topic, "field 'btnEditTopic' and method 'onViewClicked'");
    target.btnEditTopic = Utils.castView(view, R.id.btn_edit_topic, "field 'btnEditTopic'", FloatingActionButton.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appMenu = Utils.findRequiredViewAsType(source, R.id.app_menu, "field 'appMenu'", FloatingActionMenu.class);
  }

  @Override
  public void unbind() {
    WordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.toolbar = null;
    target.btnAddWord = null;
    target.btnEditTopic = null;
    target.appMenu = null;

    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
