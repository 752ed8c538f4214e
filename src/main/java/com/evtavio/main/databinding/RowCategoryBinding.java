/*
 * Inflates or wraps the category row layout, a MaterialCardView, and keeps typed references to its
 * icon, an inner card and its title. Both inflate overloads end in bind, which requires all three
 * children and names the first one missing in a NullPointerException.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Created only through bind, so all fields are non-null.
 */
public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconIv;

  /**
   * Found by a child lookup, so it is a card below the root, not the root view that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView titleTv;

  private RowCategoryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconIv,
      @NonNull MaterialCardView materialCardView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.materialCardView = materialCardView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. The root is added to the parent afterwards only when the flag
   * is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iconIv, materialCardView and titleTv in that order. A view whose class does not match
   * its typed local fails with ClassCastException.
   */
  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a non-MaterialCardView root fails here
      // rather than earlier.
      return new RowCategoryBinding((MaterialCardView) rootView, iconIv, materialCardView, titleTv);
    }
    // Example: a root holding iconIv but no materialCardView breaks with R.id.materialCardView in
    // id, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
