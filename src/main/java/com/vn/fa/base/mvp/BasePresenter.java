package com.vn.fa.base.mvp;

/**
 * Holds the view that a presenter reports its results to.
 */
public class BasePresenter<V> {
    /**
     * Null until attachView is called; attachView(null) clears it again.
     */
    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public V getMvpView() {
        return mvpView;
    }
}
