package com.vn.fa.base.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Sets the content from getLayoutId(), binds the @BindView fields, then calls initView. The
 * activity's @Subscribe methods receive EventBus events while it is started, or from create to
 * destroy when isListenOnSleep() is true.
 */
public abstract class FaActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Read at each lifecycle step, so it must return the same value for the activity's whole life,
     * or registering and unregistering stop pairing.
     */
    protected boolean isListenOnSleep() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, since the views are looked up in the content just set.
        // initView can then use them.
        ButterKnife.bind(this);
        if (isListenOnSleep()) {
            register();
        }
        initView(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!isListenOnSleep()) {
            register();
        }
    }

    @Override
    protected void onStop() {
        if (!isListenOnSleep()) {
            // Pairs with the register call in onStart.
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (isListenOnSleep()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Registering the same activity a second time also throws EventBusException, which is
     * swallowed the same way.
     */
    private void register() {
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriberMethod) {
            // An activity without @Subscribe methods has nothing to receive.
        }
    }
}
