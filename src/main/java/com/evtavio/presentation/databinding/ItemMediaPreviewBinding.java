/*
 * Wraps the item_media_preview layout, a ConstraintLayout root that holds a card, a circular
 * delete image and a media image, and exposes them as final fields. Both inflate overloads end in
 * bind, which resolves each child by id once, so callers read fields instead of calling
 * findViewById again.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView deleteMediaCircleImageView;

  @NonNull
  public final AppCompatImageView mediaImageView;

  private ItemMediaPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull CircleImageView deleteMediaCircleImageView,
      @NonNull AppCompatImageView mediaImageView) {
    this.rootView = rootView;
    this.card = card;
    this.deleteMediaCircleImageView = deleteMediaCircleImageView;
    this.mediaImageView = mediaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the inflater apply the parent's
    // layout params. The root is then added by hand only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block records in id the lookup in progress, and the first null result breaks
    // out so the exception names that id. For example, if card is found but
    // deleteMediaCircleImageView is not, id still holds R.id.deleteMediaCircleImageView and
    // mediaImageView is never searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.deleteMediaCircleImageView;
      CircleImageView deleteMediaCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteMediaCircleImageView == null) {
        break missingId;
      }

      id = R.id.mediaImageView;
      AppCompatImageView mediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageView == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed, and the cast fails if the root is not
      // a ConstraintLayout.
      return new ItemMediaPreviewBinding((ConstraintLayout) rootView, card,
          deleteMediaCircleImageView, mediaImageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
