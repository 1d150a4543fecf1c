/*
 * Adds onRefreshComplete to the status view; the refresh presenter declares nothing beyond the
 * status presenter.
 */
package com.calnetor.common_view.inter.contract;

public class IRefreshContract {

    public interface IRefreshView extends IStatusContract.IStatusView {

        void onRefreshComplete();

    }

    public interface IRefreshPresenter extends IStatusContract.IStatusPresenter {
    }
}
