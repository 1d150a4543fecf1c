/*
 * Resolves the five child views of the cloud_privacy_retain_dialog layout (two buttons, a card, a
 * content text and a title) beneath a ConstraintLayout root. Both inflate overloads funnel into
 * bind. Bind checks each id in turn and either builds the holder or throws, naming the first id it
 * could not find.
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
 * Instances exist only through bind, so each public field refers to a view that was found in the
 * bound tree.
 */
public final class CloudPrivacyRetainDialogBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnAgree;

  public final AppCompatTextView btnDisagree;

  public final CardView cardView;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvTitle;

  private CloudPrivacyRetainDialogBinding(ConstraintLayout rootView, AppCompatTextView btnAgree,
      AppCompatTextView btnDisagree, CardView cardView, AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cardView = cardView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives callers a generic View; use getRoot_2 when ConstraintLayout-specific calls are needed on
   * the same object.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static CloudPrivacyRetainDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloudPrivacyRetainDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still supplies layout
    // params. With attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.cloud_privacy_retain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudPrivacyRetainDialogBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id a failure reports. With btnAgree, btnDisagree and cardView
    // present but tv_content absent, id ends as R.id.tv_content and tvTitle is never searched.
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here even after every child was found.
      return new CloudPrivacyRetainDialogBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          cardView, tvContent, tvTitle);
    }
    // Each id assignment directly precedes its null check, so id holds exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
