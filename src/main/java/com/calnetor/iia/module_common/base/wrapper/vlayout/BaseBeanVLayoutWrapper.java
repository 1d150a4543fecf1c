/*
 * Base for VLayout wrappers whose subclasses turn one data object into a list of DelegateAdapter
 * adapters, in place of one sub-adapter per item.
 */
package com.calnetor.iia.module_common.base.wrapper.vlayout;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.calnetor.common_view.inter.contract.IBeanContract;
import com.calnetor.iia.module_common.base.adapter.vlayout.BaseSubAdapter;
import com.calnetor.iia.module_common.view.EThemeColor;

import java.util.List;

/**
 * VLayout 视图包裹类 子类通过 getBeanAdapter 由数据对象创建 VLayout 的 Adapter 列表
 *
 * @param <T> 数据对象类型
 */

public abstract class BaseBeanVLayoutWrapper<T>  extends BaseVLayoutWrapper<T> implements IBeanContract.IBeanView<T> {

    public BaseBeanVLayoutWrapper(Context context, View root, EThemeColor eThemeColor) {
        super(context, root,eThemeColor);
    }

    @Override
    protected BaseSubAdapter getSubAdapter(T data) {
        // Returning null means the base setList adds no adapter for any item.
        return null;
    }

    /**
     * A subclass maps one data object to any number of delegate adapters, unlike getSubAdapter,
     * which gives at most one.
     */
    protected abstract List<DelegateAdapter.Adapter> getBeanAdapter(T data);
}
