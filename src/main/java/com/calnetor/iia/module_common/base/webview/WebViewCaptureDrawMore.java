/*
 * Implements IWebViewCaptureDrawMore by asking an IDrawMoreInfo provider for bitmaps. A height
 * query asks for a bitmap, reads its height and recycles it. A draw call first asks for the height
 * and then asks for a second bitmap to draw and recycle. The provider must therefore return a new
 * bitmap of the same size on each call. The header is drawn at the top-left and the footer flush
 * with the bottom of capturedHeight. The watermark is tiled in two columns with offset rows.
 */
package com.calnetor.iia.module_common.base.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public class WebViewCaptureDrawMore implements IWebViewCaptureDrawMore{

    private static final int WATERMARK_LANDSCAPE_GAP = 108;
    private static final int A_WATERMARK_START_POSITION = 288;
    private static final int B_WATERMARK_START_POSITION = 604;
    private static final int WATERMARK_GAP = 632;

    private Context mContext;
    private IDrawMoreInfo mDrawMoreInfo;

    public interface IDrawMoreInfo {
        Bitmap headerBitmapWithWidth(int imageWidth);
        Bitmap footerBitmapWithWidth(int imageWidth);
        Bitmap watermarkBtimapWithWidth(int watermarkWidth);
    }

    public WebViewCaptureDrawMore(Context context, IDrawMoreInfo drawMoreInfo) {
        mContext = context;
        mDrawMoreInfo = drawMoreInfo;
    }

    @Override
    public int heightForHeaderWithWidth(int imageWidth) {
        // Without a provider the height is 0, so WebViewCapture leaves no room for a header or
        // footer.
        if (mDrawMoreInfo == null) {
            return 0;
        }
        int height = 0;
        Bitmap bitmap = mDrawMoreInfo.headerBitmapWithWidth(imageWidth);
        if (bitmap != null) {
            height = bitmap.getHeight();
        }

        // The bitmap is recycled right after measuring, so the provider must not hand out a bitmap
        // it keeps using.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return height;
    }

    @Override
    public int heightForFooterWithWidth(int imageWidth) {
        if (mDrawMoreInfo == null) {
            return 0;
        }
        int height = 0;
        Bitmap bitmap = mDrawMoreInfo.footerBitmapWithWidth(imageWidth);
        if (bitmap != null) {
            height = bitmap.getHeight();
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return height;
    }

    @Override
    public void drawHeaderBitmap(Canvas canvas, int imageWidth) {
        if (canvas == null) {
            return;
        }

        // A zero height, from a missing provider or a null bitmap, means nothing is drawn.
        int height = heightForHeaderWithWidth(imageWidth);
        if (height > 0) {
            Bitmap bitmap = mDrawMoreInfo.headerBitmapWithWidth(imageWidth);
            canvas.drawBitmap(bitmap, 0, 0, null);

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public void drawFooterBitmap(Canvas canvas, int imageWidth, int capturedHeight) {
        if (canvas == null) {
            return;
        }

        int height = heightForFooterWithWidth(imageWidth);
        if (height > 0) {
            Bitmap bitmap = mDrawMoreInfo.footerBitmapWithWidth(imageWidth);
            // The footer is placed flush with the bottom: capturedHeight 3000 and footer height
            // 200 draw it at y=2800.
            canvas.drawBitmap(bitmap, 0, capturedHeight - height, null);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public void drawWatermarkBitmap(Canvas canvas, int imageWidth, int imageHeight) {
        if (canvas == null) {
            return;
        }
        int watermarkLandscapeGap = WATERMARK_LANDSCAPE_GAP;
        int watermarkAStartPositionY = A_WATERMARK_START_POSITION;
        int watermarkBStartPositionY = B_WATERMARK_START_POSITION;
        int watermarkGap = WATERMARK_GAP;

        if (mContext != null) {
            float density = mContext.getResources().getDisplayMetrics().density;
        }

        if (mDrawMoreInfo == null) {
            return;
        }

        // This path needs the provider to return a watermark bitmap that is not null.
        Bitmap bitmap = mDrawMoreInfo.watermarkBtimapWithWidth(imageWidth);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // The left column starts WATERMARK_LANDSCAPE_GAP from the left edge, and the right column
        // ends the same gap from the right edge. Width 1080 and a 200-wide watermark put the right
        // column at x=772.
        int leftPositionX = watermarkLandscapeGap;
        int rightPositionX = imageWidth-watermarkLandscapeGap-bitmapWidth;

        // Both columns step by bitmapHeight+WATERMARK_GAP from different starting rows. With
        // height 100, column A draws at 288, 1020, ... and column B at 604, 1336, ..., so B rows
        // fall between A rows.
        for (int y = watermarkAStartPositionY; y < imageHeight; y += bitmapHeight + watermarkGap) {
            canvas.drawBitmap(bitmap, leftPositionX, y, null);
        }
        for (int y = watermarkBStartPositionY; y < imageHeight; y += bitmapHeight + watermarkGap) {
            canvas.drawBitmap(bitmap, rightPositionX, y, null);
        }

        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
