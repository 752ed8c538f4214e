/*
 * Binds the layout_media_preview layout, which holds both a PhotoView and a Media3 PlayerView
 * under a ConstraintLayout root. Both views are required: bind refuses a tree that lacks either
 * one, so a binding always carries both, and nothing here chooses which one is shown.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class LayoutMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * This field is typed as the Media3 PlayerView, not an Android VideoView.
   */
  @NonNull
  public final PlayerView videoView;

  private LayoutMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // photoView is resolved first. If it is missing, the exception names R.id.photoView and
    // videoView is never searched.
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast happens last, so a root of another type fails with ClassCastException only after
      // both children are found.
      return new LayoutMediaPreviewBinding((ConstraintLayout) rootView, photoView, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
