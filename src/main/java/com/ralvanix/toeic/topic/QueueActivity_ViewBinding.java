/*
 * ButterKnife binding that sets QueueActivity.recyclerView from the given view and clears it again
 * on unbind.
 */
package com.ralvanix.toeic.topic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

/**
 * Binds QueueActivity's list and clears it on unbind.
 */
public class QueueActivity_ViewBinding implements Unbinder {
  private QueueActivity target;

  public QueueActivity_ViewBinding(QueueActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id of type RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QueueActivity target = this.target;
    // A second unbind throws, since the target reference is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
