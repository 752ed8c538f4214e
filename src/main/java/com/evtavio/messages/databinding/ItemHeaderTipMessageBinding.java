/*
 * Wraps the item_header_tip_message layout: a ConstraintLayout root holding a tip TextView and a
 * MaterialCardView. bind looks up those two children by ID and fails on the first absent one. The
 * relativeLayout field needs no lookup because it is the root itself.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHeaderTipMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatTipTv;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Always the same object as rootView, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private ItemHeaderTipMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatTipTv, @NonNull MaterialCardView materialCardView,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.chatTipTv = chatTipTv;
    this.materialCardView = materialCardView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout's own root with
    // parent-based layout params. The attachToParent branch below adds it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_header_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTipMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chatTipTv;
      TextView chatTipTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipTv == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // Assigned by casting the root instead of by ID lookup, so a break can only come from the
      // two lookups above. A root of another type throws ClassCastException here.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new ItemHeaderTipMessageBinding((ConstraintLayout) rootView, chatTipTv,
          materialCardView, relativeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
