/*
 * Ties the country selector bottom sheet layout to typed fields under a ConstraintLayout root: a
 * RecyclerView of countries, a NestedScrollView and a title text view. Either inflate overload
 * produces a root view and hands it to bind. bind finds the three children by ID and throws naming
 * the first one absent.
 */
package com.evtavio.feature_country_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.feature_country_selector.R;

public final class FragmentCountrySelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  /**
   * Held separately from the RecyclerView; bind only requires both IDs to exist under the root and
   * does not check how they are nested.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleTv;

  private FragmentCountrySelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order. If both the recycler and the scroll view are absent, the message
    // names countriesRecyclerView, the first one checked.
    missingId: {
      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentCountrySelectorBottomSheetBinding((ConstraintLayout) rootView,
          countriesRecyclerView, nestedScrollView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
