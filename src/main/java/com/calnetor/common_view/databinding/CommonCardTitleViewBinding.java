/*
 * Holds typed references to the icon, action, description and title views of the
 * common_card_title_view layout, under a ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or call bind on a view they
 * already have. bind looks up each child by ID and builds the holder. If a view is absent, it
 * throws instead, naming the first ID it could not find.
 */
package com.calnetor.common_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.R;

public final class CommonCardTitleViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvAction;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvTitle;

  private CommonCardTitleViewBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
      AppCompatTextView tvAction, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonCardTitleViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonCardTitleViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately by addView, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.common_card_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonCardTitleViewBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonCardTitleViewBinding((ConstraintLayout) rootView, ivIcon, tvAction, tvDesc,
          tvTitle);
    }
    // Reached only through a break, so id still holds the first absent view. For example, a
    // missing tv_action yields a message ending in the resource name of tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
