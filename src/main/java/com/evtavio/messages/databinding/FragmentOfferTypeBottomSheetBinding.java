/*
 * Connects the offer sheet's layout to typed fields: the amount box, the offer-type radio group
 * and the send button. inflate creates the tree and passes it to bind, which finds each child by
 * id in order. bind then either wraps the children with the root or throws for the first child
 * that is absent.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.fragment_offer_type_bottom_sheet. Every field is set once in the
 * constructor and is never null.
 */
public final class FragmentOfferTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText offerAmountEt;

  @NonNull
  public final RadioGroup offerTypeGroup;

  @NonNull
  public final MaterialButton sendOfferBtn;

  private FragmentOfferTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText offerAmountEt, @NonNull RadioGroup offerTypeGroup,
      @NonNull MaterialButton sendOfferBtn) {
    this.rootView = rootView;
    this.offerAmountEt = offerAmountEt;
    this.offerTypeGroup = offerTypeGroup;
    this.sendOfferBtn = sendOfferBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added after inflation, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_offer_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id still set to the view just sought. For
    // example, a layout without sendOfferBtn passes the first two checks, and the message names
    // sendOfferBtn.
    missingId: {
      id = R.id.offerAmountEt;
      EditText offerAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountEt == null) {
        break missingId;
      }

      id = R.id.offerTypeGroup;
      RadioGroup offerTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeGroup == null) {
        break missingId;
      }

      id = R.id.sendOfferBtn;
      MaterialButton sendOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOfferBtn == null) {
        break missingId;
      }

      // Casting the root means the layout's root must be a LinearLayout.
      return new FragmentOfferTypeBottomSheetBinding((LinearLayout) rootView, offerAmountEt,
          offerTypeGroup, sendOfferBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
