/*
 * Binds the activity_video_call layout, whose root is itself a FragmentContainerView, so binding
 * needs no child lookups. inflate builds the tree and passes its root to bind, which only checks
 * for null and casts that root.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evtavio.R;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final FragmentContainerView fragmentsLayout;

  private ActivityVideoCallBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentsLayout) {
    this.rootView = rootView;
    this.fragmentsLayout = fragmentsLayout;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Without this check, casting a null root succeeds in Java and would yield a binding holding
    // null fields; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FragmentContainerView fragmentsLayout = (FragmentContainerView) rootView;

    return new ActivityVideoCallBinding((FragmentContainerView) rootView, fragmentsLayout);
  }
}
