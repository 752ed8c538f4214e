/*
 * Ties a single country row layout to typed fields: a flag image, the country name, a selection
 * icon and a divider, plus countryRow, which is the root itself. bind looks up four children by ID
 * in field order and throws with the first absent ID's resource name. Both inflate overloads read
 * row_country and end in bind.
 */
package com.evtavio.feature_country_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.feature_country_selector.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  /**
   * Same view as rootView; bind sets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout countryRow;

  /**
   * Declared as plain View, so bind accepts whatever view carries this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectedStatusIv;

  private RowCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView countryFlagIv,
      @NonNull TextView countryNameTv, @NonNull ConstraintLayout countryRow,
      @NonNull View divider, @NonNull ImageView selectedStatusIv) {
    this.rootView = rootView;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
    this.countryRow = countryRow;
    this.divider = divider;
    this.selectedStatusIv = selectedStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row root. A parent, when given, only supplies
    // layout params unless attachToParent adds the row below.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.countryFlagIv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      // No lookup or null check: the root is reused, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout countryRow = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.selectedStatusIv;
      ImageView selectedStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusIv == null) {
        break missingId;
      }

      return new RowCountryBinding((ConstraintLayout) rootView, countryFlagIv, countryNameTv,
          countryRow, divider, selectedStatusIv);
    }
    // Reached only through a break. For example, with the flag and name found but no divider, id
    // is R.id.divider and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
