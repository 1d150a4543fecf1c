package com.calnetor.servicethirdparty.share;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

/**
 * One implementation per channel. The dialog picks one, and the dialog's mode decides which method
 * gets called.
 */
public interface IShareApi {
    void text(Context context, String content);

    void image(Context context, Bitmap bitmap);

    void imageWithLocalPath(Context context, String filePathName);

    //brief:分享一段HTML代码
    //param: logoRes  logo 资源id
    //param: url  跳转URL
    //param: title  分享的标题
    //param: description  分享的内容
    void web(Context context, String url, @DrawableRes int logoRes, String title, String description);
    //brief:分享一段HTML代码
    //param: logo  logo 图片
    //param: url  跳转URL
    //param: title  分享的标题
    //param: description  分享的内容
    void web(Context context,
             String url,
             Bitmap logo,
             String title,
             String description);
}
