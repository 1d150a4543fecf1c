/*
 * Finds a title bar after the parent's onCreate and routes its left-button clicks to goBack. By
 * default goBack finishes the activity; subclasses override it to change what back does.
 */
package com.calnetor.iia.module_common.base;

import android.os.Bundle;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.iia.module_common.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public abstract class BaseTitleActivity extends BaseActivity {
    protected DYTitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Found only if a view with this id is already in the content after super.onCreate;
        // otherwise no click handling is set up.
        mTitleBar = (DYTitleBar) findViewById(R.id.common_title_bar);
        if (mTitleBar != null) {
            RxView.clicks(mTitleBar.getLeftButton())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            goBack();
                        }
                    });
        }
    }

    public void setTitleStr(CharSequence str) {
        // Requires the title bar to have been found and str to be non-null.
        mTitleBar.setTitleText(str.toString());
    }

    protected void goBack() {
        finish();
    }

}
