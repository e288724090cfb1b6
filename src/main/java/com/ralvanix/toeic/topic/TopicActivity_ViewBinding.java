/*
 * Binds the list, toolbar and fab of TopicActivity from source and forwards fab clicks, debounced,
 * to onViewClicked. unbind clears the fields and the listener, and throws if called twice.
 */
package com.ralvanix.toeic.topic;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;
import com.vn.fa.widget.FaRecyclerView;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  private View fabClickView;

  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    // list and toolbar need no listener, so each is looked up and typed in one call. fab is found
    // and cast in two steps because the untyped view is kept for unbinding.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", FaRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.toolbar = null;
    target.fab = null;

    fabClickView.setOnClickListener(null);
    fabClickView = null;
  }
}
