// Stand-in for hjq Toaster/ToastUtils (com.hjq.toast.ToastUtils): shows a Toast whose view comes from the
// current style (or from the layout given to setView), at the gravity and offsets given.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static IToastStyle<?> sStyle = new BlackToastStyle();
    private static int sLayoutId;
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setStyle(IToastStyle<?> style) {
        sStyle = style;
        sGravity = -1;
    }

    /** A layout holding a TextView with id android.R.id.message; 0 goes back to the style's view. */
    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    @SuppressWarnings("deprecation")
    public static void show(CharSequence text) {
        // Before init this stub drops the text without a sound, whereas ToastUtils throws
        // IllegalStateException when it has not been initialized.
        if (sApplication == null || text == null || text.length() == 0) return;
        HANDLER.post(() -> {
            View view = sLayoutId != 0 ? LayoutInflater.from(sApplication).inflate(sLayoutId, null) : sStyle.createView(sApplication);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (message != null) message.setText(text);
            if (sToast != null) sToast.cancel();
            sToast = new Toast(sApplication);
            sToast.setView(view);
            sToast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (sGravity != -1) sToast.setGravity(sGravity, sXOffset, sYOffset);
            else sToast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
            sToast.setMargin(sStyle.getHorizontalMargin(), sStyle.getVerticalMargin());
            sToast.show();
        });
    }
}
