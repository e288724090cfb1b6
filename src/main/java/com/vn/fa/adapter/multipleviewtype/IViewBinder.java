/*
 * Implemented by items that supply the DataBinder used to display them.
 */
package com.vn.fa.adapter.multipleviewtype;

public interface IViewBinder {
  DataBinder getViewBinder();
}
