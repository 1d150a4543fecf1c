/*
 * Shows one quick-news item taken from the launching intent, then renders the whole scroll
 * container to a bitmap and passes it to a share dialog found through ARouter. The
 * capture-and-share path starts once by itself, on the container's first layout, and again each
 * time the title bar's right button is tapped. The three text fields hold the intent extras read
 * in onCreate. mSvContainer is the view that both the layout listener and the capture use.
 */
package com.calnetor.rf_app_module_news.main.quick.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.iia.module_common.base.BaseTitleActivity;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.iia.module_common.view.scrollview.ListenerScrollView;
import com.calnetor.irr.rrp_api.share.IShareService;
import com.calnetor.rf_app_module_news.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

/**
 * 快讯分享
 */

public class QuickNewsShareActivity extends BaseTitleActivity {

    /**
     * Stays null when the intent has no "title" extra; init copes with a null title but not with a
     * null layout view.
     */
    private String mNewsTitle;
    private String mNewsTime;
    private String mNewsContent;
    private ListenerScrollView mSvContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent, the three text fields stay null and the TextViews below are given null
        // text.
        if (getIntent() != null) {
            mNewsTitle = getIntent().getStringExtra("title");
            mNewsTime = getIntent().getStringExtra("time");
            mNewsContent = getIntent().getStringExtra("content");
        }
        // init looks up views in the content layout, so it runs after super.onCreate rather than
        // before it.
        init();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.rf_news_quick_share_activity;
    }

    private void init() {
        TextView tvTitle = findViewById(R.id.tv_news_title);
        TextView tvTime = findViewById(R.id.tv_date);
        TextView tvContent = findViewById(R.id.tv_content);
        mSvContainer = findViewById(R.id.ll_share_container);
        tvTitle.setText(mNewsTitle);
        tvTime.setText(mNewsTime);
        tvContent.setText(mNewsContent);
        // Hides the title when it repeats the content word for word; a null title skips this
        // check.
        if (mNewsTitle != null && mNewsTitle.equals(mNewsContent)) {
            tvTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTitle, View.GONE);
        }
        // With null or empty content, the title view is hidden and the title text moves into the
        // content view. For example, title "A" and content "" show only the content view with "A".
        if (TextUtils.isEmpty(mNewsContent)) {
            tvTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTitle, View.GONE);
            tvContent.setText(mNewsTitle);
        }
        // Each tap starts a new delayed capture, so several quick taps can open several dialogs.
        mTitleBar.setRightButtonClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            doShare();
        });
        // The first layout pass means the container has a real size, so the automatic share waits
        // for it instead of running in init.
        mSvContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                doShare();
                // Removing the listener inside its own callback makes the automatic share happen
                // once; later layout changes do not capture again.
                mSvContainer.removeOnLayoutChangeListener(this);
            }
        });

    }

    /**
     * Captures the container after a 300 ms delay, so the snapshot is taken after the layout pass
     * that triggered it. The map step runs on the main thread, and the dialog opens on the main
     * thread. Errors are swallowed, so a failed capture simply shows no dialog.
     */
    private void doShare() {
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> shotScrollView(mSvContainer))
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new DisposableObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        openShareDialog(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void openShareDialog(Bitmap bitmap) {
        // If the lookup yields null, sharing silently does nothing.
        IShareService shareService = ARouter.getInstance().navigation(IShareService.class);
        if (shareService != null) {
            // Only the bitmap carries content here; the two text arguments are passed as empty
            // strings.
            shareService.onShareDialog(QuickNewsShareActivity.this, "", "", bitmap, true);
        }
    }

    /**
     * Builds a bitmap as wide as the scroll view and as tall as all its children put together, so
     * content scrolled out of sight is included. For example, children 400 px and 1200 px tall
     * give a 1600 px bitmap.
     */
    private Bitmap shotScrollView(ListenerScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // RGB_565 uses 2 bytes per pixel and has no alpha. A zero width or height makes
        // createBitmap throw, and doShare's observer swallows that error.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // Drawing the scroll view itself paints its whole content into the canvas at the canvas's
        // size.
        scrollView.draw(canvas);
        return bitmap;
    }

}
