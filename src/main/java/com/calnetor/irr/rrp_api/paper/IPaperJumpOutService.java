/*
 * Lets callers ask, through an ARouter provider, to leave for one of four destinations named by
 * EJumpOuterType; onJumpOuter returns nothing.
 */
package com.calnetor.irr.rrp_api.paper;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 纸质报跳转到其他页面的逻辑
 */
public interface IPaperJumpOutService extends IProvider {
    enum EJumpOuterType {
        /**
         * 快讯
         */
        JUMP_NEWS,
        /**
         * 公告
         */
        JUMP_ANNOUNCEMENT,
        /**
         * 研报
         */
        JUMP_REPORT,
        /**
         * ai投研
         */
        JUMP_HOME_FEED,
    }

    void onJumpOuter(EJumpOuterType type);
}
