/*
 * Routes view-holder creation and binding through DataBinder objects that subclasses supply.
 * Creation looks the binder up by view type. Binding looks it up by adapter position and passes it
 * a binder-relative position, so subclasses must keep their three lookup methods consistent with
 * one another.
 */
package com.vn.fa.adapter.multipleviewtype;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class DataBindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  @SuppressWarnings("unchecked")
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    DataBinder viewBinder = getDataBinder(viewType);
    return viewBinder.newViewHolder(parent);
  }

  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Converts the adapter position into the index within that binder's own items, which is what
    // bindViewHolder expects.
    int binderPosition = getBinderPosition(position);
    DataBinder viewBinder = getDataBinderByPosition(position);
    viewBinder.bindViewHolder(holder, binderPosition);
  }

  /**
   * Gets `DataBinder` from viewType.
   */
  public abstract <T extends DataBinder> T getDataBinder(int viewType);
  /**
   * Gets `DataBinder` from item position.
   */
  public abstract <T extends DataBinder> T getDataBinderByPosition(int position);

  /**
   * Returns binderPosition calculated from adapterPosition.
   */
  public abstract int getBinderPosition(int adapterPosition);
}
