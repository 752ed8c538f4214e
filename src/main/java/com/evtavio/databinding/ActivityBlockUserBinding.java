/*
 * Inflates activity_block_user and exposes its one required child, fragmentsLayout, alongside the
 * root FrameLayout returned by getRoot. inflate inflates without attaching, optionally adds the
 * root to the parent, then lets bind find the child or throw naming its id.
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

public final class ActivityBlockUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  private ActivityBlockUserBinding(@NonNull FrameLayout rootView,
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
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent still shapes the root's layout params when not attaching. Attaching by hand keeps
   * the returned view the layout root, and requires a non-null parent.
   */
  @NonNull
  public static ActivityBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only break comes from a missing fragmentsLayout.
    missingId: {
      id = R.id.fragmentsLayout;
      FragmentContainerView fragmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityBlockUserBinding((FrameLayout) rootView, fragmentsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
