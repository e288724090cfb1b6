/*
 * Plain view holder type that FaDataBinder rows use, adding nothing beyond
 * RecyclerView.ViewHolder.
 */
package com.vn.fa.adapter.multipleviewtype;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BinderViewHolder extends RecyclerView.ViewHolder {
  public BinderViewHolder(View itemView) {
    super(itemView);
  }
}
