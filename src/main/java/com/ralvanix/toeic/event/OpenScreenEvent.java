/*
 * Carries no data; only its type distinguishes an instance.
 */
package com.ralvanix.toeic.event;

public class OpenScreenEvent {
    public OpenScreenEvent() {
    }
}
