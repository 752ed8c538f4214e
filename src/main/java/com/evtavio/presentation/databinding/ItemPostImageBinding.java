/*
 * Binds the item_post_image layout, whose root is a CardView, to typed references for a delete
 * icon, the main image and a play overlay made of a layout view and an image. inflate builds the
 * view tree and hands it to bind, which resolves the four children in a fixed order and fails on
 * the first one that is absent.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPostImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is typed only as View, so callers get no layout-specific methods without casting.
   */
  @NonNull
  public final View playImageLayout;

  @NonNull
  public final ImageView playImageView;

  private ItemPostImageBinding(@NonNull CardView rootView, @NonNull CircleImageView ivDelete,
      @NonNull ImageView ivImage, @NonNull View playImageLayout,
      @NonNull ImageView playImageView) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.playImageLayout = playImageLayout;
    this.playImageView = playImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so
    // bind always receives the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.item_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_delete, iv_image, playImageLayout, playImageView. A missing
    // iv_image, for instance, leaves id at R.id.iv_image, so the NullPointerException message
    // names it and the later ids are not checked.
    missingId: {
      id = R.id.iv_delete;
      CircleImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      return new ItemPostImageBinding((CardView) rootView, ivDelete, ivImage, playImageLayout,
          playImageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
