/*
 * Plain view holder wrapping the inflated loading-row view, with no behaviour of its own.
 */
package com.vn.fa.adapter.infinite;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LoadingViewHolder extends RecyclerView.ViewHolder{
  public LoadingViewHolder(View itemView) {
    super(itemView);
  }
}
