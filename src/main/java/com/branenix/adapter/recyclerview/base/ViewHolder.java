/*
 * Serves as the row holder for the common adapters: it finds child views by id once, caches them
 * in a SparseArray, and offers chainable setters for text, visibility, colours, images, Glide
 * loads and click listeners. Each setter goes through getView, so only the first use of an id
 * calls findViewById and later binds of the recycled row reuse the cached view.
 */
package com.branenix.adapter.recyclerview.base;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Row holder of the common adapters: caches child views by id and sets their content.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id and kept for the holder's lifetime; entries stay valid because the row view
     * is reused, not replaced.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The cast is unchecked: asking for the wrong type, e.g. an ImageView id as a TextView, throws
     * ClassCastException at the caller's assignment, and an id not in the row gives null, so the
     * setters then throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // GONE removes the view from layout rather than only hiding it; this method offers no
        // INVISIBLE choice.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** colorRes is a color resource id. */
    public ViewHolder setTextColor(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // colorRes is resolved through the row's context; passing an ARGB value here instead of an
        // id normally throws Resources.NotFoundException, so use setTextColor2 for values.
        tv.setTextColor(ContextCompat.getColor(mConvertView.getContext(), colorRes));
        return this;
    }

    /** color is a color value. */
    public ViewHolder setTextColor2(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ViewHolder setImageResource2(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageViewColorFilter(int viewId, int color) {
        ImageView view = getView(viewId);
        // SRC_IN keeps the image's alpha and paints its visible pixels in color, which tints an
        // icon a single colour.
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return this;
    }

    /** Loads url into the image view; an empty url shows placeholderRes (0: none). */
    public ViewHolder setImageResourcesUrl(int viewId, String url, int placeholderRes) {
        ImageView view = getView(viewId);
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels a load still pending from the row's previous item, so it
            // cannot land in this recycled view later.
            Glide.with(view).clear(view);
            if (placeholderRes != 0) {
                view.setImageResource(placeholderRes);
            } else {
                view.setImageDrawable(null);
            }
        } else if (placeholderRes != 0) {
            // The placeholder also serves as the error image, so a failed load shows the same
            // drawable.
            Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
        } else {
            Glide.with(view).load(url).into(view);
        }
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
