/*
 * Binds the chat-actions layout, giving callers typed access to its root and five child views
 * without searching the hierarchy each time. Inflation and binding follow one path: inflate
 * produces the view, bind looks each child up in a fixed order, and the immutable binding is
 * constructed only when all are found; otherwise a NullPointerException reports the first missing
 * id.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

public final class FragmentChattingActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archiveChat;

  @NonNull
  public final TextView blockUser;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView reportUser;

  @NonNull
  public final TextView unarchiveChat;

  private FragmentChattingActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archiveChat, @NonNull TextView blockUser, @NonNull TextView cancelButton,
      @NonNull TextView reportUser, @NonNull TextView unarchiveChat) {
    this.rootView = rootView;
    this.archiveChat = archiveChat;
    this.blockUser = blockUser;
    this.cancelButton = cancelButton;
    this.reportUser = reportUser;
    this.unarchiveChat = unarchiveChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChattingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChattingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching by hand afterwards means root is the
    // inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.fragment_chatting_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChattingActionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null; with archiveChat and blockUser
    // present but cancelButton absent, control leaves the block with id set to R.id.cancelButton.
    missingId: {
      id = R.id.archiveChat;
      TextView archiveChat = ViewBindings.findChildViewById(rootView, id);
      if (archiveChat == null) {
        break missingId;
      }

      id = R.id.blockUser;
      TextView blockUser = ViewBindings.findChildViewById(rootView, id);
      if (blockUser == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.reportUser;
      TextView reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.unarchiveChat;
      TextView unarchiveChat = ViewBindings.findChildViewById(rootView, id);
      if (unarchiveChat == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, since getRoot exposes it
      // with that type.
      return new FragmentChattingActionsBinding((LinearLayout) rootView, archiveChat, blockUser,
          cancelButton, reportUser, unarchiveChat);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
