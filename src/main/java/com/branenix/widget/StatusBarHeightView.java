/*
 * Reserves vertical space equal to the system status bar height, either by measuring itself to
 * exactly that height or by adding it as top padding. The use_type attribute picks between the
 * two; it is read once in init, and onMeasure reads it on every layout pass.
 */
package com.branenix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branenix.R;

@Deprecated
public class StatusBarHeightView extends ConstraintLayout {

    private int statusBarHeight;
    /**
     * 0 sizes the view itself to the status bar height; 1 adds that height as top padding and lays
     * out normally.
     */
    private int type; // 0 表示占位  1 表示padding

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {

        // The height comes from the platform's status_bar_height dimension. If that lookup fails,
        // statusBarHeight keeps its default of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Below API 19 the height is forced to 0, so neither mode reserves any space.
        if (Build.VERSION.SDK_INT >= 19) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        // With no attributes, type stays 0 and the view acts as a fixed-height spacer.
        if(attrs!=null){
            TypedArray array =
                    getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = array.getInt(R.styleable.StatusBarHeightView_use_type,0);
            array.recycle();
        }
        // The existing top padding is replaced, not added to, while the other three sides are
        // kept.
        if(type==1){
            setPadding(getPaddingLeft(),statusBarHeight,getPaddingRight(),getPaddingBottom());
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       // In mode 0 the height spec is ignored and the children are not measured, so the view acts
       // only as a spacer of statusBarHeight pixels.
       if(type==0) {
           setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                   statusBarHeight);
       }else{
           super.onMeasure(widthMeasureSpec, heightMeasureSpec);
       }
    }

}
