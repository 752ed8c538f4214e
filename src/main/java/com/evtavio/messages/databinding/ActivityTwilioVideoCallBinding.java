/*
 * Binds the activity_twilio_video_call layout to typed final fields. The ConstraintLayout root
 * holds two Twilio VideoView surfaces, four floating action buttons, a back image, a card and an
 * upgrade text view. Both inflate overloads build the tree and pass it to bind, and bind can also
 * take a tree inflated elsewhere. bind resolves children in declaration order and stops at the
 * first missing id with a NullPointerException naming it. The root is also exposed as mainLayout,
 * so getRoot and mainLayout return the same object.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.twilio.video.VideoView;

public final class ActivityTwilioVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView callingCardView;

  @NonNull
  public final FloatingActionButton disableVideoButton;

  @NonNull
  public final FloatingActionButton endCallButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FloatingActionButton muteAudioButton;

  @NonNull
  public final VideoView primaryVideoView;

  @NonNull
  public final VideoView secondaryVideoView;

  @NonNull
  public final FloatingActionButton switchCameraButton;

  @NonNull
  public final TextView upgradeToVipTextView;

  private ActivityTwilioVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView callingCardView,
      @NonNull FloatingActionButton disableVideoButton,
      @NonNull FloatingActionButton endCallButton, @NonNull ConstraintLayout mainLayout,
      @NonNull FloatingActionButton muteAudioButton, @NonNull VideoView primaryVideoView,
      @NonNull VideoView secondaryVideoView, @NonNull FloatingActionButton switchCameraButton,
      @NonNull TextView upgradeToVipTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.callingCardView = callingCardView;
    this.disableVideoButton = disableVideoButton;
    this.endCallButton = endCallButton;
    this.mainLayout = mainLayout;
    this.muteAudioButton = muteAudioButton;
    this.primaryVideoView = primaryVideoView;
    this.secondaryVideoView = secondaryVideoView;
    this.switchCameraButton = switchCameraButton;
    this.upgradeToVipTextView = upgradeToVipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwilioVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwilioVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches. A given parent only supplies
    // layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_twilio_video_call, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwilioVideoCallBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared throw, so the return
    // inside runs only when all nine child lookups succeed.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.callingCardView;
      CardView callingCardView = ViewBindings.findChildViewById(rootView, id);
      if (callingCardView == null) {
        break missingId;
      }

      id = R.id.disableVideoButton;
      // The declared type is FloatingActionButton, so a view of another class under this id throws
      // ClassCastException here rather than failing the null check.
      FloatingActionButton disableVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (disableVideoButton == null) {
        break missingId;
      }

      id = R.id.endCallButton;
      FloatingActionButton endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      // The root itself fills mainLayout without a lookup, and it does not change id, so an error
      // after this step still names the preceding or following child. A non-ConstraintLayout root
      // fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.muteAudioButton;
      FloatingActionButton muteAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (muteAudioButton == null) {
        break missingId;
      }

      id = R.id.primaryVideoView;
      // Null when no child of the root has this id, which ends binding at the break below.
      VideoView primaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (primaryVideoView == null) {
        break missingId;
      }

      id = R.id.secondaryVideoView;
      VideoView secondaryVideoView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryVideoView == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      FloatingActionButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.upgradeToVipTextView;
      TextView upgradeToVipTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToVipTextView == null) {
        break missingId;
      }

      // rootView and mainLayout are both the root, cast twice to the same type.
      return new ActivityTwilioVideoCallBinding((ConstraintLayout) rootView, backButton,
          callingCardView, disableVideoButton, endCallButton, mainLayout, muteAudioButton,
          primaryVideoView, secondaryVideoView, switchCameraButton, upgradeToVipTextView);
    }
    // getResourceName converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
