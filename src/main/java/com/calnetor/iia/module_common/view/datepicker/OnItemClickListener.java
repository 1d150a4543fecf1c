package com.calnetor.iia.module_common.view.datepicker;

import android.view.View;

import com.calnetor.iia.module_common.view.datepicker.bean.DateBean;

/** A tap on one day of the date picker. */
public interface OnItemClickListener {
    void onItemClick(View view, DateBean bean);
}
