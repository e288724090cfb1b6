/*
 * Launches the policy screen and checks the URL its WebView was last asked to load, which the
 * WebView's shadow records.
 */
package com.ralvanix.toeic.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.R;

import org.junit.Test;

public class PrivacyPolicyActivityTest extends AppTestCase {

    @Test
    public void loadsThePolicyPage() {
        PrivacyPolicyActivity activity = launch(PrivacyPolicyActivity.class, new Intent()).get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://developer.example/word-lock_privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
