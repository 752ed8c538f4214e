/*
 * Binds the activity_media_grid_preview layout's ConstraintLayout root and its three children, a
 * grid RecyclerView and two text views, to typed final fields. Both inflate overloads pass the new
 * tree to bind, and bind can also be called on an existing one. bind fills the fields in order and
 * stops with a NullPointerException naming the first id it cannot find. A returned instance
 * therefore has every field set.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

public final class ActivityMediaGridPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSending;

  @NonNull
  public final RecyclerView gridViewRecyclerView;

  @NonNull
  public final TextView sendMultipleMedia;

  private ActivityMediaGridPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSending, @NonNull RecyclerView gridViewRecyclerView,
      @NonNull TextView sendMultipleMedia) {
    this.rootView = rootView;
    this.cancelSending = cancelSending;
    this.gridViewRecyclerView = gridViewRecyclerView;
    this.sendMultipleMedia = sendMultipleMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching only happens in the addView below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_grid_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaGridPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can report which view was missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and jumps to the throw.
    missingId: {
      id = R.id.cancelSending;
      TextView cancelSending = ViewBindings.findChildViewById(rootView, id);
      if (cancelSending == null) {
        break missingId;
      }

      id = R.id.gridViewRecyclerView;
      // Returns null when no child of the root carries this id. A view of a different class under
      // the id would throw ClassCastException on this assignment.
      RecyclerView gridViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendMultipleMedia;
      TextView sendMultipleMedia = ViewBindings.findChildViewById(rootView, id);
      if (sendMultipleMedia == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast fails here if the layout's
      // root is not a ConstraintLayout.
      return new ActivityMediaGridPreviewBinding((ConstraintLayout) rootView, cancelSending,
          gridViewRecyclerView, sendMultipleMedia);
    }
    // Maps the int id from the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
