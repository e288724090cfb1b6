/*
 * Shows the privacy policy page in a WebView from the activity_policy layout; the settings
 * dialog's guide entry opens it.
 */
package com.ralvanix.toeic.setting;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralvanix.toeic.BaseActivity;
import com.ralvanix.toeic.R;

public class PrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // FaActivity binds the webview field before it calls initView.
        webview.loadUrl("https://developer.example/word-lock_privacy_policy.html");
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the webview id, since the generated binding requires that view
        // and fails without it.
        return R.layout.activity_policy;
    }
}
