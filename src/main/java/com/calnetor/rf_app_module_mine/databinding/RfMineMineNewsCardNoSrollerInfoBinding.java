/*
 * Binds the rf_mine_mine_news_card_no_sroller_info layout, whose top view is itself a RecyclerView
 * with no required children. bind performs no ID lookups; it casts the given view and stores it
 * twice, so rootView and rv are the same object.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_mine.R;

public final class RfMineMineNewsCardNoSrollerInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private RfMineMineNewsCardNoSrollerInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineNewsCardNoSrollerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineNewsCardNoSrollerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the RecyclerView root is what bind receives.
    View root = inflater.inflate(R.layout.rf_mine_mine_news_card_no_sroller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineNewsCardNoSrollerInfoBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, because there is no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the RecyclerView, so a view of any other class makes this cast throw
    // ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new RfMineMineNewsCardNoSrollerInfoBinding((RecyclerView) rootView, rv);
  }
}
