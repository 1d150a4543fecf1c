/*
 * Groups the view and presenter contracts for paged lists, adding loading-state display to the
 * paged view contract taken from IPageContract.
 */
package com.calnetor.iia.module_common.contract;

import com.calnetor.common_view.inter.contract.IPageContract;
import com.calnetor.common_view.inter.view.ILoadingView;

public interface IPageListContract {
    interface IPageListView<BEAN> extends IPageContract.IPageView<BEAN>, ILoadingView {

    }

    interface IStringBeanListPresenter<BEAN> extends IPageContract.IPagePresenter<BEAN> {
    }

}
