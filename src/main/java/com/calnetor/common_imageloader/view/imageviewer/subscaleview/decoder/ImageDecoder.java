/*
 * Declares a decoder that turns a content Uri into one whole Bitmap.
 */
package com.calnetor.common_imageloader.view.imageviewer.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {

    Bitmap decode(Context context, Uri uri) throws Exception;

}
