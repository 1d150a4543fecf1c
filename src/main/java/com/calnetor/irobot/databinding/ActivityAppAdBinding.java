/*
 * View binding for activity_app_ad. inflate builds the layout, then bind looks up the four child
 * views by id and keeps them with the root FrameLayout. The lookups run inside a labelled block:
 * the first missing id breaks out and ends in a NullPointerException naming that resource. The
 * binding is created only when every view is found.
 */
package com.calnetor.irobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnetor.irobot.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the views of activity_app_ad. */
public final class ActivityAppAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final TextView btJump;

  @NonNull
  public final View viewConvert;

  private ActivityAppAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAd, @NonNull FrameLayout fm, @NonNull TextView btJump, @NonNull View viewConvert) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.fm = fm;
    this.btJump = btJump;
    this.viewConvert = viewConvert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the root gets the parent's layout params without being added.
    // It is added by addView afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppAdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the one that was missing.
    int id;
    missingId: {
      id = R.id.imgAd;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = ViewBindings.findChildViewById(rootView, id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.btJump;
      TextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.viewConvert;
      View viewConvert = ViewBindings.findChildViewById(rootView, id);
      if (viewConvert == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is another type throws
      // ClassCastException here.
      return new ActivityAppAdBinding((FrameLayout) rootView, imgAd, fm, btJump, viewConvert);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
