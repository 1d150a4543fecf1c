/*
 * Base for guide handlers that keeps the Context a guide is shown in.
 */
package com.calnetor.iia.module_common.guide.handler;

import android.content.Context;

public abstract class BaseGuideHandler implements IGuideHandler {
    protected Context mContext;

    BaseGuideHandler(Context context) {
        mContext = context;
    }
}
