/*
 * Empty extension of MvpView that declares no members of its own.
 */
package com.ralvanix.toeic;

import com.vn.fa.base.mvp.MvpView;

public interface BaseMvpView extends MvpView {

}
