/*
 * Adds a loading row and a load-more trigger to the binder adapter. The row sits after the last
 * item, or at position 0 when scrolling is reversed. It uses the reserved view type -1:
 * getItemViewType reports it, onCreateViewHolder builds its holder, and onBindViewHolder skips
 * binding it. Binding near the end (or near the start when reversed) sets mIsLoading and calls the
 * listener, and addAllDataObject clears the flag so the next approach can fire again.
 */
package com.vn.fa.adapter.infinite;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vn.fa.adapter.multipleviewtype.FaBindAdapter;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;
import com.vn.fa.superrecyclerview.R;

import java.util.List;

/**
 * Adapter with lazy loading on scroll.
 * See also OnLoadMoreListener.
 */
public class InfiniteAdapter extends FaBindAdapter {

  private int loadingLayout;
  /**
   * Gates both the extra loading row and the load-more trigger.
   */
  private boolean mShouldLoadMore = false;
  private OnLoadMoreListener mLoadMoreListener;
  /**
   * Set before the listener is notified, so further binds inside the threshold do not fire again
   * until new data arrives.
   */
  private boolean mIsLoading = false;
  private boolean mIsReversedScrolling = false;

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == -1) {
      return getLoadingViewHolder(parent);
    }
    return super.onCreateViewHolder(parent, viewType);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (mShouldLoadMore && !mIsLoading) {
      int visibleThreshold = getVisibleThreshold();
      // With 20 items and a threshold of 5, binding position 15 or later triggers; when reversed,
      // positions 0 to 5 do.
      boolean loadMore = (mIsReversedScrolling ? position <= visibleThreshold
          : position >= super.getItemCount() - visibleThreshold);
      if (loadMore) {
        mIsLoading = true;
        if (mLoadMoreListener != null) {
          mLoadMoreListener.onLoadMore();
        }
      }
    }
    final int type = getItemViewType(position);
    // The loading row has no DataBinder, so only data rows reach the parent bind.
    if (type != -1) {
      super.onBindViewHolder(holder, position);
    }
  }

  @Override public final int getItemCount() {
    int count = getCount();
    // Reversed mode adds no row; position 0 is reported as the loading view instead, and an empty
    // list shows no row.
    if (count != 0 && mShouldLoadMore && !mIsReversedScrolling) {
      count++;
    }
    return count;
  }

  public int getCount() {
    return super.getItemCount();
  }

  @Override
  public int size() {
    return getCount();
  }

  /**
   * Need to be careful to handle position that should have loading view.
   * @param position position of the loadingview. 0 for reversed scrolling, size for not reversed scrolling.
   */
  @Override public final int getItemViewType(int position) {
    if (isLoadingView(position)) {
      return -1;
    }
    final int itemViewType = super.getItemViewType(position);
    // A data binder returning -1 would be mistaken for the loading row, so it is rejected.
    if (itemViewType == -1) {
      throw new IndexOutOfBoundsException("0 index is reserved for the loading view");
    }
    return itemViewType;
  }

  private boolean isLoadingView(int position) {
    return position == (mIsReversedScrolling ? 0 : getCount()) && mShouldLoadMore;
  }

  /**
   * Override to provide a custom loading view holder.
   */
  public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
    if (loadingLayout == 0) {
      return new LoadingViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false));
    } else {
      return new LoadingViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(loadingLayout, parent, false));
    }
  }

  @Override
  public void addAllDataObject(List<IViewBinder> items) {
    mIsLoading = false;
    super.addAllDataObject(items);
  }

  public int getVisibleThreshold() {
    return 5;
  }

  /**
   * Interface to listen when the list should load more items.
   */
  public interface OnLoadMoreListener {
    void onLoadMore();
  }
}
