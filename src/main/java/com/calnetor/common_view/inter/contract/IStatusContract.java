/*
 * Base contract: the view takes a click listener through setRefreshStatusListener, and the
 * presenter is driven by the start, onResume, onRefresh and onDestroy calls.
 */
package com.calnetor.common_view.inter.contract;

import android.view.View;

import com.calnetor.common_view.inter.view.ILoadingView;
import com.calnetor.common_view.inter.view.INetFail;

public class IStatusContract {

    public interface IStatusView extends INetFail, ILoadingView {
        void setRefreshStatusListener(View.OnClickListener listener);

    }

    public interface IStatusPresenter {
        // 刷新
        void onRefresh();

        // 释放每个Contract启动定时器或其他何时需要释放的过程
        void onDestroy();

        // 开始了
        void start();

        // 回来了
        void onResume();
    }
}
