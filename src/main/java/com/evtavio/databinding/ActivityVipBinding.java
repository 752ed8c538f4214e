/*
 * Binds the activity_vip layout, whose LinearLayout root is exposed both by getRoot and as
 * container. inflate builds the tree and passes its root to bind. bind casts the root, then looks
 * up four children by id in order, each cast to its declared widget type. The binding is built
 * only when all four are found. Otherwise bind throws a NullPointerException that names the first
 * missing id.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  /**
   * Typed as ProgressBar: the generic lookup result is cast on assignment in bind, so the view
   * with this id must be a ProgressBar or a ClassCastException follows.
   */
  @NonNull
  public final ProgressBar vipStatusBarLayout;

  /**
   * Must be a RelativeLayout in the layout for the same reason.
   */
  @NonNull
  public final RelativeLayout vipStatusBarLayout1;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout,
      @NonNull FrameLayout statusProgressBarLayout, @NonNull ProgressBar vipStatusBarLayout,
      @NonNull RelativeLayout vipStatusBarLayout1) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.statusProgressBarLayout = statusProgressBarLayout;
    this.vipStatusBarLayout = vipStatusBarLayout;
    this.vipStatusBarLayout1 = vipStatusBarLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // container is the root itself, so it is cast rather than searched; id is first assigned by
      // the fragmentsLayout lookup, before any break can happen.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fragmentsLayout;
      FragmentContainerView fragmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsLayout == null) {
        break missingId;
      }

      id = R.id.statusProgressBarLayout;
      FrameLayout statusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBarLayout == null) {
        break missingId;
      }

      // A view with this id that is not a ProgressBar throws ClassCastException here instead of
      // breaking to the missing-id path.
      id = R.id.vipStatusBarLayout;
      ProgressBar vipStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.vipStatusBarLayout1;
      RelativeLayout vipStatusBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusBarLayout1 == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, container, fragmentsLayout,
          statusProgressBarLayout, vipStatusBarLayout, vipStatusBarLayout1);
    }
    // Example: if fragmentsLayout and statusProgressBarLayout are found but vipStatusBarLayout is
    // not, id holds R.id.vipStatusBarLayout, and its package:type/entry name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
