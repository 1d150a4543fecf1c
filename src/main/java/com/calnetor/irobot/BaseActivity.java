package com.calnetor.irobot;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the legacy screens. Reports the screen to Umeng as a page named getPageName(), unless
 * containsFragment() says its fragments report their own pages. Clicks go to onClick.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    public abstract boolean containsFragment();

    public abstract String getPageName();

    @Override
    protected void onResume() {
        super.onResume();
        // Skips page reporting when the fragments report their own pages. containsFragment must
        // give the same answer in onResume and onPause so start and end stay paired.
        if (!containsFragment()) {
            MobclickAgent.onPageStart(getPageName());
        }
        // Session start and end are reported for every activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!containsFragment()) {
            MobclickAgent.onPageEnd(getPageName());
        }
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
    }
}
