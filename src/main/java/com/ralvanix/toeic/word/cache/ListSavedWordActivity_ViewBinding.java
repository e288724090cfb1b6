/*
 * Sets the activity's list and toolbar fields from views found by id in the given root, and clears
 * them on unbind. Both lookups are required, so a missing id or a view of the wrong type fails at
 * bind time.
 */
package com.ralvanix.toeic.word.cache;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;
import com.vn.fa.widget.FaRecyclerView;

public class ListSavedWordActivity_ViewBinding implements Unbinder {
  private ListSavedWordActivity target;

  public ListSavedWordActivity_ViewBinding(ListSavedWordActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", FaRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ListSavedWordActivity target = this.target;
    // Nulling target on the first unbind makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.toolbar = null;
  }
}
