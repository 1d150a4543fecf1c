/*
 * Lazily creates one SinaShare on the first getShareApi call and returns that same instance on
 * every later call.
 */
package com.calnetor.servicethirdparty.sina;

import android.content.Context;

import com.calnetor.servicethirdparty.share.IShareApi;

public class Sina {
    
    private SinaShare mSinaShare;
    
    public Sina(Context context, String appKey, String redirectUrl, String scope) {

    }

    public IShareApi getShareApi() {
        if (mSinaShare == null) {
            mSinaShare = new SinaShare();
        }
        return mSinaShare;
    }
}
