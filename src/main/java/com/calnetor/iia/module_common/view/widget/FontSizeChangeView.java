/*
 * Lets the user pick one of five font sizes by tapping five indicator images. The chosen one gets
 * a filled oval and the others are cleared. Both taps and setCurFontSize go through the same
 * refresh step, which updates the current FontEnum and notifies the listener. The indicator number
 * n maps to the enum constant declared at position n.
 */
package com.calnetor.iia.module_common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FontSizeChangeView extends FrameLayout {

    private ImageView mIvIndic1;
    private ImageView mIvIndic2;
    private ImageView mIvIndic3;
    private ImageView mIvIndic4;
    private ImageView mIvIndic5;
    /**
     * Starts as MIDDLE, but no indicator is marked until a tap or setCurFontSize.
     */
    private FontEnum mCurrentFontType = FontEnum.MIDDLE ;
    private OnFontChangeListener mOnFontChangeListener;

    public FontSizeChangeView(Context context) {
        super(context);
        init();
    }

    public FontSizeChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontSizeChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.mOnFontChangeListener = listener;
    }

    public FontEnum getCurFontSize() {
        return mCurrentFontType;
    }

    /**
     * Also fires the listener, just as a tap does.
     */
    public void setCurFontSize(FontEnum font) {
        mCurrentFontType = font;
        refreshIndicView(font.getFont());

    }

    private void init() {
        inflate(getContext(), R.layout.common_font_size_change_view, this);
        mIvIndic1 = (ImageView) findViewById(R.id.iv_indic_1);
        mIvIndic1.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Each indicator passes its 1-based number, matching the enum's font values.
            refreshIndicView(1);
        });
        mIvIndic2 = (ImageView) findViewById(R.id.iv_indic_2);
        mIvIndic2.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            refreshIndicView(2);
        });
        mIvIndic3 = (ImageView) findViewById(R.id.iv_indic_3);
        mIvIndic3.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            refreshIndicView(3);
        });
        mIvIndic4 = (ImageView) findViewById(R.id.iv_indic_4);
        mIvIndic4.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            refreshIndicView(4);
        });
        mIvIndic5 = (ImageView) findViewById(R.id.iv_indic_5);
        mIvIndic5.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            refreshIndicView(5);
        });
    }

    private void refreshIndicView(int position) {
        refreshItemView(mIvIndic1, position, 1);
        refreshItemView(mIvIndic2, position, 2);
        refreshItemView(mIvIndic3, position, 3);
        refreshItemView(mIvIndic4, position, 4);
        refreshItemView(mIvIndic5, position, 5);
        //刷新字体大小
        mCurrentFontType = FontEnum.values()[position -1];
        if (mOnFontChangeListener != null) {
            mOnFontChangeListener.onFontChange(mCurrentFontType);
        }
    }

    private void refreshItemView(ImageView view, int position, int item) {
        // Exactly one indicator, the matching one, shows the oval, and the rest have their
        // drawable removed.
        if (position == item) {
            view.setImageResource(R.drawable.common_oval_solid_w1_stroke_b13_size_25);
        } else {
            view.setImageDrawable(null);
        }
    }



    public enum FontEnum {
        /**
         * Declaration order must match the font values, because refreshIndicView looks constants
         * up by index.
         */
        SUB_MIN(1), SMALL(2), MIDDLE(3), BIG(4), SUPPER(5);
        private int font;

        FontEnum(int font) {
            this.font = font;
        }

        public int getFont() {
            return font;
        }
    }

    public interface OnFontChangeListener {
        void onFontChange(FontEnum font);
    }
}
