/*
 * Connects a WordLockActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up each view by resource id under the given root and stores it in the matching
 * activity field. For fifteen of those views it also installs a click listener that forwards to
 * the activity's single onViewClicked method. Every lookup is required, so a layout missing any id
 * fails during construction with an exception that names the field. The constructor needs the
 * layout's views to exist already, and unbind then undoes everything exactly once: it clears the
 * fields and detaches every listener.
 */
package com.ralvanix.toeic.lock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;

public class WordLockActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set in the constructor and nulled by unbind,
   * which treats a null value as proof of an earlier call.
   */
  private WordLockActivity target;

  /**
   * Each ClickView field keeps the same view that was stored in the activity. This lets unbind
   * still remove the view's listener after the activity's own field has been cleared.
   */
  private View txtHourClickView;

  private View txtDmClickView;

  private View txtDClickView;

  private View btnSettingClickView;

  private View btnPlayPronounciationClickView;

  private View btnMeaningShowClickView;

  private View btnPlayExampleClickView;

  private View btnExampleShowClickView;

  private View imgReportClickView;

  private View imgFavClickView;

  private View btnNewClickView;

  private View btnDoneClickView;

  private View imgBackClickView;

  private View btnCloseClickView;

  private View imgNextClickView;

  /**
   * Views are bound top to bottom. If one id fails, the fields before it are already set and the
   * ones after it stay null.
   */
  public WordLockActivity_ViewBinding(final WordLockActivity target, View source) {
    this.target = target;

    // One reused local holds each looked-up view while it is cast, stored and given its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string names the field and method, so the message points at what failed.
    view = Utils.findRequiredView(source, R.id.txt_hour, "field 'txtHour' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView and throws with the field name if
    // the layout declares another class.
    target.txtHour = Utils.castView(view, R.id.txt_hour, "field 'txtHour'", TextView.class);
    txtHourClickView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks. That flag is shared by every such listener, so two buttons tapped at once fire only
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same method and pass the clicked view. onViewClicked
        // therefore has to tell the buttons apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dm, "field 'txtDm' and method 'onViewClicked'");
    target.txtDm = Utils.castView(view, R.id.txt_dm, "field 'txtDm'", TextView.class);
    txtDmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_d, "field 'txtD' and method 'onViewClicked'");
    target.txtD = Utils.castView(view, R.id.txt_d, "field 'txtD'", TextView.class);
    txtDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'onViewClicked'");
    target.btnSetting = Utils.castView(view, R.id.btn_setting, "field 'btnSetting'", Button.class);
    btnSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener. They need no
    // ClickView field, and unbind only nulls them.
    target.txtWord = Utils.findRequiredViewAsType(source, R.id.txt_word, "field 'txtWord'", TextView.class);
    target.txtPronounciation = Utils.findRequiredViewAsType(source, R.id.txt_pronounciation, "field 'txtPronounciation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_play_pronounciation, "field 'btnPlayPronounciation' and method 'onViewClicked'");
    target.btnPlayPronounciation = Utils.castView(view, R.id.btn_play_pronounciation, "field 'btnPlayPronounciation'", Button.class);
    btnPlayPronounciationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.llMeaning = Utils.findRequiredViewAsType(source, R.id.ll_meaning, "field 'llMeaning'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_meaning_show, "field 'btnMeaningShow' and method 'onViewClicked'");
    target.btnMeaningShow = Utils.castView(view, R.id.btn_meaning_show, "field 'btnMeaningShow'", Button.class);
    btnMeaningShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_example, "field 'btnPlayExample' and method 'onViewClicked'");
    target.btnPlayExample = Utils.castView(view, R.id.btn_play_example, "field 'btnPlayExample'", Button.class);
    btnPlayExampleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExample = Utils.findRequiredViewAsType(source, R.id.ll_example, "field 'llExample'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_example_show, "field 'btnExampleShow' and method 'onViewClicked'");
    target.btnExampleShow = Utils.castView(view, R.id.btn_example_show, "field 'btnExampleShow'", Button.class);
    btnExampleShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_report, "field 'imgReport' and method 'onViewClicked'");
    target.imgReport = Utils.castView(view, R.id.img_report, "field 'imgReport'", Button.class);
    imgReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fav, "field 'imgFav' and method 'onViewClicked'");
    target.imgFav = Utils.castView(view, R.id.img_fav, "field 'imgFav'", Button.class);
    imgFavClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'btnNew' and method 'onViewClicked'");
    target.btnNew = Utils.castView(view, R.id.btn_new, "field 'btnNew'", Button.class);
    btnNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // imgBack and imgNext are bound as ImageButton, unlike the Button fields. The cast fails if
    // the layout uses a different class for them.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageButton.class);
    imgNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad banner, root layout and spinner are the last lookups. If one of them is missing,
    // every clickable view above already has its listener.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
  }

  /**
   * Releases the binding, and may be called only once. The activity loses its view references and
   * each clickable view loses its listener.
   */
  @Override
  public void unbind() {
    WordLockActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard above also catches any later call.
    this.target = null;

    // Nulling every bound field lets the views be collected while the activity object lives on.
    // The activity must not use these fields after unbind.
    target.txtHour = null;
    target.txtDm = null;
    target.txtD = null;
    target.btnSetting = null;
    target.txtWord = null;
    target.txtPronounciation = null;
    target.btnPlayPronounciation = null;
    target.txtType = null;
    target.llMeaning = null;
    target.btnMeaningShow = null;
    target.btnPlayExample = null;
    target.llExample = null;
    target.btnExampleShow = null;
    target.imgReport = null;
    target.imgFav = null;
    target.btnNew = null;
    target.btnDone = null;
    target.imgBack = null;
    target.btnClose = null;
    target.imgNext = null;
    target.adView = null;
    target.llRoot = null;
    target.spinKit = null;

    // Each anonymous listener holds the captured target, so removing it breaks the link from the
    // view to the activity. The ClickView reference is dropped right after.
    txtHourClickView.setOnClickListener(null);
    txtHourClickView = null;
    txtDmClickView.setOnClickListener(null);
    txtDmClickView = null;
    txtDClickView.setOnClickListener(null);
    txtDClickView = null;
    btnSettingClickView.setOnClickListener(null);
    btnSettingClickView = null;
    btnPlayPronounciationClickView.setOnClickListener(null);
    btnPlayPronounciationClickView = null;
    btnMeaningShowClickView.setOnClickListener(null);
    btnMeaningShowClickView = null;
    btnPlayExampleClickView.setOnClickListener(null);
    btnPlayExampleClickView = null;
    btnExampleShowClickView.setOnClickListener(null);
    btnExampleShowClickView = null;
    imgReportClickView.setOnClickListener(null);
    imgReportClickView = null;
    imgFavClickView.setOnClickListener(null);
    imgFavClickView = null;
    btnNewClickView.setOnClickListener(null);
    btnNewClickView = null;
    btnDoneClickView.setOnClickListener(null);
    btnDoneClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    imgNextClickView.setOnClickListener(null);
    imgNextClickView = null;
  }
}
