package com.vn.fa.base.mvp;

/**
 * Marker for the views that presenters report to.
 */
public interface MvpView {
}
