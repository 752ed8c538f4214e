/*
 * Binds the item_images_post_time_line layout, a ConstraintLayout root holding two ImageViews and
 * one further view. bind looks up these three in order and throws a NullPointerException naming
 * the first missing ID. When none is missing, all fields are non-null.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.community.R;

public final class ItemImagesPostTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so bind accepts any view with this ID whatever its class.
   */
  @NonNull
  public final View playImageLayout;

  @NonNull
  public final ImageView playImageView;

  private ItemImagesPostTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull View playImageLayout, @NonNull ImageView playImageView) {
    this.rootView = rootView;
    this.img = img;
    this.playImageLayout = playImageLayout;
    this.playImageView = playImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesPostTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesPostTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself for bind; the manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_images_post_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesPostTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view, and the lines after
    // the block turn it into the error message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.playImageLayout;
      View playImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (playImageLayout == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemImagesPostTimeLineBinding((ConstraintLayout) rootView, img, playImageLayout,
          playImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
