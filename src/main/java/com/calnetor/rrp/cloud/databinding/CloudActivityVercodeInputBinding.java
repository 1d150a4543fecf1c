/*
 * Binds the cloud_activity_vercode_input layout, a LinearLayout root holding three required views:
 * a VerifyCodeEditText, a UserRelativeTopView header and a TextView. Both inflate overloads pass
 * the new tree to bind. bind checks the ids in order and either constructs the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.common.view.UserRelativeTopView;
import com.calnetor.rrp.cloud.user.common.view.VerifyCodeEditText;

public final class CloudActivityVercodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyCodeEditText etVerifyCode;

  @NonNull
  public final UserRelativeTopView rlHeader;

  @NonNull
  public final TextView tvSend;

  /**
   * Reached only from bind, so each field always refers to a view that was found in the tree.
   */
  private CloudActivityVercodeInputBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeEditText etVerifyCode, @NonNull UserRelativeTopView rlHeader,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.rlHeader = rlHeader;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityVercodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityVercodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cloud_activity_vercode_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityVercodeInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_verify_code;
      // The result is cast to VerifyCodeEditText on assignment; a view of another type under
      // et_verify_code throws ClassCastException.
      VerifyCodeEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_header;
      UserRelativeTopView rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout; another root type fails this cast.
      return new CloudActivityVercodeInputBinding((LinearLayout) rootView, etVerifyCode, rlHeader,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
