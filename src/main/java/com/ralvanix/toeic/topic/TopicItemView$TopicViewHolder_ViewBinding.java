/*
 * Wires a TopicViewHolder's fields to the views of its row, and clears them again. The constructor
 * looks up each view by id under the root view and stores it on the holder. unbind nulls the same
 * fields and may run only once, because a second call finds no target and throws.
 */
package com.ralvanix.toeic.topic;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

public class TopicItemView$TopicViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null to mark the binding as
   * released.
   */
  private TopicItemView.TopicViewHolder target;

  public TopicItemView$TopicViewHolder_ViewBinding(TopicItemView.TopicViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class than asked for, fails here
    // with the quoted field name in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.chkOn = Utils.findRequiredViewAsType(source, R.id.chk_on, "field 'chkOn'", AppCompatCheckBox.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", Button.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.priorityTv = Utils.findRequiredViewAsType(source, R.id.priorityTv, "field 'priorityTv'", TextView.class);
    target.prioritySb = Utils.findRequiredViewAsType(source, R.id.prioritySb, "field 'prioritySb'", SeekBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The row's inner clickable view is kept as a plain View, so no type check is made on it.
    target.itemView1 = Utils.findRequiredView(source, R.id.itemView, "field 'itemView1'");
  }

  @Override
  public void unbind() {
    TopicItemView.TopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.nameTv = null;
    target.chkOn = null;
    target.btnDownload = null;
    target.statusTv = null;
    target.priorityTv = null;
    target.prioritySb = null;
    target.progressBar = null;
    target.itemView1 = null;
  }
}
