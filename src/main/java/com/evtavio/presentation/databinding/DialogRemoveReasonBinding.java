/*
 * Binds the remove-reason dialog layout: a LinearLayout root with a RadioGroup and three
 * RadioButtons, other, soldOn and soldOut. inflate produces the view and hands it to bind, or
 * callers pass an existing root to bind directly. bind looks up all four by id, in a fixed order,
 * and throws naming the first missing one. Callers then read the chosen reason through
 * removeRadioGroup and the button fields.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

public final class DialogRemoveReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton other;

  @NonNull
  public final RadioGroup removeRadioGroup;

  @NonNull
  public final RadioButton soldOn;

  @NonNull
  public final RadioButton soldOut;

  /**
   * Private, and called only when bind has found the group and all three buttons.
   */
  private DialogRemoveReasonBinding(@NonNull LinearLayout rootView, @NonNull RadioButton other,
      @NonNull RadioGroup removeRadioGroup, @NonNull RadioButton soldOn,
      @NonNull RadioButton soldOut) {
    this.rootView = rootView;
    this.other = other;
    this.removeRadioGroup = removeRadioGroup;
    this.soldOn = soldOn;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog content is inflated detached. It is added to parent only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The buttons are found by id anywhere under the root, independently of the group lookup. A
    // missing group is reported even when the buttons exist.
    missingId: {
      id = R.id.other;
      RadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.removeRadioGroup;
      RadioGroup removeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (removeRadioGroup == null) {
        break missingId;
      }

      id = R.id.soldOn;
      RadioButton soldOn = ViewBindings.findChildViewById(rootView, id);
      if (soldOn == null) {
        break missingId;
      }

      id = R.id.soldOut;
      RadioButton soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogRemoveReasonBinding((LinearLayout) rootView, other, removeRadioGroup, soldOn,
          soldOut);
    }
    // For example, if other and removeRadioGroup are found but soldOn is not, id is the soldOn id,
    // and soldOut is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
