/*
 * Base activity built on FaActivity that wraps its context with Calligraphy, so views inflated in
 * subclasses use Calligraphy's font handling.
 */
package com.ralvanix.toeic;

import android.content.Context;
import android.os.Bundle;

import com.vn.fa.base.ui.FaActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends FaActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap has to be applied here, before the base context is attached, or inflated views
        // would not see it.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
