/*
 * Binds a LinearLayout root to its content FrameLayout and its tab pager. Only bind is offered, so
 * the caller inflates the layout elsewhere and passes the root in. bind fails with a
 * NullPointerException naming content or tab, whichever is missing first.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabViewPager;
import com.calnetor.rf_app_module_news.R;

public final class RfNewsMainVideoFargmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RoundCornerTabViewPager tab;

  private RfNewsMainVideoFargmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull RoundCornerTabViewPager tab) {
    this.rootView = rootView;
    this.content = content;
    this.tab = tab;
  }

  @NonNull
  public static RfNewsMainVideoFargmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // content is checked before tab, so when both are missing only content is named in the
    // exception.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tab;
      RoundCornerTabViewPager tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Needs a LinearLayout root; the cast happens only after both children are found.
      return new RfNewsMainVideoFargmentBinding((LinearLayout) rootView, content, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
