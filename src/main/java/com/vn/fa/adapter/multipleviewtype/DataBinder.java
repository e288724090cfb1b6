package com.vn.fa.adapter.multipleviewtype;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * DataBinder that can handle onCreateViewHolder and onBindViewHolder.
 * Usually each value should be mapped to one object.
 * In detail, value object should implement IViewBinder,
 * and should getViewBinder as FaDataBinder manually.
 */
public abstract class DataBinder<T extends RecyclerView.ViewHolder> {

  /**
   * Called once per view type to inflate a holder.
   */
  public abstract T newViewHolder(ViewGroup parent);

  public abstract void bindViewHolder(T holder, int position);

  /**
   * You should return each DataBinder's unique viewType. that is used for RecyclerView.
   * and also be used for hash table to quickly find the correct DataBinder.
   */
  public abstract int getItemViewType();

  /**
   * Number of adapter rows this binder covers.
   */
  public abstract int getItemCount();
}
