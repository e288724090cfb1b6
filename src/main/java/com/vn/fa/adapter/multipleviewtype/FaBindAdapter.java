package com.vn.fa.adapter.multipleviewtype;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items that each supply their own binder: one row a binder, the view
 * type taken from the binder.
 */
public class FaBindAdapter extends DataBindAdapter {
  private final List<DataBinder> binders = new ArrayList<>();

  /**
   * Appends to the rows already present. Even an empty list triggers a full redraw.
   */
  public void addAllDataObject(List<IViewBinder> items) {
    for (IViewBinder item : items) {
      binders.add(item.getViewBinder());
    }
    notifyDataSetChanged();
  }

  public void clear() {
    binders.clear();
    notifyDataSetChanged();
  }

  public int size() {
    return binders.size();
  }

  @Override public int getItemCount() {
    return binders.size();
  }

  @Override public int getItemViewType(int position) {
    return binders.get(position).getItemViewType();
  }

  @SuppressWarnings("unchecked")
  @Override public <T extends DataBinder> T getDataBinder(int viewType) {
    for (DataBinder binder : binders) {
      if (binder.getItemViewType() == viewType) {
        return (T) binder;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override public <T extends DataBinder> T getDataBinderByPosition(int position) {
    return (T) binders.get(position);
  }

  /**
   * Each binder covers one row, so every row is its binder's first.
   */
  @Override public int getBinderPosition(int adapterPosition) {
    return 0;
  }
}
