/*
 * Binds the navigation_action layout: a FrameLayout root that contains a circular wrapper image
 * and a navigation icon. bind finds the two children, then stores the root twice, as the private
 * rootView_ returned by getRoot and as the public rootView field.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CircleImageView circularWrapper;

  @NonNull
  public final ImageView imageNavigation;

  /**
   * This refers to the same FrameLayout as rootView_. The trailing underscore on the private field
   * keeps it from clashing with this public name.
   */
  @NonNull
  public final FrameLayout rootView;

  private NavigationActionBinding(@NonNull FrameLayout rootView_,
      @NonNull CircleImageView circularWrapper, @NonNull ImageView imageNavigation,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.circularWrapper = circularWrapper;
    this.imageNavigation = imageNavigation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NavigationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationActionBinding bind(@NonNull View rootView) {
    // If circular_wrapper is absent, id stays R.id.circular_wrapper and image_navigation is not
    // looked up.
    int id;
    missingId: {
      id = R.id.circular_wrapper;
      CircleImageView circularWrapper = ViewBindings.findChildViewById(rootView, id);
      if (circularWrapper == null) {
        break missingId;
      }

      id = R.id.image_navigation;
      ImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported before a wrong root
      // type would be.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // The same object is passed twice: first as the getRoot value, and last as the public
      // rootView field.
      return new NavigationActionBinding((FrameLayout) rootView, circularWrapper, imageNavigation,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
