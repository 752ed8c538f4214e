/*
 * Ties a single city row layout to typed fields: the city name, a pin icon, a selection icon and a
 * divider, plus countryRow, which is the root itself. bind looks up four children by ID and throws
 * naming the first absent one. Each inflate overload reads row_city and passes the root to bind.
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

public final class RowCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout countryRow;

  /**
   * Typed as plain View, so a view of any type that carries the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ImageView selectedStatusIv;

  private RowCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityNameTv,
      @NonNull ConstraintLayout countryRow, @NonNull View divider,
      @NonNull ImageView pinIcon, @NonNull ImageView selectedStatusIv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.countryRow = countryRow;
    this.divider = divider;
    this.pinIcon = pinIcon;
    this.selectedStatusIv = selectedStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the row's own root. With a parent and
    // attachToParent false, the row takes layout params from that parent but stays detached.
    View root = inflater.inflate(R.layout.row_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cityNameTv;
      TextView cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      // Set between lookups from the root itself, so it needs no null check and can never be the
      // reported missing view.
      ConstraintLayout countryRow = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.selectedStatusIv;
      ImageView selectedStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusIv == null) {
        break missingId;
      }

      return new RowCityBinding((ConstraintLayout) rootView, cityNameTv, countryRow, divider,
          pinIcon, selectedStatusIv);
    }
    // id still holds the last ID tried. For example, it is R.id.pinIcon when the name and divider
    // are found but the pin is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
