/*
 * Inflates activity_authentication and exposes its container and fragmentsLayout children as typed
 * fields, with the root CoordinatorLayout available only through getRoot. inflate inflates
 * unattached, adds the root to the parent if asked, and calls bind, which throws if either child
 * is missing.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView fragmentsLayout;

  private ActivityAuthenticationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull FragmentContainerView fragmentsLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentsLayout = fragmentsLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when attachToParent is false. Passing true with a
   * null parent would fail at addView.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks here with id naming it, so container is reported before
    // fragmentsLayout.
    missingId: {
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

      // The root is cast only here. A root that is not a CoordinatorLayout throws
      // ClassCastException after both lookups succeed.
      return new ActivityAuthenticationBinding((CoordinatorLayout) rootView, container,
          fragmentsLayout);
    }
    // getResourceName turns the failing id into its name, or throws Resources.NotFoundException if
    // the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
