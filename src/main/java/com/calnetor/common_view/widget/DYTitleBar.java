/*
 * A title bar view that inflates a fixed layout holding a title, a subtitle, and a button and a
 * text view on each side, then styles them from XML attributes. The constructor must inflate
 * first, since initParams writes colors, texts, icons, margins and visibility into the child views
 * it found, and it ends by calling applySkin. The four show flags, set from XML or by the
 * visibility setters, gate later text and icon setters for the matching side view. All five
 * clickable children report to this view's onClick, which forwards each click by view id to the
 * listener registered for that child, if any. When theme support is on, applySkin replaces the bar
 * background and title color with skin colors, and button icons load through the skin resources.
 */
package com.calnetor.common_view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calnetor.common_view.R;
import com.calnetor.common_view.utils.SkinColorUtils;
import com.calnetor.common_view.widget.textview.MarqueeTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

/**
 * 统一标题栏控制
 * 支持左边、右边点击事件透传，避免二次封装
 */
public class DYTitleBar extends RelativeLayout implements View.OnClickListener, SkinCompatSupportable {

    /**
     * Icons read from XML and applied once in initParams; the set...Resource methods never write
     * to these fields.
     */
    private Drawable mLeftIcon;
    private Drawable mRightIcon;
    private Drawable mLeftTextIcon;
    private Drawable mRightTextIcon;

    /**
     * Defaults used when an attribute is absent; each matches the fallback passed to getColor in
     * initParams.
     */
    private int mBarColor = Color.parseColor("#ffffff");
    private int mTitleTextColor = Color.parseColor("#404040");
    private int mSubtitleTextColor = Color.parseColor("#404040");
    private int mLeftTextColor = Color.parseColor("#3d77c7");
    private int mLeftButtonTextColor = Color.parseColor("#3d77c7");
    private int mRightTextColor = Color.parseColor("#3d77c7");
    private int mRightButtonTextColor = Color.parseColor("#3d77c7");

    /**
     * Texts read from XML; the left and right texts are applied only if the matching show flag is
     * true when initParams runs.
     */
    private String mTitleText;
    private String mSubtitleText;
    private String mLeftText;
    private String mLeftButtonText;
    private String mRightText;
    private String mRightButtonText;

    //上级容器定义
    private RelativeLayout mBarContainer;
    //标题文本容器
    private RelativeLayout mTitleContainer;
    //左边视图容器
    private LinearLayout mLeftContainer;
    //右边视图容器
    private LinearLayout mRightContainer;

    //标题文本
    private MarqueeTextView mTitleTextView;
    /**
     * Made VISIBLE only by setSubtitleText(String); initParams and the int overload set text
     * without touching visibility.
     */
    private AppCompatTextView mSubtitleTextView;
    //按钮类
    private TextView mLeftButton;
    private TextView mRightButton;
    //文字类
    private TextView mLeftTextView;
    private TextView mRightTextView;

    //显示标识
    private boolean mShowLeftButton;
    /**
     * Besides driving visibility, these flags gate the left and right text setters and the
     * set...Resource methods, which do nothing while the matching flag is false.
     */
    private boolean mShowRightButton;
    private boolean mShowLeftTextView;
    private boolean mShowRightTextView;

    //左右边距
    private int mBorderRight = 0;
    /**
     * Margins in pixels: XML values are read as pixel dimensions and applied in initParams only
     * when above 0, while setLeftBorder and setRightBorder take dp.
     */
    private int mBorderLeft = 0;

    //点击事件接收器
    private OnClickListener mTitleClickListener;
    /**
     * Null until set; onClick then ignores clicks on that child.
     */
    private OnClickListener mLeftButtonClickListener;
    private OnClickListener mRightButtonClickListener;
    private OnClickListener mLeftTextClickListener;
    private OnClickListener mRightTextClickListener;

    /**
     * Chooses whether applySkin overrides colors and whether button icons load through
     * SkinCompatResources.
     */
    private boolean mSupportTheme = false;

    public DYTitleBar(Context context) {
        this(context, null);
    }

    public DYTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors end here; inflateView must run before initParams, which dereferences
        // the child views found during inflation.
        inflateView(context);
        initParams(context, attrs);
    }

    /**
     * 初始化布局
     */
    private void inflateView(Context context) {
        // Inflates with this view as the attached root, so the lookups below search this bar's own
        // children; every id must exist in the layout or the listener calls below fail on a null
        // field.
        inflate(context, R.layout.common_view_title_bar, this);
        mBarContainer = findViewById(R.id.dy_title_bar);
        mTitleContainer = findViewById(R.id.dy_rl_title_container);
        mLeftContainer = findViewById(R.id.dy_left_container);
        mRightContainer = findViewById(R.id.dy_right_container);
        mTitleTextView = findViewById(R.id.dy_title_text);
        mSubtitleTextView = findViewById(R.id.dy_subtitle_text);
        mLeftButton = findViewById(R.id.dy_left_button);
        mLeftTextView = findViewById(R.id.dy_left_text);
        mRightButton = findViewById(R.id.dy_right_button);
        mRightTextView = findViewById(R.id.dy_right_text);
        //初始化点击事件，内部默认处理类
        mTitleTextView.setOnClickListener(this);
        //设置粗体
        mTitleTextView.setMediumBoldEnable(true);
        // Every clickable child shares this view as its listener, so onClick must tell them apart
        // by view id.
        mLeftTextView.setOnClickListener(this);
        mLeftButton.setOnClickListener(this);
        mRightTextView.setOnClickListener(this);
        mRightButton.setOnClickListener(this);
    }

    /**
     * xml标签的获取
     */
    private void initParams(Context context, AttributeSet attrs) {
        // Reads only attributes that are actually set: getIndexCount and getIndex list the present
        // ones, so fields for absent attributes keep their initializer defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DYTitleBar);
        if (null != typedArray && typedArray.getIndexCount() > 0) {
            int count = typedArray.getIndexCount();
            // 遍历所有属性
            int attrIndex;
            for (int i = 0; i < count; i++) {
                attrIndex = typedArray.getIndex(i);
                if (attrIndex == R.styleable.DYTitleBar_barColor) {
                    mBarColor = typedArray.getColor(attrIndex, Color.parseColor("#ffffff"));
                } else if (attrIndex == R.styleable.DYTitleBar_titleText) {
                    mTitleText = typedArray.getString(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_titleTextColor) {
                    mTitleTextColor = typedArray.getColor(attrIndex, Color.parseColor("#404040"));
                } else if (attrIndex == R.styleable.DYTitleBar_subtitleText) {
                    mSubtitleText = typedArray.getString(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_subtitleTextColor) {
                    mSubtitleTextColor = typedArray.getColor(attrIndex, Color.parseColor("#404040"));
                } else if (attrIndex == R.styleable.DYTitleBar_leftText) {
                    mLeftText = typedArray.getString(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_leftButtonText) {
                    mLeftButtonText = typedArray.getString(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_leftTextColor) {
                    mLeftTextColor = typedArray.getColor(attrIndex, Color.parseColor("#3d77c7"));
                } else if (attrIndex == R.styleable.DYTitleBar_leftButtonTextColor) {
                    mLeftButtonTextColor = typedArray.getColor(attrIndex, Color.parseColor("#3d77c7"));
                } else if (attrIndex == R.styleable.DYTitleBar_rightText) {
                    mRightText = typedArray.getString(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_rightButtonText) {
                    mRightButtonText = typedArray.getString(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_rightTextColor) {
                    mRightTextColor = typedArray.getColor(attrIndex, Color.parseColor("#3d77c7"));
                } else if (attrIndex == R.styleable.DYTitleBar_rightButtonTextColor) {
                    mRightButtonTextColor = typedArray.getColor(attrIndex, Color.parseColor("#3d77c7"));
                } else if (attrIndex == R.styleable.DYTitleBar_leftIcon) {
                    mLeftIcon = typedArray.getDrawable(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_rightIcon) {
                    mRightIcon = typedArray.getDrawable(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_leftTextIcon) {
                    mLeftTextIcon = typedArray.getDrawable(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_rightTextIcon) {
                    mRightTextIcon = typedArray.getDrawable(attrIndex);
                } else if (attrIndex == R.styleable.DYTitleBar_showLeftButton) {
                    // A missing show attribute leaves its flag false, so that side view starts
                    // GONE.
                    mShowLeftButton = typedArray.getBoolean(attrIndex, false);
                } else if (attrIndex == R.styleable.DYTitleBar_showRightButton) {
                    mShowRightButton = typedArray.getBoolean(attrIndex, false);
                } else if (attrIndex == R.styleable.DYTitleBar_showLeftTextView) {
                    mShowLeftTextView = typedArray.getBoolean(attrIndex, false);
                } else if (attrIndex == R.styleable.DYTitleBar_showRightTextView) {
                    mShowRightTextView = typedArray.getBoolean(attrIndex, false);
                } else if (attrIndex == R.styleable.DYTitleBar_borderRight) {
                    mBorderRight = typedArray.getDimensionPixelSize(attrIndex, 0);
                } else if (attrIndex == R.styleable.DYTitleBar_borderLeft) {
                    mBorderLeft = typedArray.getDimensionPixelSize(attrIndex, 0);
                } else if (attrIndex == R.styleable.DYTitleBar_title_supportThemeChange) {
                    // Enabling this makes the closing applySkin call override the barColor and
                    // titleTextColor values read above.
                    mSupportTheme = typedArray.getBoolean(attrIndex, false);
                }
            }
        }

        if (null != typedArray) {
            // The typed array must not be read after recycling.
            typedArray.recycle();
        }

        //完善基础属性设置
        mBarContainer.setBackgroundColor(mBarColor);
        // Colors are applied unconditionally, so the defaults show even when no attribute was
        // given.
        mTitleTextView.setTextColor(mTitleTextColor);
        mSubtitleTextView.setTextColor(mSubtitleTextColor);
        mLeftTextView.setTextColor(mLeftTextColor);
        mLeftButton.setTextColor(mLeftButtonTextColor);
        mRightTextView.setTextColor(mRightTextColor);
        mRightButton.setTextColor(mRightButtonTextColor);
        //文字
        if (!TextUtils.isEmpty(mTitleText)) {
            // An empty or missing title leaves whatever text the inflated layout holds.
            mTitleTextView.setText(mTitleText);
        }
        if (!TextUtils.isEmpty(mSubtitleText)) {
            mSubtitleTextView.setText(mSubtitleText);
        }
        //icon弄成按钮形式
        if (mLeftIcon != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so each icon first
            // gets bounds of its minimum size; an icon with no intrinsic size gets 0x0 bounds and
            // shows nothing.
            mLeftIcon.setBounds(0, 0, mLeftIcon.getMinimumWidth(), mLeftIcon.getMinimumHeight());
            // The left icon sits on the left of the left button; the other three icons are placed
            // on the right.
            mLeftButton.setCompoundDrawables(mLeftIcon, null, null, null);
        }
        if (mRightIcon != null) {
            mRightIcon.setBounds(0, 0, mRightIcon.getMinimumWidth(), mRightIcon.getMinimumHeight());
            mRightButton.setCompoundDrawables(null, null, mRightIcon, null);
        }
        //icon弄成按钮形式
        if (mLeftTextIcon != null) {
            mLeftTextIcon.setBounds(0, 0, mLeftTextIcon.getMinimumWidth(), mLeftTextIcon.getMinimumHeight());
            mLeftTextView.setCompoundDrawables(null, null, mLeftTextIcon, null);
        }
        if (mRightTextIcon != null) {
            mRightTextIcon.setBounds(0, 0, mRightTextIcon.getMinimumWidth(), mRightTextIcon.getMinimumHeight());
            mRightTextView.setCompoundDrawables(null, null, mRightTextIcon, null);
        }
        //设置边距
        if (mBorderRight > 0) {
            ((RelativeLayout.LayoutParams) mRightContainer.getLayoutParams()).rightMargin = mBorderRight;
        }
        //设置边距
        if (mBorderLeft > 0) {
            ((RelativeLayout.LayoutParams) mLeftContainer.getLayoutParams()).leftMargin = mBorderLeft;
        }
        //控制显示隐藏
        int leftButtonVisibility = mShowLeftButton ? VISIBLE : GONE;
        // Each setVisibility is paired with VdsAgent.onSetViewVisibility using the same value;
        // keep the pair together when changing visibility code.
        mLeftButton.setVisibility(leftButtonVisibility);
        VdsAgent.onSetViewVisibility(mLeftButton, leftButtonVisibility);
        int rightButtonVisibility = mShowRightButton ? VISIBLE : GONE;
        mRightButton.setVisibility(rightButtonVisibility);
        VdsAgent.onSetViewVisibility(mRightButton, rightButtonVisibility);
        int leftTextVisibility = mShowLeftTextView ? VISIBLE : GONE;
        mLeftTextView.setVisibility(leftTextVisibility);
        VdsAgent.onSetViewVisibility(mLeftTextView, leftTextVisibility);
        int rightTextVisibility = mShowRightTextView ? VISIBLE : GONE;
        mRightTextView.setVisibility(rightTextVisibility);
        VdsAgent.onSetViewVisibility(mRightTextView, rightTextVisibility);
        // Must come after the flags are applied, because these setters skip text when the matching
        // flag is false. Example: leftText set but showLeftTextView absent leaves the left text
        // view GONE with its text unset, and a later setLeftTextVisible(true) does not restore the
        // XML text.
        setLeftText(mLeftText);
        setRightText(mRightText);
        setLeftBtnText(mLeftButtonText);
        setRightBtnText(mRightButtonText);
        //设置默认值后，如果支持，则刷新
        applySkin();
    }

    /**
     * 获得标题容器
     */
    public RelativeLayout getTitleContainer() {
        return mTitleContainer;
    }

    /**
     * 设置框架颜色，提供统一切颜色方法
     */
    public void setBarColor(int colorRes) {
        // Takes a color resource id resolved through ContextCompat, not an ARGB value. mBarColor
        // is not updated, and a later applySkin with theme support on replaces this background.
        mBarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * 获得标题栏容器
     */
    public RelativeLayout getBarContainer() {
        return mBarContainer;
    }

    /**
     * 标题文本
     */
    public MarqueeTextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * 小标题文字
     */
    public AppCompatTextView getSubtitleTextView() {
        return mSubtitleTextView;
    }

    /**
     * Raw children are exposed; changing their visibility directly leaves the show flags stale, so
     * the text and icon setters keep following the old flag.
     */
    public TextView getLeftButton() {
        return mLeftButton;
    }

    public TextView getRightButton() {
        return mRightButton;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    /**
     * 是否设置左边按钮显示
     */
    public void setLeftButtonVisible(boolean visible) {
        // Updates the flag first so later text and icon setters follow the new state; text dropped
        // earlier is not reapplied.
        mShowLeftButton = visible;
        int visibility = visible ? VISIBLE : GONE;
        mLeftButton.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mLeftButton, visibility);
    }

    /**
     * 是否设置右边按钮显示
     */
    public void setRightButtonVisible(boolean visible) {
        mShowRightButton = visible;
        int visibility = visible ? VISIBLE : GONE;
        mRightButton.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mRightButton, visibility);
    }

    /**
     * 是否设置左边文本显示
     */
    public void setLeftTextVisible(boolean visible) {
        mShowLeftTextView = visible;
        int visibility = visible ? VISIBLE : GONE;
        mLeftTextView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mLeftTextView, visibility);
    }

    /**
     * 是否设置右边文本显示
     */
    public void setRightTextVisible(boolean visible) {
        mShowRightTextView = visible;
        int visibility = visible ? VISIBLE : GONE;
        mRightTextView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mRightTextView, visibility);
    }

    /**
     * 主标题颜色
     */
    public void setTitleTextColor(int colorRes) {
        // Takes a color resource id; with theme support on, applySkin may later overwrite the
        // title color.
        mTitleTextColor = ContextCompat.getColor(getContext(), colorRes);
        mTitleTextView.setTextColor(mTitleTextColor);
    }

    /**
     * 副标题颜色
     */
    public void setSubtitleTextColor(int colorRes) {
        mSubtitleTextColor = ContextCompat.getColor(getContext(), colorRes);
        mSubtitleTextView.setTextColor(mSubtitleTextColor);
    }

    /**
     * 设置标题文字
     */
    public void setTitleText(String title) {
        // Null or empty titles are ignored, so this cannot clear the title; the int overload
        // always sets text.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * 设置标题文字
     */
    public void setTitleText(int title) {
        // Resource id; setText(int) resolves it through resources and needs a valid string id.
        mTitleTextView.setText(title);
    }

    /**
     * 设置小标题文字
     */
    public void setSubtitleText(String title) {
        // A non-empty subtitle also makes the view VISIBLE; an empty one changes nothing, leaving
        // any earlier subtitle shown.
        if (!TextUtils.isEmpty(title)) {
            mSubtitleTextView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mSubtitleTextView, VISIBLE);
            mSubtitleTextView.setText(title);
        }
    }

    /**
     * 设置小标题文字
     */
    public void setSubtitleText(int title) {
        // Only sets text; the subtitle's visibility is left as it is.
        mSubtitleTextView.setText(title);
    }

    /**
     * 设置左边文字
     */
    public void setLeftText(String left) {
        // Ignored for null or empty text and while the left text flag is false.
        if (!TextUtils.isEmpty(left) && mShowLeftTextView) {
            mLeftTextView.setText(left);
        }
    }

    /**
     * 设置左边文字
     */
    public void setLeftText(int left) {
        // No emptiness check here; only the show flag gates the call.
        if (mShowLeftTextView) {
            mLeftTextView.setText(left);
        }
    }

    /**
     * 设置左边按钮文字
     */
    public void setLeftBtnText(String left) {
        if (!TextUtils.isEmpty(left) && mShowLeftButton) {
            mLeftButton.setText(left);
        }
    }

    /**
     * 设置右边文字
     */
    public void setRightText(String right) {
        if (!TextUtils.isEmpty(right) && mShowRightTextView) {
            mRightTextView.setText(right);
        }
    }

    /**
     * 设置右边文字
     */
    public void setRightText(int right) {
        if (mShowRightTextView) {
            mRightTextView.setText(right);
        }
    }

    /**
     * 设置右边按钮文字
     */
    public void setRightBtnText(String right) {
        if (!TextUtils.isEmpty(right) && mShowRightButton) {
            mRightButton.setText(right);
        }
    }

    /**
     * 设置左边图标
     */
    @SuppressLint("ResourceType")
    public void setLeftButtonResource(int iconRes) {
        // Ids of 0 or below are ignored, as is any call while the left button flag is false. With
        // theme support the drawable comes from SkinCompatResources so it follows the active skin;
        // otherwise it comes from this view's context.
        if (iconRes > 0 && mShowLeftButton) {
            Drawable drawable = mSupportTheme ? SkinCompatResources.getInstance().getDrawable(iconRes) : ContextCompat.getDrawable(getContext(), iconRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Replaces all four compound drawables, so any other drawable on this button is
                // cleared.
                mLeftButton.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * 设置右边图标
     */
    @SuppressLint("ResourceType")
    public void setRightButtonResource(int iconRes) {
        if (iconRes > 0 && mShowRightButton) {
            Drawable drawable = mSupportTheme ? SkinCompatResources.getInstance().getDrawable(iconRes) : ContextCompat.getDrawable(getContext(), iconRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mRightButton.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * 设置左边文本图标
     */
    @SuppressLint("ResourceType")
    public void setLeftTextResource(int iconRes) {
        if (iconRes > 0 && mShowLeftTextView) {
            // Text icons always load through ContextCompat, whatever mSupportTheme holds.
            Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mLeftTextView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * 设置右边文本图标
     */
    @SuppressLint("ResourceType")
    public void setRightTextResource(int iconRes) {
        if (iconRes > 0 && mShowRightTextView) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mRightTextView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * 设置中间标题点击事件，给大标题外部使用
     */
    public void setTitleClickListener(OnClickListener listener) {
        // Only stored; onClick forwards title clicks here, and passing null stops forwarding.
        mTitleClickListener = listener;
    }

    /**
     * 设置左按钮点击事件，给外部使用
     */
    public void setLeftButtonClickListener(OnClickListener listener) {
        mLeftButtonClickListener = listener;
    }

    /**
     * 设置右按钮点击事件，给外部使用
     */
    public void setRightButtonClickListener(OnClickListener listener) {
        mRightButtonClickListener = listener;
    }

    /**
     * 设置左文字点击事件，给外部使用
     */
    public void setLeftTextClickListener(OnClickListener listener) {
        mLeftTextClickListener = listener;
    }

    /**
     * 设置右文字点击事件，给外部使用
     */
    public void setRightTextClickListener(OnClickListener listener) {
        mRightTextClickListener = listener;
    }

    /**
     * 给外部设置左边界
     */
    public void setLeftBorder(int border) {
        if (border > 0) {
            // border is in dp: setLeftBorder(16) on a 2.0-density screen stores 32 px. Values of 0
            // or below are ignored, so a margin cannot be cleared this way.
            mBorderLeft = dp2px(border);
            ((RelativeLayout.LayoutParams) mLeftContainer.getLayoutParams()).leftMargin = mBorderLeft;
        }
    }

    /**
     * 给外部设置右边界
     */
    public void setRightBorder(int border) {
        if (border > 0) {
            mBorderRight = dp2px(border);
            ((RelativeLayout.LayoutParams) mRightContainer.getLayoutParams()).rightMargin = mBorderRight;
        }
    }

    /**
     * 转换dp单位
     */
    private int dp2px(final int dpVal) {
        // applyDimension returns a float and the cast truncates, so 1 dp at density 1.5 gives 1
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    /**
     * 内部拦截点击事件后，透传给外部监听
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        // The tracking hook runs before dispatch for every click, including clicks on children
        // with no listener.
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        // The ids match the five children registered in inflateView; the clicked child itself is
        // passed on, so one listener can serve several children and still tell them apart.
        if (viewId == R.id.dy_left_button) {
            if (null != mLeftButtonClickListener)
                mLeftButtonClickListener.onClick(view);
        } else if (viewId == R.id.dy_right_button) {
            if (null != mRightButtonClickListener)
                mRightButtonClickListener.onClick(view);
        } else if (viewId == R.id.dy_title_text) {
            if (null != mTitleClickListener)
                mTitleClickListener.onClick(view);
        } else if (viewId == R.id.dy_left_text) {
            if (null != mLeftTextClickListener)
                mLeftTextClickListener.onClick(view);
        } else if (viewId == R.id.dy_right_text) {
            if (null != mRightTextClickListener)
                mRightTextClickListener.onClick(view);
        }
    }

    public void setSupportTheme(boolean supportThemeChange) {
        // Only stores the flag: colors change at the next applySkin call, and button icons loaded
        // afterwards use the new source.
        this.mSupportTheme = supportThemeChange;
    }

    @Override
    public void applySkin() {
        // When off, nothing is reverted, so colors set while it was on stay. Only the bar
        // background and title color follow the skin, looked up by the names bg_title and
        // tc_title.
        if (this.mSupportTheme) {
            mBarContainer.setBackgroundColor(SkinColorUtils.getSkinColor(this.getContext(), "bg_title"));
            mTitleTextView.setTextColor(SkinColorUtils.getSkinColor(this.getContext(), "tc_title"));
        }
    }
}
