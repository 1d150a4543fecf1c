/*
 * Full-screen dialog that asks the user to turn on notifications, showing one of four background
 * images picked at random. Tapping the image opens the notification page through
 * DYNotificationCompat, runs the optional callback and dismisses the dialog. The close icon only
 * dismisses. The tag-based show overload prevents stacking duplicate dialogs.
 */
package com.calnetor.iia.module_common.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class NotificationDialog extends BaseFullScreenDialogFragment {
    private static final String TAG = "NotificationDialog";

    /**
     * Optional extra action run after the notification page is opened; the close icon never
     * triggers it.
     */
    private View.OnClickListener onOpenNotifyClicked = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_notification_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View closeView = view.findViewById(R.id.iv_close);
        ImageView notifyBgImage = view.findViewById(R.id.iv_notify_bg);
        // The null checks let a layout without either view still work instead of crashing.
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                dismissAllowingStateLoss();
            });
        }
        if (notifyBgImage != null) {
            final int[] resDrawables = {
                    R.drawable.common_ic_notify_dialog_bg_0,
                    R.drawable.common_ic_notify_dialog_bg_1,
                    R.drawable.common_ic_notify_dialog_bg_2,
                    R.drawable.common_ic_notify_dialog_bg_3,
            };
            // Math.random() is in [0,1), so scaling by 3 and rounding gives 0 to 3. For example,
            // 0.6 becomes 1.8, which rounds to 2 and picks bg_2. The check below keeps the index
            // inside the array.
            long index = Math.round(Math.random() * 3);
            if (index >= resDrawables.length) {
                index = 0;
            }

            notifyBgImage.setImageDrawable(ContextCompat.getDrawable(getContext(), resDrawables[(int) index]));
            notifyBgImage.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The page and callback need an attached activity; the dialog is dismissed either
                // way.
                if (getActivity() != null) {
                    DYNotificationCompat.openNotificationPage(getActivity());
                    if (onOpenNotifyClicked != null) {
                        onOpenNotifyClicked.onClick(v);
                    }
                }
                dismissAllowingStateLoss();
            });
        }
    }

    public void setOnOpenNotifyClicked(@Nullable View.OnClickListener onOpenNotifyClicked) {
        this.onOpenNotifyClicked = onOpenNotifyClicked;
    }

    public void show(@NonNull FragmentManager fragmentManager) {
        // Nothing is shown if a fragment with this tag already exists in the manager.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG);
        }
    }
}
