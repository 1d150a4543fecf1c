/*
 * Wraps the common_item_auto_scroll_notice layout, whose root is itself the title TextView, so
 * getRoot and tvTitle return the same object. Both inflate overloads pass the inflated root to
 * bind, which only checks for null and casts, with no child lookup.
 */
package com.calnetor.common_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.R;

import java.util.Objects;

public final class CommonItemAutoScrollNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private CommonItemAutoScrollNoticeBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemAutoScrollNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemAutoScrollNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_auto_scroll_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemAutoScrollNoticeBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root is used directly as the title view; a root that is not a TextView makes this cast
    // throw ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new CommonItemAutoScrollNoticeBinding((TextView) rootView, tvTitle);
  }
}
