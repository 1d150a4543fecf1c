// Stand-in for the WeCom (WeWork) SDK WWMediaImage. Not the SDK: the image message.
package com.tencent.wework.api.model;

import android.graphics.Bitmap;

public class WWMediaImage extends WWBaseMessage {
    public String fileName;
    public String filePath;
    public Bitmap bitmap;

    public WWMediaImage() {}

    public WWMediaImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
