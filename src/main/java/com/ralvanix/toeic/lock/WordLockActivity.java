/*
 * Lock-screen activity that shows the clock and one vocabulary word at a time, with pronunciation,
 * up to three meanings and up to three examples. On start it counts displays in preferences and
 * starts the lock-screen service. It then shows the current word from DbManager's list and the
 * word cached as JSON under TMP_WORD, and loads a banner ad. The current word is tracked only by
 * its text in the CURRENT_WORD preference, which getiWord, getWordPosition, doNext and doBack use
 * to find its list position. New, favourite and done buttons go through WordLockPresenter.
 * loadWordFromCacheToView highlights the matching icon from cached entries.
 */
package com.ralvanix.toeic.lock;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvanix.toeic.BaseActivity;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.db.entity.IWord;
import com.ralvanix.toeic.db.entity.TmpWord;
import com.ralvanix.toeic.download.util.TimeUtil;
import com.ralvanix.toeic.event.UpdateListWord;
import com.ralvanix.toeic.event.UpdateLockScreen;
import com.ralvanix.toeic.font.FontManager;
import com.ralvanix.toeic.service.LockScreenService;
import com.ralvanix.toeic.setting.SettingFragmentDialog;
import com.ralvanix.toeic.util.DateTimeUtil;
import com.ralvanix.toeic.widget.ExampleView;
import com.ralvanix.toeic.widget.MeaningView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.vn.fa.base.util.SharedPrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class WordLockActivity extends BaseActivity implements WordLockView {
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.img_report)
    Button imgReport;
    /**
     * Attached to this view at the start of initView; its calls from click handlers and loadWord
     * assume that has happened.
     */
    private WordLockPresenter wordLockPresenter = new WordLockPresenter();
    @BindView(R.id.txt_hour)
    TextView txtHour;
    @BindView(R.id.txt_dm)
    TextView txtDm;
    @BindView(R.id.txt_d)
    TextView txtD;
    @BindView(R.id.txt_word)
    TextView txtWord;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_pronounciation)
    TextView txtPronounciation;
    @BindView(R.id.btn_meaning_show)
    Button btnMeaningShow;
    @BindView(R.id.btn_play_pronounciation)
    Button btnPlayPronounciation;
    @BindView(R.id.ll_meaning)
    LinearLayout llMeaning;
    @BindView(R.id.ll_example)
    LinearLayout llExample;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.img_fav)
    Button imgFav;
    @BindView(R.id.img_next)
    ImageButton imgNext;
    @BindView(R.id.btn_new)
    Button btnNew;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.btn_setting)
    Button btnSetting;
    @BindView(R.id.btn_example_show)
    Button btnExampleShow;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.btn_play_example)
    Button btnPlayExample;
    /**
     * The word on screen; null until loadWord first runs, and the new/favourite/done handlers pass
     * it to the presenter without a null check.
     */
    private IWord iWord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_lock;
    }

    @Override
    protected void initView(Bundle bundle) {
        wordLockPresenter.attachView(this);
        // The word list is read just below; when it is still empty only the cached TMP_WORD word
        // is shown, and a later UpdateListWord event can show the list.
        DbManager.loadData();
        // Count how often the lock screen is shown, in total and per day

        int count = SharedPrefsUtils.getIntegerPreference(WordLockActivity.this, "DISPLAY_COUNT", 0);
        count ++;
        SharedPrefsUtils.setIntegerPreference(WordLockActivity.this, "DISPLAY_COUNT", count);

        // The key is whatever DateTimeUtil.getDateTime() returns, so each distinct value gets its
        // own counter.
        int dcount = SharedPrefsUtils.getIntegerPreference(WordLockActivity.this, DateTimeUtil.getDateTime(), 0);
        dcount ++;
        SharedPrefsUtils.setIntegerPreference(WordLockActivity.this, DateTimeUtil.getDateTime(), dcount);
        // Keep the lock screen service running
        Intent intent = new Intent(this, LockScreenService.class);
        intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
        // ContextCompat uses startForegroundService on API 26 and up and startService below, so on
        // newer versions the service must move itself to the foreground soon after starting.
        ContextCompat.startForegroundService(this, intent);

        // This call saves the chosen word to TMP_WORD, so the read just below then finds that same
        // word and redraws it from the cache. After that, iWord holds the TmpWord copy with only
        // the fields saveWordToCache copied.
        if (DbManager.getDefault().getWordList() != null && DbManager.getDefault().getWordList().size()>0) {
            loadWord(new UpdateListWord(DbManager.getDefault().getWordList()));
        }
        FontManager.getDefault().setBold(txtHour);
        FontManager.getDefault().setBold(txtWord);
        // Show the last cached word
        String tmpw = SharedPrefsUtils.getStringPreference(WordLockActivity.this, "TMP_WORD");
        if (tmpw != null && tmpw.length()>0){
            // With isCache true, this neither queries the presenter nor rewrites TMP_WORD, so the
            // cache is only read here.
            loadWord(new Gson().fromJson(tmpw, TmpWord.class), true);
        }
        // The SDK is initialised with the app id from resources before the first ad request is
        // built.
        MobileAds.initialize(this,
                getString(R.string.ads_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    protected boolean isListenOnSleep() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These texts are set only on resume, so they show the time of the latest resume.
        txtHour.setText(TimeUtil.getHM());
        txtDm.setText(TimeUtil.getDM());
        txtD.setText(TimeUtil.getDOW());
    }

    @Subscribe
    public void loadWord(UpdateListWord updateListWord) {
        loadWord(getiWord(updateListWord.getiWordList()), false);
    }

    /**
     * Returns the first element whose text equals CURRENT_WORD; duplicates resolve to the
     * earliest. With no saved word or no match it falls back to the first element, and a null or
     * empty list gives null. Example: saved "b" in [a, b, c] gives b; saved "z" gives a.
     */
    private IWord getiWord(List<IWord> iWordList) {
        if (iWordList != null && iWordList.size() != 0) {
            String currentWord = SharedPrefsUtils.getStringPreference(WordLockActivity.this, "CURRENT_WORD");
            if (currentWord == null || currentWord.length() == 0)
                return iWordList.get(0);
            for (IWord word : iWordList) {
                if (word.getWord() != null && word.getWord().equals(currentWord))
                    return word;
            }
            return iWordList.get(0);
        }
        return null;
    }

    /**
     * Same search as getiWord but returns the index. A missing word and a match at the front both
     * give 0, so callers cannot tell them apart.
     */
    private int getWordPosition(List<IWord> iWordList) {
        if (iWordList != null && iWordList.size() != 0) {
            String currentWord = SharedPrefsUtils.getStringPreference(WordLockActivity.this, "CURRENT_WORD");
            if (currentWord == null || currentWord.length() == 0)
                return 0;
            int index = 0;
            for (IWord word : iWordList) {
                if (word.getWord() != null && word.getWord().equals(currentWord))
                    return index;
                index = index + 1;
            }
            return 0;
        }
        return 0;
    }

    private void loadWord(IWord iWord, boolean isCache) {
        this.iWord = iWord;
        llRoot.setVisibility(View.VISIBLE);
        spinKit.setVisibility(View.GONE);
        // Persisting the text lets next/back and the UpdateListWord handler find this word again,
        // even after a restart.
        SharedPrefsUtils.setStringPreference(WordLockActivity.this, "CURRENT_WORD", iWord.getWord());
        txtWord.setText(iWord.getWord());
        // Example: transliteration "abc" is shown as "/abc/"; a null one clears the field so text
        // from the previous word does not remain.
        if (iWord.getTransliteration() != null)
            txtPronounciation.setText("/" + iWord.getTransliteration() + "/");
        else
            txtPronounciation.setText("");
        txtType.setText(iWord.getTypeW());
        // The same containers are reused for every word, so old rows are removed before new ones
        // are added.
        llMeaning.removeAllViews();
        if (iWord.getMeaningx() != null && iWord.getMeaningx().size() > 0) {
            int meaningNumber = 0;
            // At most three meanings are shown: the loop breaks once the number passes 2.
            for (String mean : iWord.getMeaningx()) {
                Log.e("meaning", String.valueOf(mean));
                // Strings longer than one character get their first letter upper-cased, and a
                // trailing colon becomes a period while its trailing spaces are kept. For example,
                // "noun: " becomes "Noun. ". Null, empty or one-character strings pass through
                // unchanged but still get a numbered row.
                if (mean != null && mean.length()>1) {
                    mean = mean.substring(0, 1).toUpperCase() + mean.substring(1);
                    if (mean.trim().endsWith(":"))
                        mean = mean.replaceAll(":(\\s*)$", ".$1");
                }
                // Numbering starts at 1, so rows read 1, 2, 3.
                meaningNumber = meaningNumber + 1;
                MeaningView meaningView = new MeaningView(this);
                meaningView.setText(meaningNumber, mean);
                llMeaning.addView(meaningView);
                if (meaningNumber > 2)
                    break;
            }
        }
        llExample.removeAllViews();
        if (iWord.getExamplex() != null  && iWord.getExamplex().size() > 0) {
            int exampleNumber = 0;
            // Examples are only capitalised; unlike meanings, trailing colons are kept.
            for (String exp : iWord.getExamplex()) {
                if (exp != null && exp.length()>1) {
                    exp = exp.substring(0, 1).toUpperCase() + exp.substring(1);
                }
                exampleNumber = exampleNumber + 1;
                ExampleView exampleView = new ExampleView(this);
                exampleView.setText(exampleNumber, exp);
                llExample.addView(exampleView);
                // Same cap as meanings: with five examples, rows 1 to 3 are added and the loop
                // stops after the third.
                if (exampleNumber > 2)
                    break;
            }
        }

        // Both keys default to true and are written by the toggles, so a hidden section stays
        // hidden for later words and launches.
        boolean showMeaning = SharedPrefsUtils.getBooleanPreference(this, "SETTING_MEANING", true);
        llMeaning.setVisibility(showMeaning ? View.VISIBLE : View.GONE);
        boolean showExample = SharedPrefsUtils.getBooleanPreference(this, "SETTING_EXAMPLE", true);
        llExample.setVisibility(showExample ? View.VISIBLE : View.GONE);

        // Words rebuilt from TMP_WORD skip the presenter lookup and the re-save, so reading the
        // cache never writes it back.
        if (!isCache) {
            wordLockPresenter.loadWordFromCache(iWord);
            saveWordToCache(iWord);
        }
    }

    /**
     * Snapshots the shown fields as JSON under TMP_WORD, which initView reads on the next launch
     * to show a word before or without the list.
     */
    private void saveWordToCache(IWord iWord) {
        TmpWord word = new TmpWord();
        word.setWord(iWord.getWord());
        word.setPro(iWord.getTransliteration());
        word.setTypeW(iWord.getTypeW());
        word.setMeans(iWord.getMeaningx());
        word.setExamples(iWord.getExamplex());
        SharedPrefsUtils.setStringPreference(WordLockActivity.this, "TMP_WORD", new Gson().toJson(word));
    }


    @OnClick({R.id.txt_hour, R.id.txt_dm, R.id.txt_d, R.id.btn_meaning_show, R.id.btn_play_pronounciation,
            R.id.img_back, R.id.img_next, R.id.img_fav, R.id.btn_new, R.id.btn_done,
            R.id.btn_example_show, R.id.btn_setting, R.id.btn_close, R.id.btn_play_example, R.id.img_report})
    public void onViewClicked(View view) {
        // The number passed to insertOrDelete (0 new, 1 favourite, 2 done) is the same cache_type
        // that loadWordFromCacheToView checks to pick which icon to highlight. The report button
        // only shows a toast, and all three clock texts open the date-time picker.
        switch (view.getId()) {
            case R.id.img_report:
                Toast.makeText(WordLockActivity.this, "Word bug reported", Toast.LENGTH_LONG).show();
                break;
            case R.id.btn_setting:
                onSettingClicked();
                break;
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_play_pronounciation:
                // Nothing plays when no word is loaded or it has no pronunciation URL.
                if (iWord != null && iWord.getPronounUrl() != null)
                    playSound(iWord.getPronounUrl());
                break;
            case R.id.txt_hour:
                showDatetimePicker();
                break;
            case R.id.txt_dm:
                showDatetimePicker();
                break;
            case R.id.txt_d:
                showDatetimePicker();
                break;
            case R.id.btn_meaning_show:
                toggleMeaning();
                break;
            case R.id.btn_example_show:
                toggleExample();
                break;
            case R.id.img_back:
                doBack();
                break;
            case R.id.img_next:
                doNext();
                break;
            case R.id.img_fav:
                wordLockPresenter.insertOrDelete(iWord, 1);
                break;
            case R.id.btn_new:
                wordLockPresenter.insertOrDelete(iWord, 0);
                break;
            case R.id.btn_done:
                wordLockPresenter.insertOrDelete(iWord, 2);
                break;
        }
    }

    private void doNext() {
        // Moves one step forward from the position of CURRENT_WORD and stops at the end without
        // wrapping. Example: with five words and the current at index 4, nothing happens; if the
        // saved word is not in the list, position 0 is assumed and index 1 is shown.
        if (DbManager.getDefault().getWordList() != null && DbManager.getDefault().getWordList().size()>0) {
            int currentIndex = getWordPosition(DbManager.getDefault().getWordList());
            if (currentIndex < DbManager.getDefault().getWordList().size() - 1) {
                loadWord(DbManager.getDefault().getWordList().get(currentIndex+1), false);
            }
        }
    }

    private void doBack() {
        // Mirror of doNext: steps back one, and does nothing at index 0.
        if (DbManager.getDefault().getWordList() != null && DbManager.getDefault().getWordList().size()>0) {
            int currentIndex = getWordPosition(DbManager.getDefault().getWordList());
            if (currentIndex > 0) {
                loadWord(DbManager.getDefault().getWordList().get(currentIndex-1), false);
            }
        }
    }

    private void toggleMeaning() {
        // Flips the section's visibility and stores the new state under the key loadWord reads, so
        // the choice applies to every later word.
        boolean isShow = false;
        if (llMeaning.getVisibility() == View.VISIBLE) {
            llMeaning.setVisibility(View.GONE);
            isShow = false;
        } else {
            isShow = true;
            llMeaning.setVisibility(View.VISIBLE);
        }
        SharedPrefsUtils.setBooleanPreference(this, "SETTING_MEANING", isShow);
    }

    private void toggleExample() {
        // Same as toggleMeaning, for the example section and its SETTING_EXAMPLE key.
        boolean isShow = false;
        if (llExample.getVisibility() == View.VISIBLE) {
            llExample.setVisibility(View.GONE);
            isShow = false;
        } else {
            isShow = true;
            llExample.setVisibility(View.VISIBLE);
        }
        SharedPrefsUtils.setBooleanPreference(this, "SETTING_EXAMPLE", isShow);
    }

    /**
     * Each call creates a new player that prepares in the background and starts when ready; it is
     * released when the sound ends or fails. Errors are printed and otherwise ignored.
     */
    private void playSound(String url) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            Uri myUri = Uri.parse(url);
            // The stream type is set before preparing, as MediaPlayer requires.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(this, myUri);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Without an error listener, an error also ends here.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Reached when setup throws before preparing starts, for example from setDataSource,
            // so the player is released here because no listener will run.
            mediaPlayer.release();
            System.out.println(e.toString());
        }
    }

    private void onSettingClicked() {
        SettingFragmentDialog settingFragmentDialog = new SettingFragmentDialog();
        // Shown with the tag "setting" through the activity's fragment manager.
        settingFragmentDialog.show(getSupportFragmentManager(), "setting");
    }

    @Override
    public void loadWordFromCacheToView(List<CWord> cWordList) {
        // All three icons are reset first, so a highlight from the previous word never carries
        // over when the list is empty or the type is not 0, 1 or 2.
        resetIcon();
        if (cWordList == null || cWordList.size() <= 0)
            return;
        // Only the first cached entry decides the highlight; any further entries are ignored.
        CWord cWord = cWordList.get(0);
        if (cWord.getCache_type() == 0)
            btnNew.setBackgroundResource(R.drawable.help_circle_outline_selected);

        if (cWord.getCache_type() == 1)
            imgFav.setBackgroundResource(R.drawable.heart_outline_selected);

        if (cWord.getCache_type() == 2)
            btnDone.setBackgroundResource(R.drawable.checkbox_marked_circle_outline_selected);
    }

    private void resetIcon(){
        // Puts back the selector drawables that the highlight replaced with fixed selected images.
        imgFav.setBackgroundResource(R.drawable.heart_outline_selector);
        btnNew.setBackgroundResource(R.drawable.help_circle_outline_selector);
        btnDone.setBackgroundResource(R.drawable.checkbox_marked_circle_outline_selector);
    }

    private void showDatetimePicker() {
        // Construct SwitchDateTimePicker
        final SwitchDateTimeDialogFragment dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                "DATE TIME",
                "OK",
                "Cancel"
        );

        // Assign values
        dateTimeFragment.startAtCalendarView();
        // The picker uses a 24-hour clock.
        dateTimeFragment.set24HoursMode(true);
        dateTimeFragment.setMinimumDateTime(new GregorianCalendar(1015, Calendar.JANUARY, 1).getTime());
        dateTimeFragment.setMaximumDateTime(new GregorianCalendar(3025, Calendar.DECEMBER, 31).getTime());

        // Define day and month format
        try {
            // If the picker rejects this pattern, the exception is swallowed and the dialog still
            // opens.
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("dd MMMM", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
        }

        // Set listener
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });

        // Show
        dateTimeFragment.show(getSupportFragmentManager(), "dialog_time");
    }

    @Subscribe
    public void updateWord(UpdateLockScreen updateLockScreen){
        // Only reloads DbManager's data; this handler does not redraw the screen itself.
        DbManager.loadData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The permission result is read but not acted on
        if (requestCode != 123)
            return;
        if (grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }
}
