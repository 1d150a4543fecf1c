/*
 * A PtrFrameLayout preset for pull-to-refresh, whose header can be themed and whose layout can be
 * replaced from XML. init reads the theme colour and an optional header layout from styled
 * attributes. It writes a private touch-slop field of the superclass by reflection, then sets
 * resistance, trigger ratio, close durations and refresh behaviour. Finally it creates the header,
 * registers it as the header view and as a UI handler. setThemeStyle later recolours that same
 * header.
 */
package com.calnetor.iia.module_common.view.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.wrapper.IThemeStyle;
import com.calnetor.iia.module_common.view.EThemeColor;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Field;

public class PullToRefreshFrameLayout extends PtrFrameLayout implements IThemeStyle {
    private PullToRefreshHeader mHeader;
    private int mDefaultColor = 0;
    private int mHeadLayoutRes;

    public PullToRefreshFrameLayout(Context context) {
        super(context);
        init(null);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // obtainStyledAttributes accepts null attrs from the single-argument constructor, and the
        // defaults of 0 and -1 then apply.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PullToRefreshFrameLayout);
        if (ta != null) {
            mDefaultColor = ta.getInt(R.styleable.PullToRefreshFrameLayout_theme_color, 0);
            // -1 means that no header layout was given, and the header's own default layout is
            // used.
            mHeadLayoutRes = ta.getResourceId(R.styleable.PullToRefreshFrameLayout_pull_header_res, -1);

            ta.recycle();
        }
        // Writes 24 into the superclass's private mPagingTouchSlop field. If the field is absent
        // or inaccessible, the stack trace is printed and the library's value stays.
        fixViewPageBug();
        // Resistance: 阻力, 阻力系数
        setResistance(2.0f);
        setRatioOfHeaderHeightToRefresh(1.3f);
        // 复原动画时长
        setDurationToClose(200);
        setDurationToCloseHeader(600);
        setPullToRefresh(true);
        // 刷新时保持头部
        setKeepHeaderWhenRefresh(true);
        disableWhenHorizontalMove(true);

        // mHeadLayoutRes has to be read before this point, because the anonymous subclass reads it
        // in getLayoutRes.
        mHeader = new PullToRefreshHeader(getContext()) {
            @Override
            protected int getLayoutRes() {
                if (mHeadLayoutRes != -1) {
                    return mHeadLayoutRes;
                }
                return super.getLayoutRes();
            }
        };
        mHeader.setThemeColor(mDefaultColor);
        setHeaderView(mHeader);
        // Registering the header as a UI handler lets it receive the layout's pull and refresh
        // callbacks; setHeaderView on its own only places it.
        addPtrUIHandler(mHeader);
    }

    public PullToRefreshHeader getHeader() {
        return mHeader;
    }

    @Override
    public void setThemeStyle(EThemeColor color) {
        // A null colour keeps the previous value, but still re-applies it to the header.
        if (color != null) {
            mDefaultColor = color.getNativeInt();
        }
        mHeader.setThemeColor(mDefaultColor);
    }

    /**
     * 通过反射设置 PtrFrameLayout 的 mPagingTouchSlop
     */
    private void fixViewPageBug() {
        try {
            Field field = PtrFrameLayout.class.getDeclaredField("mPagingTouchSlop");
            field.setAccessible(true);
            field.set(this, 2 * 12);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
