/*
 * Holds one item of type T for a view: setBean stores the item and then calls setContent, which
 * subclasses implement to show it, so getBean returns the item last passed in.
 */
package com.calnetor.common_view.holder;

import android.content.Context;
import android.view.View;

import com.calnetor.common_view.widget.base.BaseLayoutView;

public abstract class BaseHolder<T> extends BaseLayoutView {

    private T mBean;

    public BaseHolder(Context context, View convertView) {
        super(context, convertView);
    }

    public T getBean() {
        return mBean;
    }

    public void setBean(T bean) {
        mBean = bean;
        setContent(mContext, bean);
    }

    protected abstract void setContent(Context context, T bean);
}
