/*
 * Generated ButterKnife binding that connects SettingFragmentDialog's annotated fields to views in
 * the inflated layout and sends clicks on nineteen views to its onViewClicked. The constructor
 * looks up each view, casts those that back a field, stores every clicked view in its own fields
 * and installs a debouncing listener on each. unbind nulls the dialog's view fields and detaches
 * every listener, and may run only once.
 */
package com.ralvanix.toeic.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvanix.toeic.R;

public class SettingFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; set to null by unbind to mark the binding as cleared.
   */
  private SettingFragmentDialog target;

  /**
   * References to every view given a click listener, kept so unbind can remove those listeners;
   * most row layouts are held only here, since the dialog has no field for them.
   */
  private View txtTotalView;
  private View txtTodayView;
  private View txtDisplayCountView;
  private View txtOrderView;
  private View txtPronounciationView;
  private View txtTopicView;
  private View txtShareView;
  private View txtRateView;
  private View txtGuideView;
  private View btnCloseView;
  private View llTopicView;
  private View llFavView;
  private View llNewView;
  private View llDoneView;
  private View llOrderView;
  private View llProView;
  private View llShareView;
  private View llRateView;
  private View llGuideView;

  /**
   * Runs with the dialog and the root view of its layout; every lookup is required, so a layout
   * missing any of these ids fails here with the description string naming the field or method.
   */
  public SettingFragmentDialog_ViewBinding(final SettingFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView separates lookup from the type check, so one view
    // serves both the field and the click binding; a view of the wrong type fails in castView,
    // naming txtTotal.
    view = Utils.findRequiredView(source, R.id.txt_total, "field 'txtTotal' and method 'onViewClicked'");
    target.txtTotal = Utils.castView(view, R.id.txt_total, "field 'txtTotal'", TextView.class);
    txtTotalView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap runs onViewClicked once; p0 is the clicked view, whose id selects the
    // case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, so which action runs depends only on the
        // switch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_today, "field 'txtToday' and method 'onViewClicked'");
    target.txtToday = Utils.castView(view, R.id.txt_today, "field 'txtToday'", TextView.class);
    txtTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_display_count, "field 'txtDisplayCount' and method 'onViewClicked'");
    target.txtDisplayCount = Utils.castView(view, R.id.txt_display_count, "field 'txtDisplayCount'", TextView.class);
    txtDisplayCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_fav, txt_new and txt_done are fields only and get no click listener here; for those
    // entries only the ll_fav, ll_new and ll_done rows below are bound to clicks.
    target.txtFav = Utils.findRequiredViewAsType(source, R.id.txt_fav, "field 'txtFav'", TextView.class);
    target.txtNew = Utils.findRequiredViewAsType(source, R.id.txt_new, "field 'txtNew'", TextView.class);
    target.txtDone = Utils.findRequiredViewAsType(source, R.id.txt_done, "field 'txtDone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_order, "field 'txtOrder' and method 'onViewClicked'");
    target.txtOrder = Utils.castView(view, R.id.txt_order, "field 'txtOrder'", TextView.class);
    txtOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pronounciation, "field 'txtPronounciation' and method 'onViewClicked'");
    target.txtPronounciation = Utils.castView(view, R.id.txt_pronounciation, "field 'txtPronounciation'", TextView.class);
    txtPronounciationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_topic, "field 'txtTopic' and method 'onViewClicked'");
    target.txtTopic = Utils.castView(view, R.id.txt_topic, "field 'txtTopic'", TextView.class);
    txtTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    txtShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rate, "field 'txtRate' and method 'onViewClicked'");
    target.txtRate = Utils.castView(view, R.id.txt_rate, "field 'txtRate'", TextView.class);
    txtRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_guide, "field 'txtGuide' and method 'onViewClicked'");
    target.txtGuide = Utils.castView(view, R.id.txt_guide, "field 'txtGuide'", TextView.class);
    txtGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose is a Button rather than a TextView, and castView checks that type.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llTopic is the only row layout that also backs a field in the dialog.
    view = Utils.findRequiredView(source, R.id.ll_topic, "field 'llTopic' and method 'onViewClicked'");
    target.llTopic = Utils.castView(view, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    llTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows from ll_fav on back no field, so the lookup message names only the method and no cast
    // is made.
    view = Utils.findRequiredView(source, R.id.ll_fav, "method 'onViewClicked'");
    llFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "method 'onViewClicked'");
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_done, "method 'onViewClicked'");
    llDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pro, "method 'onViewClicked'");
    llProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rate, "method 'onViewClicked'");
    llRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guide, "method 'onViewClicked'");
    llGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragmentDialog target = this.target;
    // Reads and nulls target first, so a second call throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields releases its references into the layout; any use of them
    // after unbind sees null.
    target.txtTotal = null;
    target.txtToday = null;
    target.txtDisplayCount = null;
    target.txtFav = null;
    target.txtNew = null;
    target.txtDone = null;
    target.txtOrder = null;
    target.txtPronounciation = null;
    target.txtTopic = null;
    target.txtShare = null;
    target.txtRate = null;
    target.txtGuide = null;
    target.btnClose = null;
    target.llTopic = null;

    // Each listener is removed before the stored view is dropped, so the views no longer route
    // clicks to the dialog; every stored view is non-null here because the constructor set all of
    // them.
    txtTotalView.setOnClickListener(null);
    txtTotalView = null;
    txtTodayView.setOnClickListener(null);
    txtTodayView = null;
    txtDisplayCountView.setOnClickListener(null);
    txtDisplayCountView = null;
    txtOrderView.setOnClickListener(null);
    txtOrderView = null;
    txtPronounciationView.setOnClickListener(null);
    txtPronounciationView = null;
    txtTopicView.setOnClickListener(null);
    txtTopicView = null;
    txtShareView.setOnClickListener(null);
    txtShareView = null;
    txtRateView.setOnClickListener(null);
    txtRateView = null;
    txtGuideView.setOnClickListener(null);
    txtGuideView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    llTopicView.setOnClickListener(null);
    llTopicView = null;
    // The row layouts are cleared the same way, though the dialog never held them as fields.
    llFavView.setOnClickListener(null);
    llFavView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llDoneView.setOnClickListener(null);
    llDoneView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llProView.setOnClickListener(null);
    llProView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llRateView.setOnClickListener(null);
    llRateView = null;
    // Each click view has one pair of lines here, so the nineteen lookups in the constructor and
    // the nineteen removals stay in step.
    llGuideView.setOnClickListener(null);
    llGuideView = null;
  }
}
