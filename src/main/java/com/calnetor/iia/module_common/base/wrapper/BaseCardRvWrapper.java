/*
 * Adapts the recycler wrapper to lists whose rows are card views: a subclass creates the card for
 * each view type and fills it with the row's data. getItemViewType passes through to getCardType.
 * createItemView gives the new card full-width, wrap-content layout params. createItemHolder wraps
 * the same view in an inner Holder, whose setContent calls setCardContent.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.iia.module_common.base.card.BaseCardView;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.view.EThemeColor;

/**
 * 卡片列表Wrapper基类
 */
public abstract class BaseCardRvWrapper<T> extends BaseMoreRecyclerWrapper<T> {

    public BaseCardRvWrapper(Context context, View rootView, EThemeColor themeColor) {
        super(context, rootView, themeColor);
    }

    public BaseCardRvWrapper(Context context, View rootView, RecyclerView.LayoutManager layoutManager, EThemeColor themeColor) {
        super(context, rootView, layoutManager, themeColor);
    }

    public BaseCardRvWrapper(Context context, View rootView, EThemeColor themeColor, BasePageViewModel<T> model) {
        super(context, rootView, themeColor, model);
    }

    @Override
    protected int getItemViewType(int pos, T data) {
        return getCardType(pos, data);
    }

    /**
     * Returns 0 for every row by default, so all rows share one card type unless overridden; this
     * value reaches createCardView as viewType.
     */
    protected int getCardType(int pos, T data) {
        return 0;
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {

        BaseCardView cardView = createCardView(context, parent, viewType);
        // Replaces any layout params createCardView set, so every card spans the list width.
        cardView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return cardView;
    }

    @Override
    protected BaseHolder<T> createItemHolder(Context context, View view, int viewType, RecyclerView.ViewHolder viewHolder) {
        // The cast depends on createItemView having produced the view, so an override of
        // createItemView must still return a BaseCardView.
        return new Holder(context, (BaseCardView) view);
    }

    /**
     * Non-static, so setContent can reach the enclosing wrapper's setCardContent.
     */
    class Holder extends BaseHolder<T> {
        BaseCardView cardView;

        Holder(Context context, BaseCardView cardView) {
            super(context, cardView);
            this.cardView = cardView;
        }

        @Override
        protected void setContent(Context context, T t) {
            setCardContent(context, cardView, t);
        }
    }

    /**
     * 创建卡片View
     * @param context
     * @param viewGroup
     * @param viewType
     * @return
     */
    abstract protected BaseCardView createCardView(Context context, ViewGroup viewGroup, int viewType);

    /**
     * 对卡片内容进行赋值
     * @param context
     * @param baseCardView
     * @param t
     */
    abstract protected void setCardContent(Context context, BaseCardView baseCardView, T t);
}
