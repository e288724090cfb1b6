package com.vn.fa.net;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one load: the observable works on a background thread and its first result, or its
 * error, is handed to the callback on the main thread.
 */
public class RequestLoader<T> {

    public interface CallBack<T> {
        void onStart();

        void onFinish(T response);

        void onError(Throwable throwable);
    }

    private RequestLoader(Observable<T> api, final CallBack<T> callBack) {
        // Runs at once on the calling thread, before the subscription, not necessarily on the main
        // thread.
        callBack.onStart();
        // Takes only the first item and then disposes the source. A source that completes without
        // an item reaches neither onFinish nor onError.
        api.take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T response) throws Exception {
                        callBack.onFinish(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onError(throwable);
                    }
                });
    }

    public static class Builder<T> {
        private Observable<T> api;
        /**
         * The object that asked for the load (a presenter, a screen or a list row).
         */
        private Object container;
        private CallBack<T> callBack;

        public Builder<T> api(Observable<T> api) {
            this.api = api;
            return this;
        }

        public Builder<T> container(Object container) {
            this.container = container;
            return this;
        }

        public Builder<T> callback(CallBack<T> callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * Building subscribes at once. A null callback throws here before anything is loaded.
         */
        public RequestLoader<T> build() {
            return new RequestLoader<>(api, callBack);
        }
    }
}
