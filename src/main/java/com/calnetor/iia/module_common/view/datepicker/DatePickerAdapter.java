/*
 * Lays out a scrolling month calendar as one flat list in which every month takes a block of 43
 * positions: a full-width header item followed by 42 day cells, which make six rows of seven. The
 * adapter turns a block index into a month offset from the system month, asks DatePickerUtils for
 * that month's 43 beans, and caches only the most recently used month. Day clicks drive a small
 * begin/end selection state, and each bind restyles its cell from that state, so every selection
 * change redraws the whole list. One extra header-type item after the last month is drawn as a
 * bottom footer instead of a month title.
 */
package com.calnetor.iia.module_common.view.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_utils.Utils;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.manager.time.IiaTimeManager;
import com.calnetor.iia.module_common.view.datepicker.bean.DateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 日期选择适配器
 */
public class DatePickerAdapter extends RecyclerView.Adapter {

    /**
     * The block index is (year - 1970) * 12 + month, with month 1-based, so block 0 is December
     * 1969 and August 2019 is block 596.
     */
    private final int EARLIER_YEAR = 1970; //1970
    /**
     * Extends the list 100 years past the system year's span; with a system year of 2019 the last
     * month block is 1788, December 2118.
     */
    private final int LATER_YEAR = 100; //100
    private final int YEAR_MONTH_COUNT = 12; //每一年的月数
    /**
     * A position with position % 43 == 0 is a header, and any other position is the day cell at
     * index position % 43 of its month's list.
     */
    private final int UI_MONTH_NEED = 43; //UI显示月，需要多少个item(1个头部 + 42天)

    /**
     * Block index of the month currently held in mMonthModelList; every real block is 0 or more,
     * so -1 makes the first lookup build a list.
     */
    private int mDeviation = -1; //记录每个条目所代表的年月的偏移量(1970/01)
    /**
     * Set only in the constructor from the server timestamp; it fixes the item count, the default
     * scroll position and the month offsets for as long as this adapter lives.
     */
    private DateBean mSystemDateBean; //当前系统时间
    private List<DateBean> mMonthModelList; //显示每个月的bean集合
    private OnItemClickListener mClickListener; //条目点击事件

    /**
     * Both null means nothing is picked, only begin set means one day is picked, and both set
     * means a range; only setTimeRange and the click listener write these.
     */
    private DateBean mBeginDataMode; //开始时间数据模型
    private DateBean mEndDataMode; //结束时间数据模型

    DateBean getBeginDataMode() {
        return mBeginDataMode;
    }

    DateBean getEndDataMode() {
        return mEndDataMode;
    }

    /**
     * 设置周期
     */
    protected void setTimeRange(DateBean beginBean, DateBean endBean) {
        // Replaces the selection outright, without the ordering check the click handler applies,
        // then redraws every cell so the highlights match the new range.
        mBeginDataMode = beginBean;
        mEndDataMode = endBean;
        notifyDataSetChanged();
    }

    /**
     * 视图类型
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_THEME, //头部月份和Tab
        ITEM_TYPE_VIDEO  //具体的天
    }

    DatePickerAdapter() {
        setOnItemClickListener();
        // The system date has to be known here, before the first bind, because getTotalCount and
        // getCurrentPosition read it.
        mSystemDateBean = DatePickerUtils.getDataModeByTimestamp(IiaTimeManager.INSTANCE.getServerTimeStamp());
    }

    private void setOnItemClickListener() {
        mClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, DateBean bean) {
                if (bean == null) return;
                // The first click sets begin; a second click on a later day sets end, on an
                // earlier day swaps so the old begin becomes end, and on the same day changes
                // nothing; a click while a range exists starts over with the clicked day as begin.
                if (mBeginDataMode == null) {
                    //设置开始时间
                    mBeginDataMode = bean;
                } else if (mEndDataMode == null) {
                    //设置结束时间。 选择日期要比开始时间大
                    if (bean.getDateInteger() > mBeginDataMode.getDateInteger()) {
                        mEndDataMode = bean;
                    } else if (bean.getDateInteger() < mBeginDataMode.getDateInteger()) {
                        //反转
                        final DateBean tempBean = mBeginDataMode;
                        mBeginDataMode = bean;
                        mEndDataMode = tempBean;
                    }
                } else {
                    //重新设置
                    mEndDataMode = null;
                    //设置开始时间
                    mBeginDataMode = bean;
                }
                // Redraws every item, since both the old and the new highlighted days, possibly in
                // other months, need restyling.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header layout is used for each month title and for the final footer item.
        if (viewType == ITEM_TYPE.ITEM_TYPE_THEME.ordinal()) {
            View head = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_datepicker_head, parent, false);
            return new HeadViewHolder(head);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_VIDEO.ordinal()) {
            View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_datepicker_content, parent, false);
            return new ContentViewHolder(content, mClickListener);
        }
        // getItemViewType yields only these two ordinals, so this return is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            // Both holder types read from the same per-month list; for a header, position % 43 is
            // 0, which is the month's header bean.
            DateBean bean = getDateBeanByPositon(position);
            ((HeadViewHolder) holder).setDate(bean);
        } else if (holder instanceof ContentViewHolder) {
            DateBean bean = getDateBeanByPositon(position);
            ((ContentViewHolder) holder).setDate(bean);
        }
    }

    @Override
    public int getItemCount() {
        return getTotalCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 25628 = 596 * 43 is the August 2019 header, and positions 25629 to
        // 25670 are its 42 day cells.
        if (position % UI_MONTH_NEED == 0) {
            return ITEM_TYPE.ITEM_TYPE_THEME.ordinal(); //头部
        } else {
            return ITEM_TYPE.ITEM_TYPE_VIDEO.ordinal(); //具体的天
        }
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder implements CallBackListener {
        private View mrootView;   //根View
        private View mbottomView; //底View
        private TextView monthTextView; //月
        private TextView yearTextView; //year

        HeadViewHolder(View itemView) {
            super(itemView);
            mrootView = itemView.findViewById(R.id.ll_content);
            mbottomView = itemView.findViewById(R.id.ll_isbottom);
            monthTextView = itemView.findViewById(R.id.tv_month);
            yearTextView = itemView.findViewById(R.id.tv_year);
        }

        public void setDate(DateBean bean) {
            // The last item, which is also a multiple of 43, hides the title and shows the bottom
            // view; the other headers do the opposite, and both views are set each time because
            // recycled holders keep their last visibility.
            if (getLayoutPosition() == getTotalCount() - 1) {
                mrootView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mrootView, View.GONE);
                mbottomView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mbottomView, View.VISIBLE);
            } else {
                mrootView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mrootView, View.VISIBLE);
                mbottomView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mbottomView, View.GONE);
                monthTextView.setText(bean.getMonthStr() + "月");
                yearTextView.setText(bean.getYearStr() + "年");
            }
        }

        @Override
        public void callbackMethod(Object obj) {
            // Any non-null object redraws all items.
            if (obj != null) {
                notifyDataSetChanged();
            }
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener mListener;
        private TextView dayTextView; //天view
        private View leftView; //左边view
        private View rightView; //右边view

        ContentViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            dayTextView = itemView.findViewById(R.id.tv_day);
            leftView = itemView.findViewById(R.id.v_left);
            rightView = itemView.findViewById(R.id.v_right);
        }

        public void setDate(DateBean bean) {
            // Padding cells before day 1 and after the month's last day are blank and unstyled,
            // and clicks on them are ignored.
            if (bean.isHide()) {
                setNoChooseTextView();
                dayTextView.setText("");
            } else {
                dayTextView.setText(bean.getDayStr());
                // Every branch sets the text colour, the background and both connector views,
                // because a recycled holder still carries the styling of the day it showed before.
                if (mBeginDataMode != null && mEndDataMode != null) {
                    // Begin and end get the solid b1 background, and days strictly between them
                    // get plain text with connectors; the h1 rounded background marks where the
                    // band starts or stops in a row or month.
                    if (bean.getDateInteger() >= mBeginDataMode.getDateInteger() && bean.getDateInteger() <= mEndDataMode.getDateInteger()) {
                        if (bean.getDateInteger() == mBeginDataMode.getDateInteger()) {
                            //设置开始时间
                            dayTextView.setTextColor(Utils.getContext().getResources().getColor(R.color.color_W1));
                            dayTextView.setBackgroundResource(R.drawable.common_rectangle_solid_b1_corner_12);
                            // A begin on the month's last day has no later cell in this month to
                            // join, so both connectors hide.
                            if (bean.isEndOfMonth()) {
                                setHideBothBgView();
                            } else {
                                setOnlyShowRightBgView();
                            }
                        } else if (bean.getDateInteger() == mEndDataMode.getDateInteger()) {
                            //设置结束时间
                            dayTextView.setTextColor(Utils.getContext().getResources().getColor(R.color.color_W1));
                            dayTextView.setBackgroundResource(R.drawable.common_rectangle_solid_b1_corner_12);
                            // An end on day 1 has no earlier cell in this month to join, so both
                            // connectors hide.
                            if (mEndDataMode.getDay() == 1) {
                                setHideBothBgView();
                            } else {
                                setOnlyShowLeftBgView();
                            }
                        } else {
                            dayTextView.setBackgroundResource(0);
                            dayTextView.setTextColor(Utils.getContext().getResources().getColor(R.color.color_B13));
                            // Grid column from 0 (Sunday) to 6; e.g. position 43 * 596 + 8 gives
                            // (8 - 1) % 7 = 0.
                            int currentColumn = (((getLayoutPosition() % UI_MONTH_NEED) - 1) % 7);
                            // A one-cell segment, such as day 1 in column 6 or the last day in
                            // column 0, gets a rounded background and no connectors; a row or
                            // month start gets only the right connector, a row or month end only
                            // the left, and other days both.
                            if (currentColumn == 6 && bean.getDay() == 1) {
                                dayTextView.setBackgroundResource(R.drawable.common_rectangle_solid_h1_corner_12);
                                setHideBothBgView();
                            } else if (currentColumn == 0 && bean.isEndOfMonth()) {
                                dayTextView.setBackgroundResource(R.drawable.common_rectangle_solid_h1_corner_12);
                                setHideBothBgView();
                            } else if (currentColumn == 0 || bean.getDay() == 1) {
                                dayTextView.setBackgroundResource(R.drawable.common_rectangle_solid_h1_corner_12);
                                setOnlyShowRightBgView();
                            } else if (currentColumn == 6 || bean.isEndOfMonth()) {
                                dayTextView.setBackgroundResource(R.drawable.common_rectangle_solid_h1_corner_12);
                                setOnlyShowLeftBgView();
                            } else {
                                setShowBothBgView();
                            }
                        }
                    } else {
                        setNoChooseTextView();
                    }
                } else if (mBeginDataMode != null) {
                    // With only a begin day chosen, that day alone gets the b1 background and no
                    // connectors.
                    if (bean.getDateInteger() == mBeginDataMode.getDateInteger()) {
                        dayTextView.setTextColor(Utils.getContext().getResources().getColor(R.color.color_W1));
                        dayTextView.setBackgroundResource(R.drawable.common_rectangle_solid_b1_corner_12);
                        leftView.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(leftView, View.INVISIBLE);
                        rightView.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(rightView, View.INVISIBLE);
                    } else {
                        setNoChooseTextView();
                    }
                } else {
                    setNoChooseTextView();
                }
            }
        }

        /**
         * 不可以被选中的TextView
         */
        private void setNoChooseTextView() {
            // Shared reset for padding cells and unselected days: grey text, no background, no
            // connectors.
            dayTextView.setTextColor(Utils.getContext().getResources().getColor(R.color.color_H13));
            dayTextView.setBackgroundResource(0);
            setHideBothBgView();
        }

        /**
         * 显示左边底色
         */
        private void setOnlyShowLeftBgView() {
            leftView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(leftView, View.VISIBLE);
            rightView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(rightView, View.INVISIBLE);
        }

        /**
         * 显示右边底色
         */
        private void setOnlyShowRightBgView() {
            leftView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(leftView, View.INVISIBLE);
            rightView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rightView, View.VISIBLE);
        }

        /**
         * 显示左右底色
         */
        private void setShowBothBgView() {
            leftView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(leftView, View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rightView, View.VISIBLE);
        }

        /**
         * 隐藏左右底色
         */
        private void setHideBothBgView() {
            leftView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(leftView, View.INVISIBLE);
            rightView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(rightView, View.INVISIBLE);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mListener != null) {
                // The bean is looked up again from the layout position instead of being kept on
                // the holder, and padding cells stop here before reaching the selection logic.
                int clickPosition = getLayoutPosition();
                DateBean dateBean = getDateBeanByPositon(clickPosition);
                if (dateBean.isHide()) {
                    return;
                }
                mListener.onItemClick(v, dateBean);
            }
        }
    }

    private int getTotalCount() {
        int year = mSystemDateBean.getYear();
        //默认显示什么时间，当前系统时间
        int mTotalCount = (year - EARLIER_YEAR + LATER_YEAR) * YEAR_MONTH_COUNT + 1;//修正的个数，多一头部
        return mTotalCount * UI_MONTH_NEED + 1;
    }

    /**
     * 获取当前应显示月份的位置
     */
    public int getCurrentPosition() {
        // Gives the header position of the begin month, or of the system month when nothing is
        // selected; August 2019 gives (49 * 12 + 8) * 43 = 25628.
        if (mBeginDataMode == null) {
            //系统时间
            return ((mSystemDateBean.getYear() - EARLIER_YEAR) * YEAR_MONTH_COUNT + (mSystemDateBean.getMonth())) * UI_MONTH_NEED;
        } else {
            return ((mBeginDataMode.getYear() - EARLIER_YEAR) * YEAR_MONTH_COUNT + (mBeginDataMode.getMonth())) * UI_MONTH_NEED;
        }
    }

    private int getCurrentDeviation() {
        // The system month's block index; a block index minus this value is the month offset
        // DatePickerUtils expects, and the system month itself gives 0.
        return (mSystemDateBean.getYear() - EARLIER_YEAR) * YEAR_MONTH_COUNT + mSystemDateBean.getMonth();
    }

    private DateBean getDateBeanByPositon(int position) {
        // Only one month is cached, so moving to a position in another block rebuilds that month's
        // 43 beans.
        int currentDeviation = position / UI_MONTH_NEED; //position与月的偏移量
        if (mDeviation == currentDeviation) {
            int line = position % UI_MONTH_NEED; //在该月中的索引
            return mMonthModelList.get(line);
        } else {
            mDeviation = currentDeviation;
            // Example: block 595, with system block 596, asks for offset -1, the month before the
            // system month.
            if (currentDeviation != getCurrentDeviation()) {
                mMonthModelList = DatePickerUtils.getMonthUiDateModelList(mDeviation - getCurrentDeviation());
            } else {
                mMonthModelList = DatePickerUtils.getMonthUiDateModelList(0);
            }
            int line = position % UI_MONTH_NEED; //在该月中的索引
            return mMonthModelList.get(line);
        }
    }
}
