/*
 * Attached bubble popup built on XPopup's AttachPopupView that shows rf_app_share_item_layout and
 * turns its two buttons into callbacks on a caller-supplied OnItemClick, dismissing itself after
 * each one.
 */
package com.calnetor.rf_app_module_mine.weight;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calnetor.rf_app_module_mine.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.AttachPopupView;

public class CustomBubbleAttachPopupCollection extends AttachPopupView {
    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private OnItemClick itemClick;

    public CustomBubbleAttachPopupCollection(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.rf_app_share_item_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // setItemClick must run before either button is tapped, since both listeners call
        // itemClick directly; cancel_collection maps to oneClick and share to twoClick, and each
        // click is first passed to the GrowingIO VdsAgent.
        findViewById(R.id.cancel_collection).setOnClickListener(v -> {VdsAgent.lambdaOnClick(v);
            itemClick.oneClick();
            dismiss();
        });
        findViewById(R.id.share).setOnClickListener(v -> {VdsAgent.lambdaOnClick(v);
        itemClick.twoClick();
        dismiss();});

    }

    public interface OnItemClick {
        void oneClick();
        void twoClick();
    }
}
