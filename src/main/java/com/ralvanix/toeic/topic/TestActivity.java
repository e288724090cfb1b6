/*
 * A screen of test buttons that dump the CTopic and UTopic tables from the cache database to the
 * log, open TopicActivity and show the settings dialog. Clicks reach these handlers through
 * TestActivity_ViewBinding. Both table reads go through RequestLoader with this activity as
 * container, and the rows are logged in onFinish.
 */
package com.ralvanix.toeic.topic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvanix.toeic.BaseActivity;
import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.CTopic;
import com.ralvanix.toeic.db.entity.UTopic;
import com.ralvanix.toeic.setting.SettingFragmentDialog;
import com.vn.fa.net.RequestLoader;

import java.util.List;

public class TestActivity extends BaseActivity {

    private static String url = "https://files.example/dbtest.db?dl=1";
    @BindView(R.id.btn_test) Button btnTest;
    @BindView(R.id.btn_topic) Button btnTopic;
    @BindView(R.id.btn_download) Button btnDownload;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_test) public void onViewClicked() {
        loadExample();
    }

    @OnClick(R.id.btn_download) public void onDownloadClicked() {
        startActivity(new Intent(this, TopicActivity.class));
    }

    @OnClick(R.id.btn_topic) public void onTopicClicked() {
        loadTopic();
    }

    private void loadTopic() {
        // The result of getAllTopic is converted with toObservable because the loader's api takes
        // an Observable. The callback type List<CTopic> matches the item it emits.
        new RequestLoader.Builder()
                .api(MasterToeicApplication.cacheDataBase.topicDao().getAllTopic().toObservable())
                .container(this)
                .callback(new RequestLoader.CallBack<List<CTopic>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(List<CTopic> response) {
                        // Each row's file name is logged at error level under the tag word, so an
                        // empty table logs nothing.
                        for (CTopic topic : response) {
                            Log.e("word", topic.getFile_name());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })
                .build();
    }

    /**
     * btn_utopic and btn_setting have handlers but no fields, so the binding keeps only their
     * views, for unbinding.
     */
    @OnClick(R.id.btn_utopic) public void onUTopicClicked() {
        loadUTopic();
    }

    private void loadUTopic() {
        new RequestLoader.Builder()
                .api(MasterToeicApplication.cacheDataBase.uTopicDao().getAllTopic().toObservable())
                .container(this)
                .callback(new RequestLoader.CallBack<List<UTopic>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(List<UTopic> response) {
                        // Works like loadTopic, but reads the uTopicDao table and logs each
                        // UTopic's name.
                        for (UTopic topic : response) {
                            Log.e("word", topic.getName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                })
                .build();
    }

    @OnClick(R.id.btn_setting) public void onSettingClicked() {
        // The tag setting identifies the dialog in the fragment manager.
        new SettingFragmentDialog().show(getSupportFragmentManager(), "setting");
    }

    private void loadExample() {
    }
}
