/*
 * Gives typed access to the views of one boosts-history row from row_boosts_history: two
 * MaterialCardViews and three TextViews under a ConstraintLayout root. inflate creates the tree
 * and delegates to bind, which finds each child by ID in a fixed order. bind calls the constructor
 * only when all five children exist, so a built binding holds only non-null, final references.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.card.MaterialCardView;

public final class RowBoostsHistoryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView amountCard;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView boostDateTv;

  @NonNull
  public final TextView boostStatusTv;

  @NonNull
  public final MaterialCardView infoCard;

  /**
   * amountTv, boostDateTv and boostStatusTv share a type, as do amountCard and infoCard, so the
   * positional call in bind must keep exactly this order.
   */
  private RowBoostsHistoryBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialCardView amountCard, @NonNull TextView amountTv,
                                  @NonNull TextView boostDateTv, @NonNull TextView boostStatusTv,
                                  @NonNull MaterialCardView infoCard) {
    this.rootView = rootView;
    this.amountCard = amountCard;
    this.amountTv = amountTv;
    this.boostDateTv = boostDateTv;
    this.boostStatusTv = boostStatusTv;
    this.infoCard = infoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBoostsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBoostsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means bind always receives the inflated root
    // itself. With attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.row_boosts_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBoostsHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amountCard;
      MaterialCardView amountCard = ViewBindings.findChildViewById(rootView, id);
      if (amountCard == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.boostDateTv;
      TextView boostDateTv = ViewBindings.findChildViewById(rootView, id);
      if (boostDateTv == null) {
        break missingId;
      }

      id = R.id.boostStatusTv;
      TextView boostStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (boostStatusTv == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      return new RowBoostsHistoryBinding((ConstraintLayout) rootView, amountCard, amountTv,
          boostDateTv, boostStatusTv, infoCard);
    }
    // Only a break lands here, with id holding the ID that failed. For example, with boostDateTv
    // absent, amountCard and amountTv are found, id is R.id.boostDateTv, and getResourceName
    // yields a name of the form package:id/boostDateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
