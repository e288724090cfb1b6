/*
 * Counts saved words of one type through the word DAO on MasterToeicApplication.cacheDataBase and
 * passes the result to the attached settings view, one request per call.
 */
package com.ralvanix.toeic.setting;

import com.ralvanix.toeic.MasterToeicApplication;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.net.RequestLoader;

public class SettingPresenter extends BasePresenter<SettingView> {

    public void loadCountWordByType(int type) {
        // The DAO query is turned into an Observable and run by RequestLoader with this presenter
        // passed as container; errors are only printed.
        new RequestLoader.Builder()
                .api(MasterToeicApplication.cacheDataBase.cWordDao().getCountWordByType(type).toObservable())
                .container(this)
                .callback(new RequestLoader.CallBack<Integer>() {
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onFinish(Integer t) {
                        // The type picks the view method: 0 goes to loadNew, 1 to loadFav, 2 to
                        // loadDone, and any other type delivers nothing.
                        if (type == 0) {
                            getMvpView().loadNew(t);
                        }
                        if (type == 1) {
                            getMvpView().loadFav(t);
                        }
                        if (type == 2) {
                            getMvpView().loadDone(t);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                })
                .build();
    }
}
