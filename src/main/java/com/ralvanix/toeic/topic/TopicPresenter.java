/*
 * Builds the list of topics for a TopicView from two sources. loadTopics fetches a JSON array of
 * Topic from a fixed remote file. It then passes the result to loadUTopic, or passes an empty list
 * if the request fails, so the user's own topics are still shown. loadUTopic reads user-made
 * topics from the cache database and turns each one into a USER-type Topic with its word count. It
 * appends these to the given list and hands the combined list to the view.
 */
package com.ralvanix.toeic.topic;

import android.util.Log;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.db.entity.UTopic;
import com.ralvanix.toeic.net.BaseRequest;
import com.google.gson.reflect.TypeToken;
import com.vn.fa.base.data.net.FaRequest;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TopicPresenter extends BasePresenter<TopicView> {

    public void loadTopics() {
        // An anonymous BaseRequest supplies the host; the path and the dl parameter pick the file
        // on it.
        new BaseRequest() {
            @Override
            public String getBaseUrl() {
                return "https://www.dropbox.com/";
            }
        }.path("s/9g0i6c52o0mx6os/topics.json")
                .dataType(new TypeToken<ArrayList<Topic>>() {
                }.getType())
                .container(getMvpView())
                .callBack(new FaRequest.RequestCallBack<List<Topic>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed remote load still goes on to the user topics, starting from an
                        // empty remote list.
                        loadUTopic(new ArrayList<Topic>());
                    }

                    @Override
                    public void onFinish(List<Topic> data) {
                        loadUTopic(data);

                    }
                })
                .addParams("dl", "1")
                .doRequest();
    }

    public void loadUTopic(final List<Topic> topics) {
        // The DAO result is mapped in flatMap so that each topic's word count can be queried
        // synchronously inside a callable.
        Observable<List<Topic>> uTopics = MasterToeicApplication.cacheDataBase.uTopicDao().getAllTopic().toObservable()
                .flatMap(new Function<List<UTopic>, ObservableSource<List<Topic>>>() {
                    @Override
                    public ObservableSource<List<Topic>> apply(final List<UTopic> uTopicList) throws Exception {
                        return Observable.fromCallable(new Callable<List<Topic>>() {
                            @Override
                            public List<Topic> call() throws Exception {
                                List<Topic> topics = new ArrayList<>();
                                for (UTopic topic : uTopicList) {
                                    // One synchronous count query runs per user topic, so n user
                                    // topics cost n extra queries.
                                    int count = MasterToeicApplication.cacheDataBase.uWordDao().
                                            getCountWordSync(topic.getId());
                                    Topic newTopic = new Topic();
                                    newTopic.setName(topic.getName());
                                    newTopic.setuId(topic.getId());
                                    newTopic.setType(Topic.Type.USER);
                                    newTopic.setDes(topic.getDescription());
                                    // The topic id, as text, is also used as its database name.
                                    newTopic.setDb_name(topic.getId() + "");
                                    newTopic.setCount(count);
                                    topics.add(newTopic);
                                }
                                return topics;
                            }
                        });
                    }
                });

        new RequestLoader.Builder<List<Topic>>()
                .api(uTopics)
                .container(this)
                .callback(new RequestLoader.CallBack<List<Topic>>() {
                    @Override
                    public void onStart() {
                        Log.e("start", "start");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // If reading user topics fails, the view still gets the remote topics
                        // alone.
                        getMvpView().loadTopics(topics);
                    }

                    @Override
                    public void onFinish(List<Topic> uTopics) {
                        if (uTopics != null && uTopics.size() != 0) {
                            // User topics are appended, after the remote ones, to the passed-in
                            // list itself, which is changed in place.
                            topics.addAll(uTopics);
                        }
                        // Also called on a null or empty result, which shows only the remote
                        // topics.
                        getMvpView().loadTopics(topics);
                    }
                }).build();
    }


}
