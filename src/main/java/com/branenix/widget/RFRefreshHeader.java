/*
 * Shows a custom pull-to-refresh header for the SmartRefresh layout: a hand image steps through 24
 * frames as the user pulls, then a looping frame animation plays while refreshing. The layout
 * drives it through callbacks. onMoving picks the hand frame from the pull offset, and
 * onStateChanged sets the title text. On the release or refresh states, onStateChanged swaps the
 * hand for the animated head and starts the animation, and onFinish stops it. The pull-frame scale
 * comes from minimumHeight, set once in initView.
 */
package com.branenix.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.branenix.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * @Description:自定义头部刷新视图
 */
@Deprecated
public class RFRefreshHeader extends RelativeLayout implements RefreshHeader {
    /**
     * mIvHead holds the looping refresh animation and stays hidden until a refresh starts; mIvHand
     * shows the pull frames.
     */
    private ImageView mIvHead;
    private ImageView mIvHand;
    private TextView title;

    /**
     * Texts shown in title for the pulling, refreshing and release states.
     */
    protected String mTextPulling = "下拉刷新";
    protected String mTextRefreshing = "正在刷新";
    protected String mTextRelease = "释放刷新";
    protected String mTextFinish;
    protected String mTextLoading;

    /**
     * Frame animation taken from mIvHead's drawable; started and stopped by onStartAnimator,
     * onStateChanged and onFinish.
     */
    AnimationDrawable animaition;


    public RFRefreshHeader(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public RFRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public RFRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Pixel height of 70dp, used as the scale for choosing pull frames in onMoving.
     */
    int minimumHeight=0;
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        setMinimumHeight(dp2px(context, 70));
        minimumHeight=dp2px(context, 70);
        LayoutParams mLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // The view is inflated with no root, so the centred params built above are the ones
        // applied when it is added.
        View contentView = View.inflate(context, R.layout.refresh_header, null);
        mIvHead = (ImageView) contentView.findViewById(R.id.iv_head);
        mIvHand = (ImageView) contentView.findViewById(R.id.iv_hand);
        title = (TextView) contentView.findViewById(R.id.rf_app_refresh_title);
        mIvHead.setImageResource(R.drawable.animation_refresh);
        // The cast holds only if animation_refresh resolves to an AnimationDrawable; any other
        // drawable type throws here.
        animaition = (AnimationDrawable) mIvHead.getDrawable();
        mIvHead.setVisibility(GONE);
        addView(contentView, mLayoutParams);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the pulled content instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {


    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Any movement brings back the hand frames and hides the refresh animation.
        mIvHead.setVisibility(GONE);
        mIvHand.setVisibility(VISIBLE);

        // Pick the hand frame from the current pull offset
        float speed = minimumHeight /55;

        // speed is minimumHeight / 55 in integer division, so at a density of 3 it is 210 / 55 =
        // 3. Offsets 0 to 3 then show frame 1, 6 to 9 show frame 2, and so on up to 141. Offsets
        // in the gaps between ranges (4 to 5) or above 141 match no branch and keep the frame
        // already shown. If minimumHeight is under 55, speed is 0 and only offset 0 matches.
        if (offset >= 0*speed && offset <=1*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh1);
        } else if (offset >= 2*speed && offset <= 3*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh2);
        } else if (offset >= 4*speed && offset <= 5*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh3);
        } else if (offset >= 6*speed && offset <= 7*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh4);
        } else if (offset >= 8*speed && offset <= 9*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh5);
        } else if (offset >= 10*speed && offset <= 11*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh6);
        } else if (offset >= 12*speed && offset <= 13*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh7);
        } else if (offset >= 14*speed && offset <= 15*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh8);
        } else if (offset >= 16*speed && offset <= 17*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh9);
        } else if (offset >= 18*speed && offset <= 19*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh10);
        } else if (offset >= 20*speed && offset <= 21*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh11);
        } else if (offset >= 22*speed && offset <= 23*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh12);
        } else if (offset >= 24*speed && offset <= 25*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh13);
        } else if (offset >= 26*speed && offset <= 27*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh14);
        } else if (offset >= 28*speed && offset <= 29*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh15);
        } else if (offset >= 30*speed && offset <= 31*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh16);
        } else if (offset >= 32*speed && offset <= 33*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh17);
        } else if (offset >= 34*speed && offset <= 35*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh18);
        } else if (offset >= 36*speed && offset <= 37*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh19);
        } else if (offset >= 38*speed && offset <= 39*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh20);
        } else if (offset >= 40*speed && offset <= 41*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh21);
        } else if (offset >= 42*speed && offset <= 43*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh22);
        } else if (offset >= 44*speed && offset <= 45*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh23);
        } else if (offset >= 46*speed && offset <= 47*speed) {
            mIvHand.setImageResource(R.drawable.ic_rf_refresh24);
        }

        if (animaition == null) {

        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

        // Looping is switched on before starting, so the animation repeats until onFinish stops
        // it.
        if (animaition != null) {
            animaition.setOneShot(false);
            animaition.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (animaition != null) {
            animaition.stop();
        }
        // The layout reads this value as the delay in milliseconds before it closes the header
        // after finishing.
        return 100;
    }

    @Override
    public void setPrimaryColors(int... colors) {

        // The passed colors are ignored, and the background always comes from the mainBgColor
        // resource.
        setBackgroundColor(getResources().getColor(R.color.mainBgColor));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, RefreshState last, RefreshState current) {
        switch (current) {
            case None:
                break;
            case PullDownToRefresh:
                title.setText(mTextPulling);
                break;
            // Both Refreshing and RefreshReleased hide the hand and show the animated head. States
            // not listed here leave the view unchanged.
            case Refreshing:
            case RefreshReleased:
                title.setText(mTextRefreshing);
                mIvHead.setVisibility(VISIBLE);
                mIvHand.setVisibility(GONE);
                if (animaition != null) {
                    animaition.start();
                    animaition.setOneShot(false);
                }
                break;
            case ReleaseToRefresh:
                title.setText(mTextRelease);
                break;
        }
    }



    private int dp2px(Context context, float dpVal) {
        // The cast truncates: 70dp at density 2.625 is 183.75, which becomes 183 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

}
