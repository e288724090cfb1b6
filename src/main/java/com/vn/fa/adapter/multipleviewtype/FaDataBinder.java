package com.vn.fa.adapter.multipleviewtype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Simple implementations.
 * Can use FaDataBinder simply,
 * by implements `getLayoutResource` and `newHolder`.
 */
public abstract class FaDataBinder<T> extends DataBinder<BinderViewHolder>
    implements IViewBinder {

  @Override public BinderViewHolder newViewHolder(ViewGroup parent) {
    return newHolder(LayoutInflater.from(parent.getContext())
        .inflate(getLayoutResource(), parent, false));
  }

  /**
   * Shared by all binders declared in the same enclosing class.
   */
  protected int itemViewType = 0;

  public FaDataBinder(T data) {
    this.data = data;
    // Hashing the class name gives binders of one class the same view type; two different names
    // with equal hashes would collide.
    this.itemViewType = getClassName().hashCode();
  }

  @Override
  public int getItemViewType() {
    return itemViewType;
  }

  protected T data;

  public abstract int getLayoutResource();

  public abstract BinderViewHolder newHolder(View view);

  @Override
  public DataBinder getViewBinder() {
    return this;
  }

  /**
   * Gets the enclosing class name when the binder is an inner or anonymous class.
   */
  private String getClassName() {
    // Anonymous or inner binders take the outer class name, so each new instance still maps to one
    // view type.
    Class clazz = getClass().getEnclosingClass();
    if (clazz != null) {
      return clazz.getName();
    }
    return getClass().getName();
  }

  /**
   * Each FaDataBinder wraps exactly one data object.
   */
  @Override public int getItemCount() {
    return 1;
  }
}
