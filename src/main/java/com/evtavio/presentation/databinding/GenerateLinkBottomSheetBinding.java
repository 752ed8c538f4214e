/*
 * Binds the generate_link_bottom_sheet layout's body text, copy icon and done text to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds each
 * view by ID and fails on the first one missing; the root itself must be a LinearLayout.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

public final class GenerateLinkBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final TextView doneTextView;

  private GenerateLinkBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTextView, @NonNull ImageView copyImageView, @NonNull TextView doneTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.copyImageView = copyImageView;
    this.doneTextView = doneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means layout parameters on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root view, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.generate_link_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateLinkBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block with id still holding that view's ID, so the error
    // below names it.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new GenerateLinkBottomSheetBinding((LinearLayout) rootView, bodyTextView, copyImageView, doneTextView);
    }
    // For example, without the copy icon the message ends in "id/copyImageView".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
