package com.calnetor.irobot;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/** Base of the legacy fragments: reported to Umeng as a page named getPageName(); refresh reloads its data. */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public abstract String getPageName();

    /** Reloads the fragment's data; fragments that show server data override it. */
    public void refresh() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so getPageName must return the same name both times.
        // Hosts should return true from containsFragment, or the page is counted twice.
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onClick(View v) {
    }
}
