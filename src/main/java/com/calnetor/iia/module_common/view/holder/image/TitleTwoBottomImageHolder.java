/*
 * Extends the title-and-two-bottom-lines holder with up to three images. Each bind loads the
 * bean's first three image URLs into three tagged ImageViews with Glide and clears any slot that
 * has no URL, so extra URLs are ignored.
 */
package com.calnetor.iia.module_common.view.holder.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnetor.common_view.holder.BaseClickHolder;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.view.holder.titletwobottom.TitleTwoBottomHolder;

import java.util.List;

/**
 * 图片最多展示三个，多余的直接不取
 */

public class TitleTwoBottomImageHolder<T extends TitleTwoBottomImageBean> extends TitleTwoBottomHolder<T>{

    protected ImageView mImageView0, mImageView1, mImageView2;
    public TitleTwoBottomImageHolder(Context context, View contentView, BaseClickHolder.IClickListener<T> listener) {
        super(context, contentView, listener);
        mImageView0 = contentView.findViewWithTag(context.getString(R.string.holder_image_0));
        mImageView1 = contentView.findViewWithTag(context.getString(R.string.holder_image_1));
        mImageView2 = contentView.findViewWithTag(context.getString(R.string.holder_image_2));
        // Glide's view target stores its request in the view tag and rejects a view whose tag
        // holds another object, so the lookup tags are cleared once the views are found.
        if(mImageView0 != null){
            mImageView0.setTag(null);
        }
        if(mImageView1 != null){
            mImageView1.setTag(null);
        }
        if(mImageView2 != null){
            mImageView2.setTag(null);
        }
    }


    @Override
    protected void setContent(Context context, T bean) {
        super.setContent(context, bean);
        setImageView(mImageView0, 0);
        setImageView(mImageView1, 1);
        setImageView(mImageView2, 2);
    }

    /**
     * Skips a missing view. A position beyond the list clears the view and cancels any pending
     * load. A null URL list throws.
     */
    protected void setImageView(ImageView imageView, int imagePos){
        if(getBean() == null){
            return;
        }
        List<String> imageUrl = getBean().getImageUrls();
        if(imageView == null){
            return;
        }
        // With two URLs, slots 0 and 1 load and slot 2 is cleared here, so a reused holder shows
        // no stale image in it.
        if(imageUrl.size() <= imagePos){
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        // FIT_XY stretches the bitmap to fill the view, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl.get(imagePos))
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }
}
