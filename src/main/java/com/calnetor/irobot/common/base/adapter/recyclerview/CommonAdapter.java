package com.calnetor.irobot.common.base.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The common single-layout adapter, binding rows through this package's {@link ViewHolder}.
 */
public abstract class CommonAdapter<T> extends com.branenix.adapter.recyclerview.CommonAdapter<T> {

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected final void convertView(com.branenix.adapter.recyclerview.base.ViewHolder holder, T t, int position) {
        convertView((ViewHolder) holder, t, position);
    }

    protected abstract void convertView(ViewHolder holder, T t, int position);
}
