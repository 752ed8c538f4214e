/*
 * Binds the record_button layout: a FrameLayout root with two CircleImageViews, border and inner,
 * and an ImageView for an icon animation. inflate produces the tree and bind resolves the three
 * children by id, so one binding instance gives typed access to all of them along with the root.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecordButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * border and inner share the CircleImageView type, so they are told apart only by their ids,
   * R.id.border and R.id.inner.
   */
  @NonNull
  public final CircleImageView border;

  @NonNull
  public final ImageView iconAnimation;

  @NonNull
  public final CircleImageView inner;

  private RecordButtonBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView border,
      @NonNull ImageView iconAnimation, @NonNull CircleImageView inner) {
    this.rootView = rootView;
    this.border = border;
    this.iconAnimation = iconAnimation;
    this.inner = inner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: border, then icon_animation, then inner. A break from any
    // check throws with that id's resource name.
    missingId: {
      id = R.id.border;
      CircleImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon_animation;
      ImageView iconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation == null) {
        break missingId;
      }

      id = R.id.inner;
      CircleImageView inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      return new RecordButtonBinding((FrameLayout) rootView, border, iconAnimation, inner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
