/*
 * Runs the sheet's database writes. Each method wraps one UWordDao call in an Observable, passes
 * it to a RequestLoader, and on success calls the matching view callback. On error the stack trace
 * is printed and the view is not called, so the sheet stays open.
 */
package com.ralvanix.toeic.word.crud;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.UWord;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class WordDialogPresenter extends BasePresenter<WordDialogView>{


  public void insertWord(final UWord word) {
    Observable observable = Observable.fromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        MasterToeicApplication.cacheDataBase.uWordDao().insertWord(word);
        // fromCallable requires a non-null value; onFinish ignores the 1.
        return 1;
      }
    });
    new RequestLoader.Builder().api(observable).container(this)
        .callback(new RequestLoader.CallBack() {
          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }

          @Override
          public void onFinish(Object o) {
            getMvpView().onWordAdded();
          }

          @Override
          public void onStart() {

          }
        }).build();
  }

  public void deleteWord(final UWord word) {
    Observable observable = Observable.fromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        // The UWord here is built from the form fields plus the edited id, so the DAO receives
        // that object rather than a row read from the database.
        MasterToeicApplication.cacheDataBase.uWordDao().deleteWord(word);
        return 1;
      }
    });
    new RequestLoader.Builder().api(observable).container(this)
        .callback(new RequestLoader.CallBack() {
          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }

          @Override
          public void onFinish(Object o) {
            getMvpView().onWordRemoved();
          }

          @Override
          public void onStart() {

          }
        }).build();
  }
}
