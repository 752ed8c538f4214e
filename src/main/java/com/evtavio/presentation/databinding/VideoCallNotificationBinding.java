/*
 * Holds typed references to the views of the video_call_notification layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass its root to bind. bind looks up
 * each child by ID, checks the required ones and creates the instance through the private
 * constructor. All fields are final and set once, so a binding always points at the tree it was
 * bound to.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

@SuppressWarnings("NullableProblems")
public final class VideoCallNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerBtn;

  /**
   * bind stores this view without a null check, unlike the other views, so any code that uses it
   * must handle null.
   */
  @Nullable
  public final ImageView callerIv;

  @NonNull
  public final TextView callerNameTv;

  @NonNull
  public final LinearLayout declineBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  private VideoCallNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerBtn, @Nullable ImageView callerIv,
      @NonNull TextView callerNameTv, @NonNull LinearLayout declineBtn,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.callerIv = callerIv;
    this.callerNameTv = callerNameTv;
    this.declineBtn = declineBtn;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.video_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches. When a required view is missing, the break leaves
    // id holding that view's ID, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.answerBtn;
      LinearLayout answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      id = R.id.callerIv;
      ImageView callerIv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.callerNameTv;
      TextView callerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (callerNameTv == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      LinearLayout declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new VideoCallNotificationBinding((LinearLayout) rootView, answerBtn, callerIv,
          callerNameTv, declineBtn, linearLayout2);
    }
    // getResourceName turns the numeric ID into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
