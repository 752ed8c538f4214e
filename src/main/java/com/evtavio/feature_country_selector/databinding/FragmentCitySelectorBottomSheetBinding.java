/*
 * Ties the city selector bottom sheet layout to typed fields: a RecyclerView of cities, a
 * SearchView, a done text view, a title and a no-results Group with its image and text. bind
 * checks seven children by ID in a fixed order and fails on the first one absent.
 * bottomSheetContainer is not looked up at all; it is the root itself. Both inflate overloads end
 * in bind, so every route to an instance runs the same checks.
 */
package com.evtavio.feature_country_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.feature_country_selector.R;

public final class FragmentCitySelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it, so both fields point to one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final SearchView citySearchView;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final Group noResultsGroup;

  @NonNull
  public final ImageView noResultsIv;

  @NonNull
  public final TextView noResultsTv;

  @NonNull
  public final TextView titleTv;

  private FragmentCitySelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull RecyclerView citiesRecyclerView,
      @NonNull SearchView citySearchView, @NonNull TextView doneBtn,
      @NonNull Group noResultsGroup, @NonNull ImageView noResultsIv,
      @NonNull TextView noResultsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.citiesRecyclerView = citiesRecyclerView;
    this.citySearchView = citySearchView;
    this.doneBtn = doneBtn;
    this.noResultsGroup = noResultsGroup;
    this.noResultsIv = noResultsIv;
    this.noResultsTv = noResultsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitySelectorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySelectorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach stays false so the inflater returns
    // the layout's own root, which bind then receives.
    View root = inflater.inflate(R.layout.fragment_city_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Assigned before any lookup and with no null check, so this field can never cause the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.citiesRecyclerView;
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.citySearchView;
      SearchView citySearchView = ViewBindings.findChildViewById(rootView, id);
      if (citySearchView == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.noResultsGroup;
      // The Group is looked up like any other child, so its ID must be present in the layout too
      // or bind throws.
      Group noResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noResultsGroup == null) {
        break missingId;
      }

      id = R.id.noResultsIv;
      ImageView noResultsIv = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIv == null) {
        break missingId;
      }

      id = R.id.noResultsTv;
      TextView noResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentCitySelectorBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetContainer, citiesRecyclerView, citySearchView, doneBtn, noResultsGroup,
          noResultsIv, noResultsTv, titleTv);
    }
    // Reached only after a break, with id holding the first absent ID. For example, it is
    // R.id.doneBtn when the recycler and search view exist but the done view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
