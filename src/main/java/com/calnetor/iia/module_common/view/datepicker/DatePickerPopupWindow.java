/*
 * Shows the date-range calendar as a full-screen popup below an anchor view, with the adapter laid
 * out in a seven-column grid. show first hands the initial range to the adapter, creating the
 * adapter on the first call and scrolling towards the month to display, and then opens the popup.
 * The confirm button reports the adapter's current begin and end to the IDateChangeListener. The
 * replace button resets them to the listener's initial dates and reports those, and a click on the
 * outside view only dismisses.
 */
package com.calnetor.iia.module_common.view.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_view.widget.popup.PositionFixPopupWindow;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.view.datepicker.bean.DateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 日历PopupWindow
 */
public class DatePickerPopupWindow extends PositionFixPopupWindow implements View.OnClickListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private DatePickerAdapter mMonthAdapter; //日历Adpater
    private IDateChangeListener mCallBackListener;

    public DatePickerPopupWindow(Context context) {
        super(context);
        mContext = context;
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.color_40Black));
        View contentView = LayoutInflater.from(context).inflate(R.layout.common_popup_datepicker, null);
        setFocusable(true);
        // Touches outside the window do not dismiss it; closing from outside is left to the
        // view_outside click handler.
        setOutsideTouchable(false);
        setContentView(contentView);
        setAnimationStyle(R.style.popupAnimation);
        initView();
    }

    public void setDateChangedListener(IDateChangeListener listener) {
        mCallBackListener = listener;
    }

    private void initView() {
        View contentView = getContentView();
        mRecyclerView = contentView.findViewById(R.id.view_recycler);
        TextView btnReplace = contentView.findViewById(R.id.btn_replace);
        TextView btnConfirm = contentView.findViewById(R.id.btn_confirm);

        //每行7列，对应一周7天
        mGridLayoutManager = new GridLayoutManager(mContext, 7, RecyclerView.VERTICAL, false);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //每月的头部（如“2019年08月”）独占一行
                if (position % 43 == 0) {
                    return mGridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);

        contentView.findViewById(R.id.view_outside).setOnClickListener(this);
        btnReplace.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The buttons use mMonthAdapter, which setTimeRange creates, so they rely on show having
        // run first.
        int id = v.getId();
        if (id == R.id.view_outside) {
            dismiss();
        } else if (id == R.id.btn_replace) {
            if (mCallBackListener != null) {
                // The reset goes through the adapter first, so the dates reported are exactly what
                // the adapter now holds.
                mMonthAdapter.setTimeRange(mCallBackListener.getInitBeginDate(), mCallBackListener.getInitEndDate());
                mCallBackListener.onDateRangeChanged(mMonthAdapter.getBeginDataMode(), mMonthAdapter.getEndDataMode());
            }
            dismiss();
        } else if (id == R.id.btn_confirm) {
            if (mCallBackListener != null) {
                mCallBackListener.onDateRangeChanged(mMonthAdapter.getBeginDataMode(), mMonthAdapter.getEndDataMode());
            }
            dismiss();
        }
    }

    private void setTimeRange(DateBean initBeginDate, DateBean initEndDate) {
        // The adapter is created on the first show and reused later, so its system date is read at
        // that first show.
        if (mMonthAdapter == null) {
            mMonthAdapter = new DatePickerAdapter();
            mRecyclerView.setAdapter(mMonthAdapter);
            // The scroll target is read before the new range is applied, so it follows the
            // adapter's previous begin date, or the system month when there is none.
            moveToPosition(mMonthAdapter.getCurrentPosition());
        } else {
            moveToPosition(mMonthAdapter.getCurrentPosition());
        }
        mMonthAdapter.setTimeRange(initBeginDate, initEndDate);
    }

    /**
     * 移动到指定索引位置
     *
     * @param currentPosition 索引值
     */
    private void moveToPosition(int currentPosition) {
        // Before the first layout both positions are RecyclerView.NO_POSITION (-1), so any target
        // goes to the last branch.
        int firstItem = mGridLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mGridLayoutManager.findLastVisibleItemPosition();
        if (currentPosition <= firstItem) {
            mRecyclerView.scrollToPosition(currentPosition);
        } else if (currentPosition <= lastItem) {
            // For a visible target, the child index is its distance from the first visible item,
            // and scrolling by that child's top moves it to the top edge.
            int top = mRecyclerView.getChildAt(currentPosition - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(currentPosition);
        }
    }

    /**
     * 选择时间后，日期选择UI的回调接口，用于通知调用者新的时间范围
     */
    public interface IDateChangeListener {
        /**
         * These may return null, and onDateRangeChanged then gets null too; it also gets a null
         * end when only one day was chosen.
         */
        DateBean getInitBeginDate();
        DateBean getInitEndDate();
        void onDateRangeChanged(DateBean beginDate, DateBean endDate);
    }

    /**
     * 显示
     */
    public void show(View anchorView, DateBean initBeginDate, DateBean initEndDate) {
        setTimeRange(initBeginDate, initEndDate);
        showAsDropDown(anchorView);
    }
}
