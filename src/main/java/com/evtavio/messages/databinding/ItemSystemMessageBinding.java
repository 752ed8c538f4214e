/*
 * Binds the item_system_message layout, whose root is a MaterialCardView holding a
 * ConstraintLayout container, an ImageView and a TextView. bind looks up those three children by
 * ID in order and fails on the first missing one. The systemMessageCard field is filled from the
 * root itself, so it is never looked up or reported missing.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView3;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final MaterialCardView systemMessageCard;

  @NonNull
  public final TextView systemMessageTv;

  private ItemSystemMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView3,
      @NonNull MaterialCardView systemMessageCard, @NonNull TextView systemMessageTv) {
    this.rootView = rootView;
    this.container = container;
    this.imageView3 = imageView3;
    this.systemMessageCard = systemMessageCard;
    this.systemMessageTv = systemMessageTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and never attaches, so root is the
    // card itself. The branch below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Cast rather than found, so id still holds R.id.imageView3 here. That does not matter
      // because no break follows until id is reset for systemMessageTv. A non-card root throws
      // ClassCastException.
      MaterialCardView systemMessageCard = (MaterialCardView) rootView;

      id = R.id.systemMessageTv;
      TextView systemMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTv == null) {
        break missingId;
      }

      // Reached only when container, imageView3 and systemMessageTv all exist.
      return new ItemSystemMessageBinding((MaterialCardView) rootView, container, imageView3,
          systemMessageCard, systemMessageTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
