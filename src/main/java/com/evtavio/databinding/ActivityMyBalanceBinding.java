/*
 * Gives typed access to the views of the activity_my_balance layout through final fields, so
 * callers skip repeated ID lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind casts the root, finds each required child by ID, and calls the private constructor
 * only once every child is found. A missing child makes bind throw a NullPointerException that
 * names that view's resource, so any binding it returns has all fields non-null and fixed for its
 * lifetime.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by ID: bind fills this with the root itself, so it is the same CoordinatorLayout
   * object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout balanceContainer;

  @NonNull
  public final RelativeLayout balanceStatusBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  /**
   * Private, so every instance comes from bind after all children have been found.
   */
  private ActivityMyBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout balanceContainer,
      @NonNull RelativeLayout balanceStatusBarLayout, @NonNull LinearLayout container,
      @NonNull FragmentContainerView fragmentsLayout, @NonNull ProgressBar statusProgressBar,
      @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.balanceStatusBarLayout = balanceStatusBarLayout;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, which is
    // what bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the inflated root is not a
      // CoordinatorLayout.
      CoordinatorLayout balanceContainer = (CoordinatorLayout) rootView;

      // Children are checked in this fixed order, so if both balanceStatusBarLayout and container
      // are missing, only balanceStatusBarLayout is named.
      id = R.id.balanceStatusBarLayout;
      RelativeLayout balanceStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      return new ActivityMyBalanceBinding((CoordinatorLayout) rootView, balanceContainer,
          balanceStatusBarLayout, container, fragmentsLayout, statusProgressBar,
          statusProgressBarLayout);
    }
    // id still holds the ID that failed; getResourceName gives a form such as package:id/container
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
