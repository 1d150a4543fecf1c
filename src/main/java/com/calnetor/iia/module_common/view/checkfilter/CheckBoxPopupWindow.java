/*
 * Shows a full-screen, single-choice list of CheckBoxBean rows as a drop-down popup with OK and
 * cancel buttons. The constructor inflates the layout and calls createRvWrapper, which subclasses
 * override to supply their own rows. That call happens before any subclass field initializer runs.
 * setList copies beans into mDataList, which the wrapper, the row click handler and getSelection
 * all read. Tapping a row checks it, unchecks every row with another title, then notifies the item
 * listener. Each click that reaches onClick, including one on the outside area, dismisses the
 * popup after calling the matching listener.
 */
package com.calnetor.iia.module_common.view.checkfilter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_utils.collection.CollectionUtils;
import com.calnetor.common_utils.sys.ScreenUtils;
import com.calnetor.common_view.holder.BaseClickHolder;
import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.common_view.widget.popup.PositionFixPopupWindow;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.wrapper.BaseRecyclerWrapper;
import com.calnetor.iia.module_common.view.EThemeColor;
import com.calnetor.iia.module_common.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxPopupWindow extends PositionFixPopupWindow implements View.OnClickListener {

    protected Context mContext;
    protected View mContentView;
    protected BaseRecyclerWrapper<CheckBoxBean> mWrapper;
    /**
     * Backing list shared with the wrapper; setList replaces its contents in place, so getList and
     * the wrapper keep seeing the same instance.
     */
    protected List<CheckBoxBean> mDataList;
    protected View mBottomLayout;

    protected AdapterView.OnItemClickListener mItemClickListener;
    protected View.OnClickListener mOkClickListener;
    protected View.OnClickListener mCancelClickListener;
    protected View.OnClickListener mResetClickListener;
    /**
     * Cloned copy of the defaults given to setResetList; null when none or empty.
     */
    protected List<CheckBoxBean> mResetList;

    /**
     * The one-argument constructor runs first, so mBottomLayout is already looked up before its
     * visibility is set.
     */
    public CheckBoxPopupWindow(Context context, boolean showBottom) {
        this(context);
        if (mBottomLayout != null) {
            mBottomLayout.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        }
    }

    public CheckBoxPopupWindow(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();

        // The window fills the screen; the layout's outside view covers the area beyond the list,
        // so a tap there reaches onClick and dismisses.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mContentView = View.inflate(mContext, R.layout.common_popup_checkfilter, null);
        setContentView(mContentView);

        setAnimationStyle(R.style.popupAnimation);

        // The default ColorDrawable is transparent; a background lets PopupWindow handle outside
        // touches and the back key.
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);

        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        initContentView();
    }

    private void initContentView() {
        TextView mCancelTv = mContentView.findViewById(R.id.btn_cancel);
        TextView mOkTv = mContentView.findViewById(R.id.btn_ok);
        View mOutsideView = mContentView.findViewById(R.id.view_outside);
        mBottomLayout = mContentView.findViewById(R.id.ll_bottom_layout);
        mOkTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
        mOutsideView.setOnClickListener(this);

        // Always null when reached from the constructor, so createRvWrapper decides the row
        // implementation.
        if (mWrapper == null) {
            mWrapper = createRvWrapper(mContext, mContentView, EThemeColor.LIGHT);
        }

        mWrapper.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(mContext).color(ContextCompat.getColor(mContext, R.color.color_H2)).size(1).build());
    }

    /**
     * Sizes the list before showing: needHei estimates one 50dp row per item plus one more.
     * Example: 5 items with dp2px(50)=150 give 900px. With the anchor's bottom at 1500 on a 2000px
     * screen, 2400 exceeds 2000, so the list is capped at 2000-1500-150=350px and scrolls.
     * Otherwise it wraps its content.
     */
    @Override
    public void showAsDropDown(View anchor) {
        final int height = 50;
        final int needHei = (mDataList.size() + 1) * ScreenUtils.dp2px(height);
        final int screenHei = anchor.getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);

        ViewGroup.LayoutParams layoutParams = mWrapper.getRecyclerView().getLayoutParams();
        if (layoutParams != null) {
            // limit the list height when it would run past the bottom of the screen
            if (rect.bottom + needHei > screenHei) {
                layoutParams.height = screenHei - rect.bottom - ScreenUtils.dp2px(height);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mWrapper.getRecyclerView().setLayoutParams(layoutParams);
        }
        // Shifts left by the anchor's x within its parent, so the full-width popup lines up with
        // the parent's left edge below the anchor.
        super.showAsDropDown(anchor, -(int) anchor.getX(), 0, Gravity.BOTTOM);
    }

    /**
     * Takes a caller-chosen list height and skips the screen-space check;
     * super.showAsDropDown(anchor) does not go through the overridden version, so the height is
     * not recomputed.
     */
    public void showAsDropDown(View anchor, int height) {
        ViewGroup.LayoutParams layoutParams = mWrapper.getRecyclerView().getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            mWrapper.getRecyclerView().setLayoutParams(layoutParams);
        }
        super.showAsDropDown(anchor);
    }

    public List<CheckBoxBean> getList() {
        return mDataList;
    }

    /**
     * A null or empty list is ignored and the previous rows stay; only the list is copied, the
     * beans are shared with the caller.
     */
    public void setList(List<CheckBoxBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(list);
        mWrapper.setList(mDataList);
    }

    public List<CheckBoxBean> getResetList() {
        return cloneList(mResetList);
    }

    /**
     * Call setResetClickListener first: the listener is read once here and bound straight to the
     * cancel button, so a later setter call does not reach it.
     */
    public void setResetList(List<CheckBoxBean> list) {
        mResetList = cloneList(list);

        if (!CollectionUtils.isEmpty(mResetList)) {
            TextView textView = mContentView.findViewById(R.id.btn_cancel);
            textView.setText("恢复默认");
            // This replaces the popup's own handler for that button, so the tap neither calls the
            // cancel listener nor dismisses by itself.
            textView.setOnClickListener(mResetClickListener);
        }
    }

    public void notifyDataSetChanged() {
        mWrapper.setList(mDataList);
    }

    public void setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.mOkClickListener = onOkClickListener;
    }

    public void setOnCancelClickListener(View.OnClickListener cancelClickListener) {
        this.mCancelClickListener = cancelClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setResetClickListener(View.OnClickListener resetClickListener) {
        this.mResetClickListener = resetClickListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(view);
            }
        } else if (id == R.id.btn_cancel) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(view);
            }
        }
        // Reached for OK, cancel and the outside view alike, so each of them closes the popup.
        dismiss();
    }

    /**
     * Copies the current beans into the caller's list only when both are non-empty and the same
     * length; the caller then holds the popup's own bean objects.
     */
    public void fetchData(List<CheckBoxBean> list) {
        if (!CollectionUtils.isEmpty(list) && !CollectionUtils.isEmpty(mDataList)
                && mDataList.size() == list.size()) {
            list.clear();
            list.addAll(mDataList);
        }
    }

    /**
     * Returns null, not an empty list, for null or empty input.
     */
    public List<CheckBoxBean> cloneList(List<CheckBoxBean> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        final List<CheckBoxBean> newList = new ArrayList<>();
        for (CheckBoxBean bean : list) {
            newList.add(bean.clone());
        }
        return newList;
    }

    /**
     * Returns the first checked bean in list order, or null.
     */
    public CheckBoxBean getSelection() {
        if (!CollectionUtils.isEmpty(mDataList)) {
            for (CheckBoxBean bean : mDataList) {
                if (bean.isChecked()) {
                    return bean;
                }
            }
        }
        return null;
    }

    protected BaseRecyclerWrapper<CheckBoxBean> createRvWrapper(Context context, View rootView, EThemeColor themeColor) {
        return new RvWrapper(context, rootView, themeColor);
    }

    private class RvWrapper extends BaseRecyclerWrapper<CheckBoxBean> {

        RvWrapper(Context context, View rootView, EThemeColor themeColor) {
            super(context, rootView, themeColor);
        }

        @Override
        protected BaseHolder<CheckBoxBean> createItemHolder(Context context, View itemView, int position, RecyclerView.ViewHolder holder) {
            return new Holder(context, itemView, clickedHolder -> {
                CheckBoxBean bean = clickedHolder.getBean();
                if (bean == null) {
                    return;
                }

                if (mDataList.size() > 0) {
                    // single choice: only the item with the clicked title stays checked
                    for (CheckBoxBean checkBoxBean : mDataList) {
                        // Matching is by title, so rows sharing the clicked title all end up
                        // checked.
                        if (!checkBoxBean.getTitle().equals(bean.getTitle())) {
                            checkBoxBean.setChecked(false);
                        } else {
                            checkBoxBean.setChecked(true);
                        }
                    }

                    notifyDataSetChanged();

                    if (mItemClickListener != null) {
                        // The parent view is null and the id is -1; the position comes from
                        // indexOf and is -1 if the bean is not in mDataList.
                        mItemClickListener.onItemClick(null, clickedHolder.getLayoutView(), mDataList.indexOf(bean), -1);
                    }
                }
            });
        }

        @NonNull
        @Override
        protected View createItemView(Context context, ViewGroup parentView, int position) {
            return LayoutInflater.from(context).inflate(R.layout.common_item_checkbox, parentView, false);
        }
    }

    private static class Holder extends BaseClickHolder<CheckBoxBean> {
        private Holder(Context context, View parentView, IClickListener<CheckBoxBean> clickListener) {
            super(context, parentView, clickListener);
            mTvTitle = parentView.findViewById(R.id.tv_title);
            mIvCheckImage = parentView.findViewById(R.id.iv_checkImage);
            mB13Color = ContextCompat.getColor(context, R.color.color_B13);
            mH13Color = ContextCompat.getColor(context, R.color.color_H13);
        }

        private TextView mTvTitle;
        private ImageView mIvCheckImage;
        private int mB13Color;
        private int mH13Color;

        /**
         * Checked rows use color_B13 text and show the check image; unchecked rows use color_H13
         * and hide it.
         */
        @Override
        protected void setContent(Context context, CheckBoxBean bean) {
            mTvTitle.setText(bean.getTitle());
            mTvTitle.setTextColor(bean.isChecked() ? mB13Color : mH13Color);
            mIvCheckImage.setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
