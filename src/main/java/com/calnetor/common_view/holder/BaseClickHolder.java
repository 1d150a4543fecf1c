/*
 * Adds a click callback to a holder: a click on the holder's root view passes the holder itself to
 * the listener, which can then read the bound item through getBean.
 */
package com.calnetor.common_view.holder;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 加了点击监听的holder基类
 */
public abstract class BaseClickHolder<T> extends BaseHolder<T> {
    private IClickListener<T> mListener;

    public BaseClickHolder(Context context, View convertView, IClickListener<T> listener) {
        super(context, convertView);
        mListener = listener;
        // If either the view or the listener is null no click handler is set, so clicks on that
        // view are never reported.
        if (convertView != null && listener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mListener.onHolderClicked(BaseClickHolder.this);
                }
            });
        }
    }

    public interface IClickListener<T> {
        void onHolderClicked(BaseHolder<T> holder);
    }
}
