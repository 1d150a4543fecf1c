package com.calnetor.common_view.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base: sets the layout from getContentLayoutRes (when positive) and tells the page when
 * the whole app goes to or comes back from the background.
 */
public abstract class BaseActivity extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {

    protected abstract int getContentLayoutRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the manager's onActivityCreated sees this activity even
        // without BaseApp.
        AppActivityManager.init(getApplication());
        super.onCreate(savedInstanceState);
        int layout = getContentLayoutRes();
        // 0 or less means the subclass sets its own content.
        if (layout > 0) {
            setContentView(layout);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called after super.onStart, so the page is started when the hook runs.
        if (AppActivityManager.INSTANCE.onPageStarted()) {
            onApplicationBackFromBackGround();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isChangingConfigurations keeps a rotation from being reported as going to the
        // background.
        if (AppActivityManager.INSTANCE.onPageStopped(isChangingConfigurations())) {
            onApplicationToBackground();
        }
    }

    /** The app went to the background with this page the last one stopped. */
    public void onApplicationToBackground() {
    }

    /** The app came back from the background with this page. */
    public void onApplicationBackFromBackGround() {
    }
}
