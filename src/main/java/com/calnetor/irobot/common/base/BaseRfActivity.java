package com.calnetor.irobot.common.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.branenix.R;
import com.calnetor.iia.module_common.base.BaseTitleActivity;

/**
 * Base of the app's screens: shows getContentLayoutRes() when the subclass gives one, finds the
 * common title bar (also after a later setContentView, through initTitleBar) and can block all
 * touches while a guide is shown.
 */
public abstract class BaseRfActivity extends BaseTitleActivity {

    private boolean disableAllClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutRes = getContentLayoutRes();
        ViewGroup content = findViewById(android.R.id.content);
        if (layoutRes > 0 && content != null && content.getChildCount() == 0) {
            setContentView(layoutRes);
            initTitleBar();
        }
    }

    /**
     * Finds the common title bar in the current content; its left button goes back.
     */
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.common_title_bar);
        if (mTitleBar != null) {
            mTitleBar.getLeftButton().setOnClickListener(v -> goBack());
        }
    }

    @Override
    public void setTitleStr(CharSequence str) {
        if (mTitleBar == null) {
            initTitleBar();
        }
        if (mTitleBar != null) {
            mTitleBar.setTitleText(String.valueOf(str));
        }
    }

    /**
     * While true, every touch on the screen is swallowed.
     */
    public void setDisableAllClick(boolean disable) {
        disableAllClick = disable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disableAllClick) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
