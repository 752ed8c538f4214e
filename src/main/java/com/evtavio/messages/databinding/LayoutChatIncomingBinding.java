/*
 * Binds the layout_chat_incoming layout: a RelativeLayout root with a LinearLayout bubble, message
 * text and time TextViews, a circular avatar image and an online indicator ImageView. Either
 * inflate method produces the tree and calls bind. bind resolves all five children by ID in a set
 * order, throws a NullPointerException naming the first one absent, and otherwise returns a holder
 * with every field set.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutChatIncomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  /**
   * The lookup's result is cast to CircleImageView on assignment, so a view of another class with
   * this ID throws ClassCastException rather than being reported missing.
   */
  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final ImageView onlineIndicator;

  private LayoutChatIncomingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bubble,
      @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull CircleImageView messageUserAvatar, @NonNull ImageView onlineIndicator) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.onlineIndicator = onlineIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent-based layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out from the inflater call so root is always the layout itself. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chat_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.messageUserAvatar;
      CircleImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only the online indicator produces a message ending in
      // id/onlineIndicator after the four earlier lookups pass.
      id = R.id.onlineIndicator;
      ImageView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      return new LayoutChatIncomingBinding((RelativeLayout) rootView, bubble, messageText,
          messageTime, messageUserAvatar, onlineIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
