/*
 * Binds the create community post screen's layout to typed references. inflate builds the view
 * tree from its layout resource and hands the root to bind, which finds five child views by id and
 * stores them with the ConstraintLayout root; bind can also wrap a tree inflated elsewhere.
 * Construction happens only after every lookup has succeeded, so every public field is non-null on
 * a returned instance, and a missing view instead raises NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityCreateCommunityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout createCommunityPostLayout;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  private ActivityCreateCommunityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout createCommunityPostLayout,
      @NonNull FragmentContainerView fragmentsLayout, @NonNull ProgressBar statusProgressBar,
      @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.createCommunityPostLayout = createCommunityPostLayout;
    this.fragmentsLayout = fragmentsLayout;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and the parent only supplies layout
    // params; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCommunityPostBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the constructor call to the throw below, with id still holding
    // the id just searched; the five checks run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createCommunityPostLayout;
      RelativeLayout createCommunityPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCommunityPostLayout == null) {
        break missingId;
      }

      id = R.id.fragmentsLayout;
      FragmentContainerView fragmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsLayout == null) {
        break missingId;
      }

      id = R.id.statusProgressBar;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      id = R.id.statusProgressBarLayout;
      FrameLayout statusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityCreateCommunityPostBinding((ConstraintLayout) rootView, container,
          createCommunityPostLayout, fragmentsLayout, statusProgressBar, statusProgressBarLayout);
    }
    // getResourceName resolves the int id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
