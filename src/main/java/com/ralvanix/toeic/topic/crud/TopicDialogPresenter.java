/*
 * Runs topic inserts and deletes against the app's cached database and reports back to the
 * attached TopicDialogView. Each method wraps one DAO call in Observable.fromCallable, so the call
 * runs only when the observable is subscribed. It then hands the observable to RequestLoader with
 * this presenter as container. On success the callback notifies the view. On error it only prints
 * the stack trace, so the view gets no callback and the dialog stays open.
 */
package com.ralvanix.toeic.topic.crud;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.UTopic;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class TopicDialogPresenter extends BasePresenter<TopicDialogView>{
    public void insertTopic(UTopic uTopic) {
        Observable<Object> observable = Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                MasterToeicApplication.cacheDataBase.uTopicDao().insertTopic(uTopic);
                // RxJava 2 treats a null from the callable as an error, so a dummy non-null value
                // is returned.
                return 1;
            }
        });
        new RequestLoader.Builder()
                .api(observable).container(this)
                .callback(new RequestLoader.CallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Failures are only printed; the view is not told, so the sheet remains
                        // showing.
                        ex.printStackTrace();
                    }

                    @Override
                    public void onFinish(Object result) {
                        // Reached only after the insert returned without throwing.
                        getMvpView().onTopicAdded();
                    }
                }).build();
    }

    public void deleteTopic(UTopic uTopic) {
        Observable<Object> observable = Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                MasterToeicApplication.cacheDataBase.uTopicDao().deleteTopic(uTopic);
                return 1;
            }
        });
        new RequestLoader.Builder()
                .api(observable).container(this)
                .callback(new RequestLoader.CallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable ex) {
                        ex.printStackTrace();
                    }

                    @Override
                    public void onFinish(Object result) {
                        // Reached only after the delete returned without throwing.
                        getMvpView().onTopicRemoved();
                    }
                }).build();
    }
}
