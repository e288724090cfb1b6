/*
 * Wires TestActivity to its layout. The constructor looks up five required views in source, stores
 * the three buttons into the activity's fields and gives all five a debouncing click listener that
 * forwards to the matching handler. Each view is also kept in a field of its own, so unbind can
 * detach the listeners after clearing the activity's fields. unbind may run once, and a second
 * call throws.
 */
package com.ralvanix.toeic.topic;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View btnTestView;
  private View btnTopicView;
  private View btnDownloadView;
  private View utopicView;
  private View settingView;

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used in the error raised
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    btnTestView = view;
    // A debouncing listener ignores a rapid second tap, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topic, "field 'btnTopic' and method 'onTopicClicked'");
    target.btnTopic = Utils.castView(view, R.id.btn_topic, "field 'btnTopic'", Button.class);
    btnTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTopicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onDownloadClicked'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownloadClicked();
      }
    });
    // No field is set for btn_utopic or btn_setting, because the activity declares only click
    // handlers for them.
    view = Utils.findRequiredView(source, R.id.btn_utopic, "method 'onUTopicClicked'");
    utopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUTopicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onSettingClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSettingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTest = null;
    target.btnTopic = null;
    target.btnDownload = null;

    btnTestView.setOnClickListener(null);
    btnTestView = null;
    btnTopicView.setOnClickListener(null);
    btnTopicView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    utopicView.setOnClickListener(null);
    utopicView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
