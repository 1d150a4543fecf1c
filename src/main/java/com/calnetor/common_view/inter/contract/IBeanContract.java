/*
 * Pairs a view that receives a single object through setBean with a presenter that adds nothing to
 * the status presenter calls.
 */
package com.calnetor.common_view.inter.contract;

import com.calnetor.common_view.inter.view.ILoadingView;
import com.calnetor.common_view.inter.view.INetFail;

public interface IBeanContract {
    interface IBeanView<BEAN> extends INetFail, ILoadingView {

        void setBean(BEAN bean);

    }

    interface IBeanPresenter extends IStatusContract.IStatusPresenter {
    }
}
