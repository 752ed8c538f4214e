/*
 * Binds the row_list_selector layout, a ConstraintLayout row with a divider, an icon, a selection
 * status image and a title text. The root doubles as the public countryRow field, and bind
 * resolves the four children in order, failing on the first one it cannot find.
 */
package com.evtavio.presentation.databinding;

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

import com.evtavio.presentation.R;

public final class RowListSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, not a child, so getRoot and countryRow return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout countryRow;

  /**
   * It is held as a plain View, so a view of any type with R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView selectedStatusIv;

  @NonNull
  public final TextView titleTv;

  private RowListSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countryRow, @NonNull View divider, @NonNull ImageView iconIv,
      @NonNull ImageView selectedStatusIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countryRow = countryRow;
    this.divider = divider;
    this.iconIv = iconIv;
    this.selectedStatusIv = selectedStatusIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListSelectorBinding bind(@NonNull View rootView) {
    // The cast comes before the block, so a root of another type fails with ClassCastException
    // before any child lookup, rather than with the missing-child NullPointerException below.
    ConstraintLayout countryRow = (ConstraintLayout) rootView;

    int id;
    // The order is divider, iconIv, selectedStatusIv, titleTv. If selectedStatusIv is missing, id
    // ends as R.id.selectedStatusIv and titleTv is never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.selectedStatusIv;
      ImageView selectedStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it yields the same object already held in
      // countryRow.
      return new RowListSelectorBinding((ConstraintLayout) rootView, countryRow, divider, iconIv,
          selectedStatusIv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
