/*
 * Binds the item_custom_user_verification_text_message layout, whose root is a RelativeLayout, to
 * three required children: the bubble container and the message text and time views. Callers
 * inflate through either inflate method or hand an existing view to bind. bind resolves the
 * children by ID in order and builds the holder only when all are found, so the public fields are
 * never null.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCustomUserVerificationTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  private ItemCustomUserVerificationTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull TextView messageText,
      @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomUserVerificationTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller adds the root
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomUserVerificationTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_user_verification_text_message, parent, false);
    // Attachment happens here rather than in the inflater so that root stays the inflated layout,
    // not the parent. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomUserVerificationTextMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // all three children exist.
      return new ItemCustomUserVerificationTextMessageBinding((RelativeLayout) rootView, bubble,
          messageText, messageTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
