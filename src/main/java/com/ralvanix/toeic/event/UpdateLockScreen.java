/*
 * Empty marker; WordLockActivity reloads DbManager data when one is received.
 */
package com.ralvanix.toeic.event;

public class UpdateLockScreen {
    public UpdateLockScreen() {

    }
}
