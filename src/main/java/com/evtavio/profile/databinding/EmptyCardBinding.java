/*
 * Binds the empty_card layout, whose ConstraintLayout root holds one required text view,
 * nothingToShowText. inflate builds the tree and hands it to bind, which looks up the text view
 * and throws if it is absent.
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

@SuppressWarnings("NullableProblems")
public final class EmptyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nothingToShowText;

  private EmptyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nothingToShowText) {
    this.rootView = rootView;
    this.nothingToShowText = nothingToShowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent afterwards only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nothingToShowText;
      TextView nothingToShowText = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed root is a ConstraintLayout.
      return new EmptyCardBinding((ConstraintLayout) rootView, nothingToShowText);
    }
    // This line is reached only when the lookup failed. id still holds the text view's ID, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
