/*
 * Connects the cloud_privacy_dialog_fragment layout to typed fields. Inflate builds the view tree
 * and passes its root to bind. Bind looks up two buttons, a card, a scroll view, a content view of
 * type TagsTextViewNoSkin and a title, all under a ConstraintLayout root. It either returns a
 * holder with all six fields set or throws, so code using the fields needs no null checks.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnetor.iia.module_common.view.TagsTextViewNoSkin;
import com.calnetor.rrp.cloud.R;

/**
 * Each field is final and set once in the private constructor, so a holder always refers to views
 * of the single tree it was bound from.
 */
public final class CloudPrivacyDialogFragmentBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnAgree;

  public final AppCompatTextView btnDisagree;

  public final CardView cardView;

  public final ScrollView scrollView;

  public final TagsTextViewNoSkin tvPrivacyContent;

  public final AppCompatTextView tvTitle;

  private CloudPrivacyDialogFragmentBinding(ConstraintLayout rootView, AppCompatTextView btnAgree,
      AppCompatTextView btnDisagree, CardView cardView, ScrollView scrollView,
      TagsTextViewNoSkin tvPrivacyContent, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as View; getRoot_2 returns the identical object typed as
   * ConstraintLayout.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static CloudPrivacyDialogFragmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static CloudPrivacyDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_privacy_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudPrivacyDialogFragmentBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first absence. For example, if btnAgree and
    // btnDisagree exist but cardView does not, id is R.id.cardView when the break fires and the
    // later lookups never run.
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

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPrivacyContent;
      // The cast expects the layout to declare this id as TagsTextViewNoSkin or a subclass; any
      // other view type throws ClassCastException.
      TagsTextViewNoSkin tvPrivacyContent = (TagsTextViewNoSkin) rootView.findViewById(id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CloudPrivacyDialogFragmentBinding((ConstraintLayout) rootView, btnAgree,
          btnDisagree, cardView, scrollView, tvPrivacyContent, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
