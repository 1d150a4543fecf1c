/*
 * Turns a filter toggle into a multi-select dropdown: opening the toggle shows a
 * MultiCheckBoxPopupWindow under the root view, filled from an IMultiCheckFilterData. Its OK
 * button rebuilds the label from the checked titles and asks the data owner to refresh. Dismissing
 * the popup closes the toggle through setOpen, which does not call back, so no loop forms.
 * setFilterData must come before the first open for the popup to appear.
 */
package com.calnetor.iia.module_common.view.filter.multicheckfilter;

import android.content.Context;
import android.view.View;

import com.calnetor.common_utils.collection.CollectionUtils;
import com.calnetor.iia.module_common.view.checkfilter.CheckBoxBean;
import com.calnetor.iia.module_common.view.checkfilter.MultiCheckBoxPopupWindow;
import com.calnetor.iia.module_common.view.filter.FilterTextWrapper;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 多项多选filter
 *
 */
public class MultiCheckFilterWrapper extends FilterTextWrapper{

    private IMultiCheckFilterData mFilterData;
    private MultiCheckBoxPopupWindow mPopupWindow;
    private boolean isShowBottomBtn = true;

    public MultiCheckFilterWrapper(Context context, View rootView) {
        super(context, rootView);
    }

    public MultiCheckFilterWrapper(Context context, View rootView, int openDrawableId, int unOpenDrawableId, int openTextColor, int unTextColor) {
        super(context, rootView, openDrawableId, unOpenDrawableId, openTextColor, unTextColor);
    }

    @Override
    protected void init(View rootView) {
        // init runs inside the superclass constructor, before setFilterData can be called, so
        // refreshText finds no data here; call refreshText after setFilterData to show the current
        // selection.
        super.init(rootView);
        refreshText();
        setListener(this::showPopupWindow);
    }

    /**
     * The popup is built once on the first open and then kept, so isShowBottomBtn and the reset
     * list are read only at that point; later opens just reload the data list and show the popup
     * again. A close does nothing here, since the popup handles its own dismissal.
     */
    public void showPopupWindow(boolean isOpen) {
        if (isOpen) {
            if (mPopupWindow == null) {
                mPopupWindow = new MultiCheckBoxPopupWindow(mContext, isShowBottomBtn);
                mPopupWindow.setOnDismissListener(() -> setOpen(false));
                mPopupWindow.setResetClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    mPopupWindow.setList(mPopupWindow.getResetList());
                });
                mPopupWindow.setOnOkClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (mFilterData != null) {
                        mPopupWindow.fetchData(mFilterData.getDataList());
                        setText(getFilterStrByCheckBox(mFilterData.getDataList()));
                        mFilterData.doRefresh();
                    }
                });
                if (mFilterData != null && !CollectionUtils.isEmpty(mFilterData.getResetList())) {
                    mPopupWindow.setResetList(mFilterData.getResetList());
                }
            }
            if (mFilterData != null) {
                mPopupWindow.setList(mFilterData.getDataList());
                mPopupWindow.showAsDropDown(getRootView());
            }
        }
    }

    public MultiCheckFilterWrapper setFilterData(IMultiCheckFilterData data) {
        mFilterData = data;
        return this;
    }

    public void setShowBottomBtn(boolean showBottomBtn) {
        isShowBottomBtn = showBottomBtn;
    }

    public void refreshText() {
        if (mFilterData != null) {
            setText(getFilterStrByCheckBox(mFilterData.getDataList()));
        }
    }

    /**
     * Joins the titles of checked items with commas in list order: with A checked, B unchecked and
     * C checked the result is "A,C"; with none checked it is an empty string.
     */
    protected String getFilterStrByCheckBox(List<CheckBoxBean> beanList) {
        int finishSize = 0;
        StringBuilder builder = new StringBuilder("");
        for (CheckBoxBean bean : beanList) {
            if (bean.isChecked()) {
                if (finishSize != 0) {
                    builder.append(",");
                }
                builder.append(bean.getTitle());
                finishSize++;
            }
        }
        return builder.toString();
    }

    public interface IMultiCheckFilterData {
        List<CheckBoxBean> getDataList();
        List<CheckBoxBean> getResetList();
        void doRefresh();
    }
}
