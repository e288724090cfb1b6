/*
 * Receives the presenter's new, favourite and done word counts.
 */
package com.ralvanix.toeic.setting;

import com.ralvanix.toeic.BaseMvpView;

public interface SettingView extends BaseMvpView {
    void loadFav(int t);

    void loadNew(int t);

    void loadDone(int t);
}
