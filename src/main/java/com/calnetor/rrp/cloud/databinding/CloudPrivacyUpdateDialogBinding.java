/*
 * Binds the cloud_privacy_update_dialog layout, whose ConstraintLayout root holds seven required
 * children: two buttons, a card, a scroll view, a content text, a privacy view of type
 * TagsTextViewNoSkin and a title. Inflate produces the tree and defers to bind. Bind resolves each
 * child by id in a fixed order and either returns a fully populated holder or throws with the name
 * of the first missing id.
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
 * Final public fields give callers direct, repeated access to the views without further lookups;
 * the private constructor limits creation to bind.
 */
public final class CloudPrivacyUpdateDialogBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnAgree;

  public final AppCompatTextView btnDisagree;

  public final CardView cardView;

  public final ScrollView scrollView;

  public final AppCompatTextView tvContent;

  public final TagsTextViewNoSkin tvPrivacy;

  public final AppCompatTextView tvTitle;

  private CloudPrivacyUpdateDialogBinding(ConstraintLayout rootView, AppCompatTextView btnAgree,
      AppCompatTextView btnDisagree, CardView cardView, ScrollView scrollView,
      AppCompatTextView tvContent, TagsTextViewNoSkin tvPrivacy, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as View; getRoot_2 exposes the same instance as ConstraintLayout.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static CloudPrivacyUpdateDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree whose root has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  public static CloudPrivacyUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflating, never by the inflater. A caller passing true
    // must supply a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.cloud_privacy_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudPrivacyUpdateDialogBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the constructor call to the error path. For example, if the first five
    // lookups succeed and tv_privacy is missing, id is R.id.tv_privacy and tvTitle is never looked
    // up.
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

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      // The layout must declare tv_privacy as TagsTextViewNoSkin or a subclass, otherwise this
      // cast throws ClassCastException rather than reporting a missing view.
      TagsTextViewNoSkin tvPrivacy = (TagsTextViewNoSkin) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root cast then requires the
      // layout's top element to be a ConstraintLayout.
      return new CloudPrivacyUpdateDialogBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          cardView, scrollView, tvContent, tvPrivacy, tvTitle);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
