/*
 * Tracks which guides have been shown as a bit mask, one bit per guide: init loads the mask from
 * subclass storage, checkGuideHandler tests bits, and saveHandlerGuided sets bits and writes back.
 */
package com.calnetor.common_view.guide;

import android.content.Context;

public abstract class BaseSimpleGuideManager {
    private long mCurGuideState = 0;

    protected void init() {
        // 记录当前已经的guide信息
        mCurGuideState = getCurGuideStateFromLocal();
    }

    /**
     * True if any bit of the argument is set; before init runs the mask is 0, so this returns
     * false.
     */
    public boolean checkGuideHandler(long guideHandler){
        return (mCurGuideState & guideHandler) != 0;
    }

    public void saveHandlerGuided(long guideState){
        mCurGuideState |= guideState;
        saveCurGuideStateToLoacl(mCurGuideState);
    }

    protected abstract void saveCurGuideStateToLoacl(long curGuideState);
    protected abstract long getCurGuideStateFromLocal();

    public interface IGuideHandler {
        boolean doGuideHandler(Context context);
    }

}
