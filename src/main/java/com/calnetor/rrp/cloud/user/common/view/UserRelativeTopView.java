package com.calnetor.rrp.cloud.user.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calnetor.rrp.cloud.databinding.CloudViewTopUserRelativeBinding;

/**
 * Header of the login screens: back arrow, title, a sub text and an optional "skip". Back and
 * skip close the screen unless a back listener is set.
 */
public class UserRelativeTopView extends RelativeLayout {
    private final CloudViewTopUserRelativeBinding binding;
    private View.OnClickListener onBackListener;

    public UserRelativeTopView(Context context) {
        this(context, null);
    }

    public UserRelativeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the header's views become children of this layout itself.
        binding = CloudViewTopUserRelativeBinding.inflate(LayoutInflater.from(context), this, true);
        // Skip stays hidden until setJumpVisible(true).
        binding.tvJump.setVisibility(GONE);
        binding.ivBack.setOnClickListener(v -> {
            if (onBackListener != null) {
                onBackListener.onClick(v);
            } else {
                finishHost();
            }
        });
        // Skip always closes the screen, even when a back listener is set.
        binding.tvJump.setOnClickListener(v -> finishHost());
    }

    private void finishHost() {
        // Only an Activity can be finished; with any other context back and skip do nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    public void setSubtext(CharSequence subtext) {
        binding.tvSubtext.setText(subtext);
    }

    public void setJumpVisible(boolean visible) {
        binding.tvJump.setVisibility(visible ? VISIBLE : GONE);
    }

    /** For pages without a status bar inset (the one-click login page): back sits at the top. */
    public void dismissBackTopMargin() {
        ViewGroup.LayoutParams params = binding.ivBack.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).topMargin = 0;
            // Setting the params again is what makes the changed margin take effect in the next
            // layout.
            binding.ivBack.setLayoutParams(params);
        }
    }

    public void setOnBackListener(View.OnClickListener listener) {
        onBackListener = listener;
    }
}
