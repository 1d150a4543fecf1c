/*
 * Binds the rf_app_item_home_funds layout, a ConstraintLayout root with eleven required children.
 * These include a Barrier and a Group, which are layout helpers, a RoundedImageView,
 * MediumBoldTextViews for the name and gains, and plain Views for a bottom flag and a clues
 * background. inflate creates the tree and calls bind. A root inflated elsewhere also goes through
 * bind, which resolves each child in field order and throws naming the first one missing. The
 * resulting fields are final, so a binding held by a list row keeps the same views each time the
 * row is reused.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RfAppItemHomeFundsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomFlag;

  @NonNull
  public final Group groupClues;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imgClues;

  @NonNull
  public final MediumBoldTextView name;

  @NonNull
  public final TextView tvClues;

  @NonNull
  public final MediumBoldTextView tvGains;

  @NonNull
  public final TextView tvGainsDes;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View viewCluesBg;

  /**
   * Private, reached only from bind, so all eleven references are guaranteed non-null when an
   * instance exists.
   */
  private RfAppItemHomeFundsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View bottomFlag, @NonNull Group groupClues, @NonNull RoundedImageView image,
      @NonNull ImageView imgClues, @NonNull MediumBoldTextView name, @NonNull TextView tvClues,
      @NonNull MediumBoldTextView tvGains, @NonNull TextView tvGainsDes, @NonNull TextView tvReason,
      @NonNull View viewCluesBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomFlag = bottomFlag;
    this.groupClues = groupClues;
    this.image = image;
    this.imgClues = imgClues;
    this.name = name;
    this.tvClues = tvClues;
    this.tvGains = tvGains;
    this.tvGainsDes = tvGainsDes;
    this.tvReason = tvReason;
    this.viewCluesBg = viewCluesBg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppItemHomeFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params. Callers that need the params of a list
    // container should use the three-argument overload with that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppItemHomeFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the row root itself, which bind requires.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.rf_app_item_home_funds, parent, false);
    // When attachToParent is true, a null parent fails at addView. In list adapters this is
    // normally false, because the list attaches rows itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppItemHomeFundsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup. Any break therefore leaves it equal to the ID that was
    // not found, and the first missing child in this order is the one reported.
    missingId: {
      // Barrier and Group are Views inside the ConstraintLayout, so they are looked up and
      // null-checked exactly like drawn children.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_flag;
      View bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.group_clues;
      Group groupClues = ViewBindings.findChildViewById(rootView, id);
      if (groupClues == null) {
        break missingId;
      }

      // A child whose ID exists but whose declared class is not RoundedImageView fails at this
      // assignment with ClassCastException rather than reaching the null check.
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_clues;
      ImageView imgClues = ViewBindings.findChildViewById(rootView, id);
      if (imgClues == null) {
        break missingId;
      }

      id = R.id.name;
      MediumBoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_clues;
      TextView tvClues = ViewBindings.findChildViewById(rootView, id);
      if (tvClues == null) {
        break missingId;
      }

      id = R.id.tv_gains;
      MediumBoldTextView tvGains = ViewBindings.findChildViewById(rootView, id);
      if (tvGains == null) {
        break missingId;
      }

      id = R.id.tv_gains_des;
      TextView tvGainsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGainsDes == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view_clues_bg;
      View viewCluesBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCluesBg == null) {
        break missingId;
      }

      // The root cast comes last. A non-ConstraintLayout root passes every lookup and then throws
      // ClassCastException here.
      return new RfAppItemHomeFundsBinding((ConstraintLayout) rootView, barrier, bottomFlag,
          groupClues, image, imgClues, name, tvClues, tvGains, tvGainsDes, tvReason, viewCluesBg);
    }
    // For example, with bottom_flag missing, barrier succeeds and id stays at R.id.bottom_flag, so
    // the message names bottom_flag even if later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
