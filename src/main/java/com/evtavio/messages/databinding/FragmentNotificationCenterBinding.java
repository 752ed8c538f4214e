/*
 * Ties the notification-centre layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up each required child by id and builds the holder, or throws naming the
 * first child it could not find. A fragment keeps the instance and reaches the views through its
 * fields and getRoot.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtavio.messages.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_notification_center: the unseen count, mark all seen, and the notifications.
 */
public final class FragmentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unseenCountTv;

  @NonNull
  public final MaterialButton markAllSeenButton;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  private FragmentNotificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unseenCountTv,
      @NonNull MaterialButton markAllSeenButton,
      @NonNull RecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.unseenCountTv = unseenCountTv;
    this.markAllSeenButton = markAllSeenButton;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out of this block leaves the missing id
    // for the message below.
    missingId: {
      id = R.id.unseenCountTv;
      TextView unseenCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unseenCountTv == null) {
        break missingId;
      }

      id = R.id.markAllSeenButton;
      MaterialButton markAllSeenButton = ViewBindings.findChildViewById(rootView, id);
      if (markAllSeenButton == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new FragmentNotificationCenterBinding((LinearLayout) rootView, unseenCountTv, markAllSeenButton, notificationsRecyclerView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
