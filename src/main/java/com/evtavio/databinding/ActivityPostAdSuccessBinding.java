/*
 * Gives typed access to the nine required views of the activity_post_ad_success layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by ID in a fixed order and creates the instance only when all nine are
 * found. The first missing child ends bind with a NullPointerException naming its resource ID, so
 * a returned binding never holds a null view.
 */
package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPostAdSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the resource ID done_gradient; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final ImageView doneGradient;

  @NonNull
  public final LinearLayout hintLinearLayout;

  @NonNull
  public final MaterialButton homeButton;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialButton postAnotherAdButton;

  @NonNull
  public final ImageView stepperIndicator;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView transferHintTv;

  /**
   * Private; only bind calls it, once all nine children have been found.
   */
  private ActivityPostAdSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doneGradient, @NonNull LinearLayout hintLinearLayout,
      @NonNull MaterialButton homeButton, @NonNull LinearLayout linearLayout5,
      @NonNull MaterialButton postAnotherAdButton, @NonNull ImageView stepperIndicator,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView transferHintTv) {
    this.rootView = rootView;
    this.doneGradient = doneGradient;
    this.hintLinearLayout = hintLinearLayout;
    this.homeButton = homeButton;
    this.linearLayout5 = linearLayout5;
    this.postAnotherAdButton = postAnotherAdButton;
    this.stepperIndicator = stepperIndicator;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.transferHintTv = transferHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_post_ad_success, parent, false);
    // Needs a non-null parent when attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAdSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      // The resource ID is done_gradient, not doneGradient, so a miss here shows done_gradient in
      // the exception message.
      id = R.id.done_gradient;
      ImageView doneGradient = ViewBindings.findChildViewById(rootView, id);
      if (doneGradient == null) {
        break missingId;
      }

      // Each check below runs only if all earlier ones passed, so with hintLinearLayout and
      // homeButton both absent only hintLinearLayout is reported.
      id = R.id.hintLinearLayout;
      LinearLayout hintLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLinearLayout == null) {
        break missingId;
      }

      id = R.id.homeButton;
      MaterialButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.postAnotherAdButton;
      MaterialButton postAnotherAdButton = ViewBindings.findChildViewById(rootView, id);
      if (postAnotherAdButton == null) {
        break missingId;
      }

      id = R.id.stepperIndicator;
      ImageView stepperIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepperIndicator == null) {
        break missingId;
      }

      // textView11 and textView13 are checked in this order like the rest; if either is missing
      // the message names its ID.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.transferHintTv;
      TextView transferHintTv = ViewBindings.findChildViewById(rootView, id);
      if (transferHintTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all nine lookups have succeeded.
      return new ActivityPostAdSuccessBinding((ConstraintLayout) rootView, doneGradient,
          hintLinearLayout, homeButton, linearLayout5, postAnotherAdButton, stepperIndicator,
          textView11, textView13, transferHintTv);
    }
    // Reached only through a break, with id set to the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
