/*
 * Binds the warning_login_required layout, a ConstraintLayout root with a MaterialButton and a
 * TextView. inflate inflates the layout and passes its root to bind. bind finds both views by ID
 * and throws a NullPointerException naming the first missing one, so a returned binding always
 * holds both.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.community.R;
import com.google.android.material.button.MaterialButton;

public final class WarningLoginRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final TextView warningTextView;

  private WarningLoginRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton logInButton, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.logInButton = logInButton;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static WarningLoginRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningLoginRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, is returned for
    // bind; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.warning_login_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningLoginRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logInButton;
      MaterialButton logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      return new WarningLoginRequiredBinding((ConstraintLayout) rootView, logInButton,
          warningTextView);
    }
    // If logInButton is missing, id still holds its ID and the text reads "Missing required view
    // with ID: <package>:id/logInButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
