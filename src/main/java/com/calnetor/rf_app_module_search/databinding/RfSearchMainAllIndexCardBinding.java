/*
 * Binds the rf_search_main_all_index_card layout, whose root is a LinearLayout, to typed fields
 * for four index containers and two title text views. The inflate overloads create the tree and
 * hand it to bind. bind resolves the six children by ID in a fixed order and either builds the
 * holder or throws, naming the first ID it could not find.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_search.R;

public final class RfSearchMainAllIndexCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clIndexContainer0;

  @NonNull
  public final LinearLayout clIndexContainer1;

  @NonNull
  public final LinearLayout clIndexContainer2;

  /**
   * The fourth container is a FrameLayout, while its three siblings are LinearLayouts, so code
   * that fills the containers cannot treat all four as the same type.
   */
  @NonNull
  public final FrameLayout clIndexContainer3;

  @NonNull
  public final AppCompatTextView tvTitleMore;

  @NonNull
  public final MediumBoldTextView tvTitleName;

  private RfSearchMainAllIndexCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clIndexContainer0, @NonNull LinearLayout clIndexContainer1,
      @NonNull LinearLayout clIndexContainer2, @NonNull FrameLayout clIndexContainer3,
      @NonNull AppCompatTextView tvTitleMore, @NonNull MediumBoldTextView tvTitleName) {
    this.rootView = rootView;
    this.clIndexContainer0 = clIndexContainer0;
    this.clIndexContainer1 = clIndexContainer1;
    this.clIndexContainer2 = clIndexContainer2;
    this.clIndexContainer3 = clIndexContainer3;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSearchMainAllIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSearchMainAllIndexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false gives the root layout params sized for
    // that parent without adding it yet. The explicit addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rf_search_main_all_index_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSearchMainAllIndexCardBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID breaks out with id still set to it. For example, if tv_title_more is
    // absent, the four container lookups have already succeeded, tv_title_name is never looked up,
    // and the exception names tv_title_more.
    missingId: {
      id = R.id.cl_index_container_0;
      LinearLayout clIndexContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (clIndexContainer0 == null) {
        break missingId;
      }

      id = R.id.cl_index_container_1;
      LinearLayout clIndexContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clIndexContainer1 == null) {
        break missingId;
      }

      id = R.id.cl_index_container_2;
      LinearLayout clIndexContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clIndexContainer2 == null) {
        break missingId;
      }

      id = R.id.cl_index_container_3;
      FrameLayout clIndexContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (clIndexContainer3 == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      AppCompatTextView tvTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      MediumBoldTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new RfSearchMainAllIndexCardBinding((LinearLayout) rootView, clIndexContainer0,
          clIndexContainer1, clIndexContainer2, clIndexContainer3, tvTitleMore, tvTitleName);
    }
    // Reached only after a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
