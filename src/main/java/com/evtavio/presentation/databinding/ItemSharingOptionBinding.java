/*
 * Holds the item_sharing_option views: a ConstraintLayout root with a label text view and a logo
 * image. Callers either inflate a new tree, optionally attaching it to a parent, or bind an
 * existing root, and both routes resolve the two children once through bind.
 */
package com.evtavio.presentation.databinding;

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

import com.evtavio.presentation.R;

public final class ItemSharingOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionLabelTextView;

  @NonNull
  public final ImageView actionLogoImageView;

  private ItemSharingOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionLabelTextView, @NonNull ImageView actionLogoImageView) {
    this.rootView = rootView;
    this.actionLabelTextView = actionLabelTextView;
    this.actionLogoImageView = actionLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sharing_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharingOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the missing view. If
    // actionLabelTextView is absent, the logo lookup is skipped.
    missingId: {
      id = R.id.actionLabelTextView;
      TextView actionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelTextView == null) {
        break missingId;
      }

      id = R.id.actionLogoImageView;
      ImageView actionLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionLogoImageView == null) {
        break missingId;
      }

      return new ItemSharingOptionBinding((ConstraintLayout) rootView, actionLabelTextView,
          actionLogoImageView);
    }
    // This is thrown only after a break, and the message joins the fixed prefix with the full
    // resource name resolved from the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
