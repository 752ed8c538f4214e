/*
 * Wraps the first_time_card layout and exposes its submit button and warning text as typed fields.
 * inflate creates the view tree, attaches it to a parent if asked, and delegates to bind. bind
 * resolves both views by ID and either builds the binding or throws, naming the first view it
 * could not find.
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
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("NullableProblems")
public final class FirstTimeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView warningTextView;

  private FirstTimeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and the flag is applied by hand below. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.first_time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeCardBinding bind(@NonNull View rootView) {
    int id;
    // The submit button is checked before the warning text. If both are missing, the exception
    // names submitButton.
    missingId: {
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FirstTimeCardBinding((ConstraintLayout) rootView, submitButton, warningTextView);
    }
    // id holds whichever lookup failed, and getResourceName converts it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
