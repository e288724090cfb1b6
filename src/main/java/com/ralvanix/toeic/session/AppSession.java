/*
 * Keeps the word order and pronunciation choices from shared preferences keys WORD_ORDER and
 * WORD_PRONOUNCIATION in memory; init and reload both reread them into the one shared instance,
 * and the getters return the last values read, 0 when never set.
 */
package com.ralvanix.toeic.session;

import android.content.Context;

import com.vn.fa.base.util.SharedPrefsUtils;

public class AppSession {
    public static volatile AppSession instance;
    private int order, pronoun;

    public static void init(Context context) {
        AppSession.getDefault().order = SharedPrefsUtils.getIntegerPreference(context, "WORD_ORDER", 0);
        AppSession.getDefault().pronoun = SharedPrefsUtils.getIntegerPreference(context, "WORD_PRONOUNCIATION", 0);
    }

    public static void reload(Context context) {
        AppSession.getDefault().order = SharedPrefsUtils.getIntegerPreference(context, "WORD_ORDER", 0);
        AppSession.getDefault().pronoun = SharedPrefsUtils.getIntegerPreference(context, "WORD_PRONOUNCIATION", 0);
    }

    /**
     * Creates the instance on first use, so init or reload may be the first call made.
     */
    public static AppSession getDefault() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public int getOrder() {
        return order;
    }

    public int getPronoun() {
        return pronoun;
    }
}
