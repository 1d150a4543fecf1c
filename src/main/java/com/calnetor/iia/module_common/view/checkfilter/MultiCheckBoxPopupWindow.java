/*
 * Turns the base popup into a multi-choice list: createRvWrapper returns a wrapper whose rows
 * toggle their own bean without touching the others. setList clones the beans before handing them
 * to the base, so toggles never change the caller's objects. getSelectedList reads the checked
 * beans back from mDataList. By default the last checked row cannot be unchecked;
 * setMastSelectOne(false) lifts that rule.
 */
package com.calnetor.iia.module_common.view.checkfilter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.common_view.holder.BaseClickHolder;
import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.wrapper.BaseRecyclerWrapper;
import com.calnetor.iia.module_common.view.EThemeColor;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckBoxPopupWindow extends CheckBoxPopupWindow {

    public MultiCheckBoxPopupWindow(Context context, boolean showBottom) {
        super(context, showBottom);
    }

    public MultiCheckBoxPopupWindow(Context context) {
        super(context);
    }

    /**
     * Runs during the base constructor, before this class's fields are initialized; mMastSelectOne
     * is only read later, on a click.
     */
    @Override
    protected BaseRecyclerWrapper<CheckBoxBean> createRvWrapper(Context context, View rootView, EThemeColor themeColor) {
        return new RvWrapper(context, rootView, themeColor);
    }

    @Override
    public void setList(List<CheckBoxBean> list) {
        // Null input yields an empty list, which the base setList ignores, so the previous rows
        // stay.
        List<CheckBoxBean> newList = new ArrayList<>();
        if (list != null) {
            for (CheckBoxBean bean : list) {
                newList.add(bean.clone());
            }
        }
        super.setList(newList);
    }

    /**
     * Returns null when there is no data, otherwise the checked beans themselves in list order,
     * possibly none.
     */
    public List<CheckBoxBean> getSelectedList() {
        if (mDataList == null || mDataList.isEmpty()) {
            return null;
        }
        final List<CheckBoxBean> selectedList = new ArrayList<>();
        for (CheckBoxBean bean : mDataList) {
            if (bean.isChecked()) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }

    /**
     * True by default: a click that would leave no row checked is refused with a toast.
     */
    private boolean mMastSelectOne = true;

    public void setMastSelectOne(boolean mastSelectOne) {
        this.mMastSelectOne = mastSelectOne;
    }

    class RvWrapper extends BaseRecyclerWrapper<CheckBoxBean> {

        RvWrapper(Context context, View rootView, EThemeColor themeColor) {
            super(context, rootView, themeColor);
        }

        @Override
        protected BaseHolder<CheckBoxBean> createItemHolder(Context context, View itemView, int position, RecyclerView.ViewHolder holder) {
            return new Holder(context, itemView);
        }

        @NonNull
        @Override
        protected View createItemView(Context context, ViewGroup parentView, int position) {
            return LayoutInflater.from(context).inflate(R.layout.common_item_multicheckbox, parentView, false);
        }
    }

    /**
     * Non-static so the click handler can read this popup's mDataList, mItemClickListener and
     * mMastSelectOne.
     */
    class Holder extends BaseClickHolder<CheckBoxBean> {

        Holder(Context context, View parentView) {
            super(context, parentView, new IClickListener<CheckBoxBean>() {
                @Override
                public void onHolderClicked(BaseHolder<CheckBoxBean> holder) {
                    CheckBoxBean bean = holder.getBean();
                    if (bean == null) {
                        return;
                    }

                    // Counts checked rows before the toggle. Example: A checked and B unchecked
                    // give 1, so clicking A is refused while clicking B checks it. After that the
                    // count is 2 and A can be unchecked.
                    int selectedCount = 0;
                    if (mDataList.size() > 0) {
                        for (CheckBoxBean checkBoxBean : mDataList) {
                            if (checkBoxBean.isChecked()) {
                                selectedCount++;
                            }
                        }
                    }

                    // refuse to uncheck the last checked item
                    if (mMastSelectOne && bean.isChecked() && selectedCount == 1) {
                        ToastUtils.showLongToast(context, "必须选中一项");
                        return;
                    }

                    // Flips only this bean and rebinds only this row through setBean.
                    bean.setChecked(!bean.isChecked());
                    holder.setBean(bean);
                    if (mItemClickListener != null) {
                        // Same callback shape as the single-choice popup: null parent, position
                        // from indexOf, id -1.
                        mItemClickListener.onItemClick(null, holder.getLayoutView(), mDataList.indexOf(bean), -1);
                    }
                }
            });
            mTvTitle = parentView.findViewById(R.id.tv_title);
            mIvCheckImage = parentView.findViewById(R.id.iv_checkImage);
            mCheckedDraw = ContextCompat.getDrawable(context, R.drawable.common_ic_checkbox_selected);
            // getDrawable may return null; bounds are set to the minimum size only when a drawable
            // is present.
            if (mCheckedDraw != null) {
                mCheckedDraw.setBounds(0, 0, mCheckedDraw.getMinimumWidth(), mCheckedDraw.getMinimumHeight());
            }
            mUncheckedDraw = ContextCompat.getDrawable(context, R.drawable.common_ic_checkbox);
            if (mUncheckedDraw != null) {
                mUncheckedDraw.setBounds(0, 0, mUncheckedDraw.getMinimumWidth(), mUncheckedDraw.getMinimumHeight());
            }
            mB13Color = ContextCompat.getColor(context, R.color.color_B13);
            mH13Color = ContextCompat.getColor(context, R.color.color_H13);
        }

        private TextView mTvTitle;
        private ImageView mIvCheckImage;
        private Drawable mCheckedDraw;
        private Drawable mUncheckedDraw;
        private int mB13Color;
        private int mH13Color;

        /**
         * Checked rows show the selected icon and color_B13 text; unchecked rows show the plain
         * icon and color_H13.
         */
        @Override
        protected void setContent(Context context, CheckBoxBean bean) {
            mTvTitle.setText(bean.getTitle());
            mTvTitle.setTextColor(bean.isChecked() ? mB13Color : mH13Color);
            mIvCheckImage.setImageDrawable(bean.isChecked() ? mCheckedDraw : mUncheckedDraw);
        }
    }
}
