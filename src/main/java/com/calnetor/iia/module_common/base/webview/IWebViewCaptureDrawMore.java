/*
 * Hooks that WebViewCapture calls to size and draw a header, a footer and a watermark around a
 * captured page bitmap.
 */
package com.calnetor.iia.module_common.base.webview;

import android.graphics.Canvas;

public interface IWebViewCaptureDrawMore {
    void drawHeaderBitmap(Canvas canvas, int width);
    void drawWatermarkBitmap(Canvas canvas, int width, int height);
    void drawFooterBitmap(Canvas canvas, int width, int capturedHeight);
    int heightForHeaderWithWidth(int width);
    int heightForFooterWithWidth(int width);
}
