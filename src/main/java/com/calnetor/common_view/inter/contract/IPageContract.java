/*
 * Extends the refresh contract for paged lists: the presenter loads more with onMore, merges each
 * new page into the old data through onSuccess, reports failures through onFail and end of data
 * through isAllLoaded, while the view gets onMoreComplete.
 */
package com.calnetor.common_view.inter.contract;

import com.calnetor.common_view.inter.view.IListView;

import java.util.List;

public class IPageContract {

    public interface IPageView<BEAN> extends IRefreshContract.IRefreshView, IListView<BEAN> {

        void onMoreComplete();

    }

    public interface IPagePresenter<BEAN> extends IRefreshContract.IRefreshPresenter{
        void onCellClicked(BEAN bean);

        void onMore();

        void onFail(Throwable throwable);

        //请求到新页面的处理
        List<BEAN> onSuccess(List<BEAN> oldData, List<BEAN> newData, int curPage);

        boolean isAllLoaded();

    }

}
