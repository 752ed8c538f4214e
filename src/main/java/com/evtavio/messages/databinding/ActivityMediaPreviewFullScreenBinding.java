/*
 * Binds the activity_media_preview_full_screen layout to typed fields. Its ConstraintLayout root
 * holds a PhotoView from the PhotoView library, a media3 PlayerView and two text views. bind
 * requires both the photo view and the player view to be present, and it only collects references,
 * so the binding does not decide which of them is shown. Both inflate overloads end in bind, which
 * stops with a NullPointerException naming the first id it cannot find.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityMediaPreviewFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final PlayerView videoView;

  private ActivityMediaPreviewFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull PhotoView photoView,
      @NonNull TextView sendTextView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photoView = photoView;
    this.sendTextView = sendTextView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent contributes only layout params here. Attaching is
    // done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_media_preview_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewFullScreenBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on failure it holds the id of the missing view.
    int id;
    // Each null result breaks out of this labelled block to the single throw after it. Reaching
    // the constructor call means all four views were found.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.sendTextView;
      TextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The last required child. If it is missing, the exception names videoView even though the
      // earlier three were found.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityMediaPreviewFullScreenBinding((ConstraintLayout) rootView, closeButton,
          photoView, sendTextView, videoView);
    }
    // Turns the failing id into its resource name, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
