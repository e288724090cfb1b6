/*
 * Writes or removes single CTopic rows in the cache database. Each public method wraps one
 * topicDao call in an RxJava Observable.fromCallable and hands it to a RequestLoader, along with
 * this presenter as container and a callback. The view type is Object, so no view hears about the
 * outcome, and failures are only printed.
 */
package com.ralvanix.toeic.topic;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.CTopic;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class CTopicPresenter extends BasePresenter<Object> {

    public void insertTopic(CTopic cTopic) {
        // fromCallable defers the insert until the observable is subscribed. The constant 1 only
        // gives the Observable an item to emit, and onFinish ignores it.
        Observable<Integer> observable = Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                MasterToeicApplication.cacheDataBase.topicDao().insertTopic(cTopic);
                return 1;
            }
        });

        new RequestLoader.Builder()
                .api(observable)
                .container(this)
                .callback(new RequestLoader.CallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(Object response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }).build();
    }

    public void deleteTopic(CTopic cTopic) {
        // This follows the same pattern as insertTopic, except that it calls deleteTopic, which
        // runs only when the observable is subscribed.
        Observable<Integer> observable = Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                MasterToeicApplication.cacheDataBase.topicDao().deleteTopic(cTopic);
                return 1;
            }
        });

        new RequestLoader.Builder()
                .api(observable)
                .container(this)
                .callback(new RequestLoader.CallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(Object response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                }).build();
    }
}
