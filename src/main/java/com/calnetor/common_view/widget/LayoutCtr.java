/*
 * Pins this layout to the bounds it first received: after they are recorded, any layout pass with
 * a different top is reset to them, and setLayout replaces the recorded bounds and lays out there.
 */
package com.calnetor.common_view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LayoutCtr extends RelativeLayout {
    private int o_t, o_l, o_r, o_b;
    private boolean isFrist=true;


    public LayoutCtr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 首次布局时记录位置，之后顶部位置变化时恢复到记录的位置
        if(isFrist){
            isFrist=false;
            this.o_t=t;
            this.o_l = l;
            this.o_r = r;
            this.o_b = b;
        }
        if(t!=o_t){
            layout(this.o_l, this.o_t, this.o_r, this.o_b);
        }
        // Children are always laid out against the recorded bounds rather than the ones passed in.
        super.onLayout(changed, o_l, o_t, o_r, o_b);
    }

    public void setLayout(int l, int t, int r, int b){
        this.o_t=t;
        this.o_l = l;
        this.o_r = r;
        this.o_b = b;
        layout(l, t, r, b);
    }
}
