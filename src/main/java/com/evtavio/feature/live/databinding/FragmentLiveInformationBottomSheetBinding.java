/*
 * Ties the live information bottom sheet layout to typed fields under a ConstraintLayout root: two
 * text views, a done button, a payment switch, three TextInputLayout fields and three
 * TextInputEditText fields. Either inflate overload reads the layout and passes its root to bind.
 * bind looks up every child by ID and builds the instance only when all ten are found. The fields
 * are final and set once in the private constructor, so a binding keeps the views it was built
 * from.
 */
package com.evtavio.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.feature.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLiveInformationBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptPaymentTv;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputLayout inputLayoutPaymentAmount;

  @NonNull
  public final TextInputLayout inputLayoutPrice;

  @NonNull
  public final TextInputLayout inputLayoutTitle;

  @NonNull
  public final TextInputEditText paymentAmountInput;

  @NonNull
  public final SwitchMaterial paymentSwitch;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextView titleTv;

  private FragmentLiveInformationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptPaymentTv, @NonNull MaterialButton doneButton,
      @NonNull TextInputLayout inputLayoutPaymentAmount, @NonNull TextInputLayout inputLayoutPrice,
      @NonNull TextInputLayout inputLayoutTitle, @NonNull TextInputEditText paymentAmountInput,
      @NonNull SwitchMaterial paymentSwitch, @NonNull TextInputEditText priceInput,
      @NonNull TextInputEditText titleInput, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptPaymentTv = acceptPaymentTv;
    this.doneButton = doneButton;
    this.inputLayoutPaymentAmount = inputLayoutPaymentAmount;
    this.inputLayoutPrice = inputLayoutPrice;
    this.inputLayoutTitle = inputLayoutTitle;
    this.paymentAmountInput = paymentAmountInput;
    this.paymentSwitch = paymentSwitch;
    this.priceInput = priceInput;
    this.titleInput = titleInput;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInformationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached view and must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInformationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the layout's own root. The parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_live_information_bottom_sheet, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInformationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup first writes its resource ID into id and breaks out of the labeled block on a
    // null result, so after the block id still names the view that failed. The success path
    // returns from inside and never reaches the throw. For example, if titleInput is absent, the
    // eight earlier lookups pass, id becomes R.id.titleInput and titleTv is never looked up.
    missingId: {
      id = R.id.acceptPaymentTv;
      TextView acceptPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptPaymentTv == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.inputLayoutPaymentAmount;
      TextInputLayout inputLayoutPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPaymentAmount == null) {
        break missingId;
      }

      id = R.id.inputLayoutPrice;
      TextInputLayout inputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.inputLayoutTitle;
      TextInputLayout inputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.paymentAmountInput;
      TextInputEditText paymentAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountInput == null) {
        break missingId;
      }

      id = R.id.paymentSwitch;
      SwitchMaterial paymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentSwitch == null) {
        break missingId;
      }

      id = R.id.priceInput;
      TextInputEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.titleInput;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new FragmentLiveInformationBottomSheetBinding((ConstraintLayout) rootView,
          acceptPaymentTv, doneButton, inputLayoutPaymentAmount, inputLayoutPrice,
          inputLayoutTitle, paymentAmountInput, paymentSwitch, priceInput, titleInput, titleTv);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
