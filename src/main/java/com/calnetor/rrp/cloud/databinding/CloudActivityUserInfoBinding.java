/*
 * Binds the cloud_activity_user_info layout, whose root is a LinearLayout, to thirteen typed
 * fields: the title bar, two AppCompatEditText inputs, a CircleImageView, an arrow image, three
 * RelativeLayout rows and four TextViews. The inflate overloads build the tree and delegate to
 * bind. bind finds every view by id in a fixed order and constructs the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first absent id. Instances are
 * immutable once built.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rrp.cloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CloudActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  /**
   * The view under edt_good_at must be an AppCompatEditText or a subclass, since bind assigns the
   * lookup result straight to this type.
   */
  @NonNull
  public final AppCompatEditText edtGoodAt;

  @NonNull
  public final AppCompatEditText edtNickName;

  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final ImageView ivProfilePictureArrow;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlProfilePicture;

  @NonNull
  public final RelativeLayout rlSexual;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvNickNameDesc;

  @NonNull
  public final TextView tvSexual;

  @NonNull
  public final TextView tvSexualSelection;

  private CloudActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull AppCompatEditText edtGoodAt,
      @NonNull AppCompatEditText edtNickName, @NonNull CircleImageView ivProfilePicture,
      @NonNull ImageView ivProfilePictureArrow, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlProfilePicture, @NonNull RelativeLayout rlSexual,
      @NonNull TextView tvGoodAt, @NonNull TextView tvNickNameDesc, @NonNull TextView tvSexual,
      @NonNull TextView tvSexualSelection) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.edtGoodAt = edtGoodAt;
    this.edtNickName = edtNickName;
    this.ivProfilePicture = ivProfilePicture;
    this.ivProfilePictureArrow = ivProfilePictureArrow;
    this.rlName = rlName;
    this.rlProfilePicture = rlProfilePicture;
    this.rlSexual = rlSexual;
    this.tvGoodAt = tvGoodAt;
    this.tvNickNameDesc = tvNickNameDesc;
    this.tvSexual = tvSexual;
    this.tvSexualSelection = tvSexualSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the inflated root, which bind
    // expects, and not the parent.
    View root = inflater.inflate(R.layout.cloud_activity_user_info, parent, false);
    // Passing true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order written here, so if both rl_name and tv_sexual are absent,
      // the exception names rl_name, the earlier one, and tv_sexual is never looked up.
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.edt_good_at;
      AppCompatEditText edtGoodAt = rootView.findViewById(id);
      if (edtGoodAt == null) {
        break missingId;
      }

      id = R.id.edt_nick_name;
      AppCompatEditText edtNickName = rootView.findViewById(id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture;
      // The lookup result is cast to the library's CircleImageView on assignment; a different view
      // type under this id throws ClassCastException.
      CircleImageView ivProfilePicture = rootView.findViewById(id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture_arrow;
      ImageView ivProfilePictureArrow = rootView.findViewById(id);
      if (ivProfilePictureArrow == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_profile_picture;
      RelativeLayout rlProfilePicture = rootView.findViewById(id);
      if (rlProfilePicture == null) {
        break missingId;
      }

      id = R.id.rl_sexual;
      RelativeLayout rlSexual = rootView.findViewById(id);
      if (rlSexual == null) {
        break missingId;
      }

      id = R.id.tv_good_at;
      TextView tvGoodAt = rootView.findViewById(id);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_desc;
      TextView tvNickNameDesc = rootView.findViewById(id);
      if (tvNickNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_sexual;
      TextView tvSexual = rootView.findViewById(id);
      if (tvSexual == null) {
        break missingId;
      }

      id = R.id.tv_sexual_selection;
      TextView tvSexualSelection = rootView.findViewById(id);
      if (tvSexualSelection == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new CloudActivityUserInfoBinding((LinearLayout) rootView, commonTitleBar, edtGoodAt,
          edtNickName, ivProfilePicture, ivProfilePictureArrow, rlName, rlProfilePicture, rlSexual,
          tvGoodAt, tvNickNameDesc, tvSexual, tvSexualSelection);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
