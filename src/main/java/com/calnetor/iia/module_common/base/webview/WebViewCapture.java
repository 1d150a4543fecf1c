/*
 * Renders a WebView's whole page into one bitmap, saves it, and reports progress through an RxJava
 * stream. initCapture must be subscribed first, because subscribing stores the emitter that every
 * later event uses. startCapture asks for storage permission. When granted, it emits
 * eCapturingWebView on an io thread and waits 100 ms. On the main thread it then saves and hides
 * the scroll bars and draws the page tile by tile into a scaled bitmap. An optional
 * IWebViewCaptureDrawMore adds a header, footer and watermark. The result is saved on an io
 * thread, success or failure is emitted, the scroll bars are restored, and the stream completes.
 * cancelCapture sets a flag that is checked between these steps.
 */
package com.calnetor.iia.module_common.base.webview;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.iia.module_common.compat.ScopedStorageCompatUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WebViewCapture {

    private Activity mActivity = null;
    private WebView mWebView = null;
    private ObservableEmitter<CaptureInfoBean> mEmitter = null;
    private boolean mCancelFlag = false;
    private String mWebViewUrl = null;

    public enum ECaptureStatus {
        eNeedPermission,
        eCapturingWebView,
        eCaptureWebViewSuccessed,
        eCaptureWebViewCanceledOrFailed,
    }

    public class CaptureInfoBean {
        private ECaptureStatus mCaptureStatus = null;
        private String mFilePathName = null;

        public CaptureInfoBean(ECaptureStatus captureStatus, String filePathName) {
            mCaptureStatus = captureStatus;
            mFilePathName = filePathName;
        }

        public ECaptureStatus getmCaptureStatus() {
            return mCaptureStatus;
        }

        public String getmFilePathName() {
            return mFilePathName;
        }
    }

    private IWebViewCaptureDrawMore mEx = null;
    boolean mHorizontalScrollBarEnabled;
    boolean mVerticalScrollBarEnabled;

    public WebViewCapture(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    /**
     * WebView.enableSlowWholeDocumentDraw must be called before any WebView is created, so that
     * draw() can render parts of the page outside the viewport.
     */
    public static void prepareWebViewConfigBeforeWebViewLoaded() {
        WebView.enableSlowWholeDocumentDraw();
    }

    public Observable<CaptureInfoBean> initCapture() {
        // The emitter exists only once the stream is subscribed, and a later subscription replaces
        // it.
        return Observable.create(emitter -> mEmitter = emitter);
    }

    public void releaseCapture() {
        if (mEmitter != null) {
            // The subscriber is completed and the emitter cleared, so capture events need a fresh
            // initCapture subscription.
            mEmitter.onComplete();
        }
        mEmitter = null;
    }

    public void setEx(IWebViewCaptureDrawMore ex) {
        mEx = ex;
    }

    public void startCapture() {
        // The cast needs the activity to be a FragmentActivity.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                Schedulers.io().scheduleDirect(() -> {
                    CaptureInfoBean captureInfoBean = new CaptureInfoBean(ECaptureStatus.eCapturingWebView, null);
                    mEmitter.onNext(captureInfoBean);

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        mWebViewUrl = mWebView.getUrl();

                        // The flags are saved before they are turned off, so that restoring
                        // afterwards gives back the original settings.
                        getWebViewScrollBarEnabledFlag();
                        setWebViewScrollBarDisableFlag();
                        if (mWebView != null) {
                            getBitmapFromWebView(mWebView);
                        }
                    });
                });
            } else {
                //针对拒绝弹出提示用户需要手动打开权限
                ToastUtils.showLongToast(mActivity, "您当前未打开App访问本地磁盘的权限");

                CaptureInfoBean captureInfoBean = new CaptureInfoBean(ECaptureStatus.eNeedPermission, null);
                mEmitter.onNext(captureInfoBean);

                restoreWebViewScrollBarEnabledFlag();
                releaseCapture();
            }
        });
    }

    public void cancelCapture() {
        mCancelFlag = true;
    }

    private void getBitmapFromWebView(final WebView webView) {

        // Measuring without limits makes the measured height the full content height, used as
        // toScrollY. getHeight stays the visible height, used as the tile size.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int oldScrollY = webView.getScrollY();
        int toScrollY = webView.getMeasuredHeight();
        int webViewWidth = webView.getMeasuredWidth();
        int webViewHeight = webView.getHeight();

        final float maxSingleImageSize = 100.0f * 1024.0f * 1024.0f;
        long screenSize = getUsableMemorySize();
        // The image size assumes 2 bytes per RGB_565 pixel. With usable memory of 60 MiB, width
        // 1080 and height 20000, the size is 43,200,000 bytes and scaleFloat is about 0.728.
        double toScrollSize = 2 * webViewWidth * toScrollY;
        // if toScrollSize exceeds 100M, cap it at 100M.
        if (toScrollSize > maxSingleImageSize) {
            toScrollSize = maxSingleImageSize;
        }
        // The scale is chosen so the bitmap fills at most half of the usable heap. Below 0.01 the
        // capture stops without drawing.
        float scaleFloat = (float) (0.5 * screenSize / toScrollSize);
        float scale = 1.0f;
        if (scaleFloat > 1.0f) {
            scale = 1.0f;
        } else if (scaleFloat < 0.01f) {
            return;
        } else {
            // The loop picks the smallest i with scaleFloat*i >= 1, so scale is the largest 1/i
            // not above scaleFloat. 0.728 gives 1/2 and 0.3 gives 1/4.
            for (int i = 2; ; i++) {
                if (scaleFloat * i >= 1.0f) {
                    scale = 1.0f / i;
                    break;
                }
            }
        }

        if (mCancelFlag) {
            return;
        }

        int hederHeight = 0;
        if (mEx != null) {
            hederHeight = mEx.heightForHeaderWithWidth(webViewWidth);
        }
        int footerHeight = 0;
        if (mEx != null) {
            footerHeight = mEx.heightForFooterWithWidth(webViewWidth);
        }
        // The bitmap is tall enough for the page plus the header above it and the footer below it.
        int capturedHeight = toScrollY + hederHeight + footerHeight;

        Bitmap returnedBitmap = Bitmap.createBitmap((int) (webViewWidth * scale),
                (int) (capturedHeight * scale), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawARGB(0x01, 0xFF, 0, 0);

        // setConcat(m2, m3) applies the translation first and the scale second. The page is moved
        // down by hederHeight in unscaled units, and then both are scaled.
        if (hederHeight > 0) {
            Matrix m = new Matrix();
            Matrix m2 = new Matrix();
            Matrix m3= new Matrix();

            m2.setScale(scale, scale);
            m3.setTranslate(0, hederHeight);
            m.setConcat(m2, m3);
            canvas.setMatrix(m);
        } else {
            canvas.scale(scale, scale);
        }

        // each tile is as tall as the visible webview
        int tileSize = webViewHeight;

        // Tiles are drawn from the bottom up. Content 2500 high with tile 1000 draws bands
        // starting at 1500, 500 and 0, and the last band overlaps the one before it.
        while (toScrollY > 0) {
            if (mCancelFlag) {
                releaseBitmapAndCanvas(returnedBitmap, canvas);
                return ;
            }

            if (toScrollY < tileSize) {
                toScrollY = 0;
            } else {
                toScrollY -= tileSize;
            }

            // save and restore stop the clip of one tile from narrowing the clip of the next tile.
            canvas.save();
            canvas.clipRect(0, toScrollY, webViewWidth, toScrollY + tileSize);

            // Scrolling brings each band into the view before draw renders it into the clipped
            // part of the canvas.
            webView.scrollTo(0, toScrollY);
            webView.draw(canvas);

            canvas.restore();
        }

        if (mCancelFlag) {
            webView.scrollTo(0, oldScrollY);
            releaseBitmapAndCanvas(returnedBitmap, canvas);
            return ;
        }

        // When a header was used, setMatrix(null) drops the header translation, so the extras are
        // drawn in unshifted coordinates.
        if (mEx != null) {
            if (hederHeight > 0) {
                canvas.setMatrix(null);
            }
            canvas.scale(scale, scale);

            // The watermark is drawn last, so it sits over the header, the footer and the page.
            mEx.drawHeaderBitmap(canvas, webViewWidth);
            mEx.drawFooterBitmap(canvas, webViewWidth, capturedHeight);
            mEx.drawWatermarkBitmap(canvas, webViewWidth, capturedHeight);
        }

        // The user's scroll position is restored before saving starts.
        webView.scrollTo(0, oldScrollY);

        // Saving runs on an io thread. A null path is reported as eCaptureWebViewCanceledOrFailed,
        // and the stream then completes in either case.
        Schedulers.io().scheduleDirect(() -> {
            String filePathName = ScopedStorageCompatUtils.INSTANCE.saveBitmapAndReturnPath(Utils.getContext(),
                    returnedBitmap, "image/jpeg", Bitmap.CompressFormat.PNG);
            if (filePathName != null) {
                CaptureInfoBean captureInfoBean = new CaptureInfoBean(ECaptureStatus.eCaptureWebViewSuccessed, filePathName);
                mEmitter.onNext(captureInfoBean);
            } else {
                CaptureInfoBean captureInfoBean = new CaptureInfoBean(ECaptureStatus.eCaptureWebViewCanceledOrFailed, null);
                mEmitter.onNext(captureInfoBean);
            }

            restoreWebViewScrollBarEnabledFlag();

            releaseBitmapAndCanvas(returnedBitmap, canvas);
            releaseCapture();
        });
    }

    /**
     * Only the bitmap is recycled; the canvas needs no release.
     */
    private void releaseBitmapAndCanvas(Bitmap bitmap, Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private void getWebViewScrollBarEnabledFlag() {
        if (mWebView != null) {
            mHorizontalScrollBarEnabled = mWebView.isHorizontalScrollBarEnabled();
            mVerticalScrollBarEnabled = mWebView.isVerticalScrollBarEnabled();
        }
    }

    private void setWebViewScrollBarDisableFlag() {
        if (mWebView != null) {
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);
        }
    }

    private void restoreWebViewScrollBarEnabledFlag() {
        if (mWebView != null) {
            mWebView.setHorizontalScrollBarEnabled(mHorizontalScrollBarEnabled);
            mWebView.setVerticalScrollBarEnabled(mVerticalScrollBarEnabled);
        }
    }

    /**
     * This is the heap still available: max minus allocated plus free within it. Max 256 MiB,
     * total 100 and free 20 give 176 MiB.
     */
    private long getUsableMemorySize() {
        return Runtime.getRuntime().maxMemory()
                - Runtime.getRuntime().totalMemory()
                + Runtime.getRuntime().freeMemory();
    }
}
