// Stand-in for hjq Toaster/ToastUtils WhiteToastStyle: dark text on a light rounded box.
package com.hjq.toast.style;

public class WhiteToastStyle extends BlackToastStyle {
    @Override
    protected int getTextColor() {
        return 0xDD000000;
    }

    @Override
    protected int getBackgroundColor() {
        return 0xFFEAEAEA;
    }
}
