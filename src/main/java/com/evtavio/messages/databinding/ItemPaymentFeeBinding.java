/*
 * Gives typed access to the item_payment_fee layout: a ConstraintLayout root with a fee name
 * TextView, a fee amount TextView and an info ImageView. bind finds the three children by ID
 * (amount first, then info icon, then name) and throws on the first absent one. inflate builds the
 * view tree and always ends in bind.
 */
package com.evtavio.messages.databinding;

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

import com.evtavio.messages.R;

public final class ItemPaymentFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feeAmountTV;

  @NonNull
  public final ImageView feeInfoIV;

  @NonNull
  public final TextView feeNameTV;

  private ItemPaymentFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feeAmountTV, @NonNull ImageView feeInfoIV, @NonNull TextView feeNameTV) {
    this.rootView = rootView;
    this.feeAmountTV = feeAmountTV;
    this.feeInfoIV = feeInfoIV;
    this.feeNameTV = feeNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining the inflater's own attach gives parent-based layout params
    // and still returns the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_payment_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentFeeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so if feeInfoIV is missing the message names feeInfoIV
    // even though feeNameTV was never checked.
    missingId: {
      id = R.id.feeAmountTV;
      TextView feeAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (feeAmountTV == null) {
        break missingId;
      }

      id = R.id.feeInfoIV;
      ImageView feeInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (feeInfoIV == null) {
        break missingId;
      }

      id = R.id.feeNameTV;
      TextView feeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (feeNameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPaymentFeeBinding((ConstraintLayout) rootView, feeAmountTV, feeInfoIV,
          feeNameTV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
