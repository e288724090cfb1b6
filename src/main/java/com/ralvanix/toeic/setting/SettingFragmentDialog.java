/*
 * Full-screen settings dialog that shows word statistics and preferences and routes taps to other
 * screens. initView attaches the SettingPresenter, fills the order and pronunciation labels from
 * shared preferences, asks the presenter for the new, favourite and done counts, which return
 * through loadNew, loadFav and loadDone, and sets the total, today and display counts. The order
 * and pronunciation choosers write the choice to preferences, reload DbManager data and
 * AppSession, then rerun initView to refresh every label. Other rows open the topic list,
 * saved-word lists, share sheet, store page or policy page.
 */
package com.ralvanix.toeic.setting;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.session.AppSession;
import com.ralvanix.toeic.topic.TopicActivity;
import com.ralvanix.toeic.util.DateTimeUtil;
import com.ralvanix.toeic.word.cache.ListSavedWordActivity;
import com.vn.fa.base.ui.FaDialogFragment;
import com.vn.fa.base.util.SharedPrefsUtils;

public class SettingFragmentDialog extends FaDialogFragment implements SettingView {
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_today)
    TextView txtToday;
    @BindView(R.id.txt_display_count)
    TextView txtDisplayCount;
    @BindView(R.id.txt_fav)
    TextView txtFav;
    @BindView(R.id.txt_new)
    TextView txtNew;
    @BindView(R.id.txt_done)
    TextView txtDone;
    @BindView(R.id.txt_order)
    TextView txtOrder;
    @BindView(R.id.txt_pronounciation)
    TextView txtPronounciation;
    @BindView(R.id.txt_topic)
    TextView txtTopic;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_rate)
    TextView txtRate;
    @BindView(R.id.txt_guide)
    TextView txtGuide;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    /**
     * Labels indexed by the stored WORD_ORDER value and offered in the same order by the chooser:
     * 0 None, 1 Alphabet, 2 Random; initView indexes this array directly, so stored values must
     * stay within 0 to 2.
     */
    String[] orders = new String[]{"None", "Alphabet", "Random"};
    /**
     * Same scheme for WORD_PRONOUNCIATION: 0 is US, 1 is UK.
     */
    String[] pros = new String[]{"US", "UK"};
    private SettingPresenter settingPresenter;

    public SettingFragmentDialog() {

        // The presenter is created with the fragment and attached to it in initView.
        settingPresenter = new SettingPresenter();
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attaching on each initView call, including reruns from the choosers, points the
        // presenter at this dialog before any counts are requested.
        settingPresenter.attachView(this);
        // Both values default to 0 when never set, which shows None and US.
        int order = SharedPrefsUtils.getIntegerPreference(getActivity(), "WORD_ORDER", 0);
        int pron = SharedPrefsUtils.getIntegerPreference(getActivity(), "WORD_PRONOUNCIATION", 0);

        txtOrder.setText(orders[order]);
        txtPronounciation.setText(pros[pron]);

        // Types 0, 1 and 2 come back asynchronously as loadNew, loadFav and loadDone; the
        // TYPE_WORD extras in onViewClicked use the same numbering.
        settingPresenter.loadCountWordByType(0);
        settingPresenter.loadCountWordByType(1);
        settingPresenter.loadCountWordByType(2);

        // Total is the size of DbManager's word list, so it can change after DbManager.loadData
        // runs.
        txtTotal.setText(DbManager.getDefault().getWordList().size() + "");
        int displayCount = SharedPrefsUtils.getIntegerPreference(getActivity(), "DISPLAY_COUNT", 0);
        // Today's count is stored under a key built from the current date string, so each day
        // reads 0 until something writes that day's key.
        int todayCount = SharedPrefsUtils.getIntegerPreference(getActivity(), DateTimeUtil.getDateTime(), 0);
        txtToday.setText(todayCount + "");
        txtDisplayCount.setText(displayCount + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_setting;
    }


    /**
     * Both the row layout and its label are routed here for most entries; txt_total, txt_today and
     * txt_display_count are bound but have no case, so clicks on them do nothing.
     */
    @OnClick({R.id.txt_total, R.id.txt_today, R.id.txt_display_count, R.id.btn_close, R.id.ll_topic, R.id.ll_fav, R.id.ll_new, R.id.ll_done, R.id.ll_order, R.id.ll_pro, R.id.ll_share, R.id.ll_rate, R.id.ll_guide, R.id.txt_order, R.id.txt_pronounciation, R.id.txt_topic, R.id.txt_share, R.id.txt_rate, R.id.txt_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.ll_topic:
            case R.id.txt_topic: {
                startActivity(new Intent(getActivity(), TopicActivity.class));
            }
            break;
            // TYPE_WORD 1 lists favourites; the new row uses 0 and the done row 2, matching the
            // presenter's count types.
            case R.id.ll_fav: {
                Intent intent = new Intent(getActivity(), ListSavedWordActivity.class);
                intent.putExtra("TYPE_WORD", 1);
                startActivity(intent);
            }
            break;
            case R.id.ll_new: {
                Intent intent = new Intent(getActivity(), ListSavedWordActivity.class);
                intent.putExtra("TYPE_WORD", 0);
                startActivity(intent);
            }
            break;
            case R.id.ll_done: {
                Intent intent = new Intent(getActivity(), ListSavedWordActivity.class);
                intent.putExtra("TYPE_WORD", 2);
                startActivity(intent);
            }
            break;
            case R.id.ll_order:
            case R.id.txt_order:
                chooseWordOrder();
                break;
            case R.id.ll_pro:
            case R.id.txt_pronounciation:
                choosePro();
                break;
            case R.id.ll_share:
            case R.id.txt_share:
                shareApp();
                break;
            case R.id.ll_rate:
            case R.id.txt_rate:
                rateApp();
                break;
            case R.id.ll_guide:
            case R.id.txt_guide:
                startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
                break;
        }
    }

    /**
     * Shows a single-choice list with the current order from AppSession preselected; a tap applies
     * at once, with no confirm button.
     */
    private void chooseWordOrder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle("Choose Words Order");

        int order = AppSession.getDefault().getOrder();

        builder.setSingleChoiceItems(orders, order, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped index into orders, e.g. choosing Random stores 2; the
                // preference is written before AppSession.reload because reload reads it back, and
                // initView(null) then redraws every label.
                SharedPrefsUtils.setIntegerPreference(getActivity(), "WORD_ORDER", which);
                DbManager.loadData();
                AppSession.reload(getActivity());
                initView(null);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same flow as chooseWordOrder, applied to the pronunciation index and the pros labels.
     */
    private void choosePro() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle("Choose Pronounciation");
        int pronounce = AppSession.getDefault().getPronoun();

        builder.setSingleChoiceItems(pros, pronounce, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SharedPrefsUtils.setIntegerPreference(getActivity(), "WORD_PRONOUNCIATION", which);
                DbManager.loadData();
                AppSession.reload(getActivity());
                initView(null);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text carries a store link built from this app's package name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    private void rateApp() {
        String appPackageName = getActivity().getPackageName();
        // Tries the market scheme first; if no app handles it, ActivityNotFoundException sends the
        // user to the store web page instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void loadFav(int count) {
        // Called from the presenter with the count of type 1 words, shown followed by " >".
        txtFav.setText(count + " >");
    }

    @Override
    public void loadNew(int count) {
        txtNew.setText(count + " >");
    }

    @Override
    public void loadDone(int count) {
        txtDone.setText(count + " >");
    }
}
