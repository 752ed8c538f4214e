/*
 * Gives typed access to the views of the row_notification layout, following the same
 * inflate-then-bind path. bind resolves divider, the image view and two text views by ID in order.
 * The first one that is missing stops the labeled block and raises a NullPointerException naming
 * its ID. The mainNotificationLayout field is not looked up; it is the root itself, so it and
 * getRoot return the same ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainNotificationLayout;

  @NonNull
  public final CircleImageView notificationImageImageView;

  @NonNull
  public final TextView notificationTimeTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  private RowNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout mainNotificationLayout,
      @NonNull CircleImageView notificationImageImageView,
      @NonNull TextView notificationTimeTextView, @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainNotificationLayout = mainNotificationLayout;
    this.notificationImageImageView = notificationImageImageView;
    this.notificationTimeTextView = notificationTimeTextView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is left to the next lines so
    // that bind receives the row's root.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that could not be
    // found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast cannot break the block and never touches id. If rootView is not a
      // ConstraintLayout, a ClassCastException is thrown here, after divider has been found.
      ConstraintLayout mainNotificationLayout = (ConstraintLayout) rootView;

      id = R.id.notificationImageImageView;
      CircleImageView notificationImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageImageView == null) {
        break missingId;
      }

      id = R.id.notificationTimeTextView;
      TextView notificationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTextView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainNotificationLayout, because
      // both fields refer to the same view.
      return new RowNotificationBinding((ConstraintLayout) rootView, divider,
          mainNotificationLayout, notificationImageImageView, notificationTimeTextView,
          notificationTitleTextView);
    }
    // Reached only through a break, so id holds the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
