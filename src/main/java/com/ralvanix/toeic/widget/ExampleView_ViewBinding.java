/*
 * Looks up ExampleView's icon and text views in source and stores them in its fields. unbind
 * clears both fields once, and a second call throws.
 */
package com.ralvanix.toeic.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

public class ExampleView_ViewBinding implements Unbinder {
  private ExampleView target;

  public ExampleView_ViewBinding(ExampleView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with a message naming the
    // field.
    target.imgNumber = Utils.findRequiredViewAsType(source, R.id.img_number, "field 'imgNumber'", ImageView.class);
    target.txtMeaning = Utils.findRequiredViewAsType(source, R.id.txt_meaning, "field 'txtMeaning'", TextView.class);
  }

  @Override
  public void unbind() {
    ExampleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.imgNumber = null;
    target.txtMeaning = null;
  }
}
