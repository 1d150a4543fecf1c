package com.calnetor.irobot.common.base.adapter.recyclerview.base;

import android.view.View;

/**
 * Row holder of {@link com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter}.
 */
public class ViewHolder extends com.branenix.adapter.recyclerview.base.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
