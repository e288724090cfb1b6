/*
 * The word presenter calls these after a successful insert or delete.
 */
package com.ralvanix.toeic.word.crud;

import com.ralvanix.toeic.BaseMvpView;

public interface WordDialogView extends BaseMvpView {
  void onWordAdded();
  void onWordRemoved();
}
