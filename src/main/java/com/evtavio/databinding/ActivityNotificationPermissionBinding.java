/*
 * Gives typed access to the activity_notification_permission layout, whose root is a FrameLayout
 * with one required FragmentContainerView child. The inflate overloads inflate the layout and pass
 * the root to bind. bind returns a binding only when that child is found and otherwise throws a
 * NullPointerException naming its resource.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  /**
   * Private; only bind creates instances, after the child lookup succeeds.
   */
  private ActivityNotificationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentsLayout) {
    this.rootView = rootView;
    this.fragmentsLayout = fragmentsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent; attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_notification_permission, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.fragmentsLayout;
      // Returns null when no view with this ID is found under the root, which sends control to the
      // throw below.
      FragmentContainerView fragmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityNotificationPermissionBinding((FrameLayout) rootView, fragmentsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
