/*
 * Shows a positive or negative label next to a row of tags whose background color follows that
 * choice. The constructor inflates common_card_target_view into this layout and finds the label
 * and the tag container. Every setter then works on those inflated children. setTarget picks the
 * label text, the label background and the tag color, while setTags and setOnTagClickListener
 * forward to the container.
 */
package com.calnetor.iia.module_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnetor.common_view.widget.tag.TagContainerLayout;
import com.calnetor.common_view.widget.tag.TagView;
import com.calnetor.iia.module_common.R;

import java.util.List;

/**
 * 正负面观点控件
 */

public class TargetView extends RelativeLayout {

    private TextView mTvTarget;
    private TagContainerLayout mTagContainer;

    public TargetView(Context context) {
        this(context, null);
    }

    public TargetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_card_target_view, this);
        mTvTarget = findViewById(R.id.tv_target);
        mTagContainer = findViewById(R.id.tag_container);
    }

    /**
     * Only this setter checks for a missing container before forwarding.
     */
    public void setOnTagClickListener(TagView.OnTagClickListener onTagClickListener) {
        if (mTagContainer != null) mTagContainer.setOnTagClickListener(onTagClickListener);
    }

    /**
     * @param isPositive isPositive target.
     */
    public void setTarget(boolean isPositive) {
        // true gives the 正面 label with the r2 drawable and color_10R2 tags, and false gives the 负面
        // label with the g2 drawable and color_10G2 tags.
        if (isPositive) {
            mTvTarget.setText("正面");
            mTvTarget.setBackgroundResource(R.drawable.common_rect_solid_r2_corners_15);
            mTagContainer.setTagBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_10R2));
        } else {
            mTvTarget.setText("负面");
            mTvTarget.setBackgroundResource(R.drawable.common_rect_solid_g2_corners_15);
            mTagContainer.setTagBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_10G2));
        }
    }

    public void setTags(List<TagView.TagItem> tags) {
        mTagContainer.setTags(tags);
    }
}
