/*
 * Binds the category item layout, which holds no child fields. The binding keeps only its
 * MaterialCardView root. inflate inflates the layout and passes the root to bind, which checks for
 * null and casts.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtavio.presentation.R;
import com.google.android.material.card.MaterialCardView;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private CategoryItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard. A null root throws here
    // instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new CategoryItemBinding((MaterialCardView) rootView);
  }
}
