/*
 * Wraps the category ads layout in a typed binding; the layout's root is a single
 * FragmentContainerView. inflate loads the layout and passes its root to bind, which needs no
 * child lookups.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evtavio.main.R;

public final class CategoryAdsActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private CategoryAdsActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand, so the binding's root is
    // the inflated view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.category_ads_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdsActivityBinding bind(@NonNull View rootView) {
    // A cast would let null through, so this check makes a null root fail here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, not a child. A root of another type throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new CategoryAdsActivityBinding((FragmentContainerView) rootView, container);
  }
}
