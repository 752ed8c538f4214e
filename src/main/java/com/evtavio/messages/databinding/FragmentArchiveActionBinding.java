/*
 * Binds the fragment_archive_action layout, a LinearLayout root with two text views, to typed
 * final fields. Both inflate overloads end in bind, which finds the two children in order and
 * throws a NullPointerException naming the first absent id. A returned instance therefore has both
 * fields set.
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

public final class FragmentArchiveActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archiveChat;

  @NonNull
  public final TextView unArchiveChat;

  private FragmentArchiveActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archiveChat, @NonNull TextView unArchiveChat) {
    this.rootView = rootView;
    this.archiveChat = archiveChat;
    this.unArchiveChat = unArchiveChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only in the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_archive_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveActionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can report which of the two views was
    // missing.
    int id;
    // A null lookup breaks out of this labelled block to the throw, so the constructor runs only
    // with both views found.
    missingId: {
      id = R.id.archiveChat;
      TextView archiveChat = ViewBindings.findChildViewById(rootView, id);
      if (archiveChat == null) {
        break missingId;
      }

      id = R.id.unArchiveChat;
      TextView unArchiveChat = ViewBindings.findChildViewById(rootView, id);
      if (unArchiveChat == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after both children were found.
      return new FragmentArchiveActionBinding((LinearLayout) rootView, archiveChat, unArchiveChat);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
