/*
 * Binds the fragment_post_permissions_checker layout, whose only exposed view is its root
 * FrameLayout. The inflate methods load the layout, attach it on request, and pass the root to
 * bind. bind wraps it after checking for null.
 */
package com.evtavio.post.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtavio.post.permissions.R;

public final class FragmentPostPermissionsCheckerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPostPermissionsCheckerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostPermissionsCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostPermissionsCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_post_permissions_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostPermissionsCheckerBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail first. Casting null succeeds in Java, so without
    // this check bind would return a binding whose getRoot gives null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new FragmentPostPermissionsCheckerBinding((FrameLayout) rootView);
  }
}
