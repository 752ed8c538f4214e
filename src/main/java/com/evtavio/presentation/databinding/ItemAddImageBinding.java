/*
 * Binds the item_add_image layout: it inflates the layout or takes a root that is already
 * inflated, looks up the card child by id, and holds both in fields. Both inflate overloads end in
 * bind, so the two entry paths share the same lookup and the same failure rule.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind casts the root itself rather
   * than searching for a child.
   */
  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final MaterialCardView cvAddImage;

  private ItemAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImageLayout, @NonNull MaterialCardView cvAddImage) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.cvAddImage = cvAddImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // This throws ClassCastException if the root is not a LinearLayout, before the card lookup
    // runs.
    LinearLayout addImageLayout = (LinearLayout) rootView;

    int id = R.id.cv_add_image;
    MaterialCardView cvAddImage = ViewBindings.findChildViewById(rootView, id);
    if (cvAddImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemAddImageBinding((LinearLayout) rootView, addImageLayout, cvAddImage);
  }
}
