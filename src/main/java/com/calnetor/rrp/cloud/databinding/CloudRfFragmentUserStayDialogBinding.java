/*
 * Binds the cloud_rf_fragment_user_stay_dialog layout. Its ConstraintLayout root must contain two
 * buttons, a card, a privacy content text and a title. Both inflate overloads end in bind, which
 * searches each id in a fixed order and either returns a holder with all five fields set or
 * throws, naming the first id that was not found.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnetor.rrp.cloud.R;

/**
 * Holds direct references to the dialog's views; public fields are final and never null once bind
 * returns.
 */
public final class CloudRfFragmentUserStayDialogBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnAgree;

  public final AppCompatTextView btnDisagree;

  public final CardView cardView;

  public final AppCompatTextView tvPrivacyContent;

  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after confirming that all five children are non-null.
   */
  private CloudRfFragmentUserStayDialogBinding(ConstraintLayout rootView,
      AppCompatTextView btnAgree, AppCompatTextView btnDisagree, CardView cardView,
      AppCompatTextView tvPrivacyContent, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cardView = cardView;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a generic View; getRoot_2 returns the same object typed as
   * ConstraintLayout.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static CloudRfFragmentUserStayDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloudRfFragmentUserStayDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true,
    // addView attaches the root, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.cloud_rf_fragment_user_stay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudRfFragmentUserStayDialogBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Stops at the first absent view. For example, if btnAgree is missing, id is R.id.btnAgree at
    // the break and none of the remaining four ids are searched.
    missingId: {
      id = R.id.btnAgree;
      AppCompatTextView btnAgree = (AppCompatTextView) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      AppCompatTextView btnDisagree = (AppCompatTextView) rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvPrivacyContent;
      // Here tvPrivacyContent is cast to AppCompatTextView; the layout's declared type for this id
      // must be AppCompatTextView or a subclass, or the cast throws ClassCastException.
      AppCompatTextView tvPrivacyContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of the layout.
      return new CloudRfFragmentUserStayDialogBinding((ConstraintLayout) rootView, btnAgree,
          btnDisagree, cardView, tvPrivacyContent, tvTitle);
    }
    // Only the break path reaches this line; the resource name of the failing id goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
