/*
 * Gives typed access to the views of the row_message layout. Either inflate method loads the
 * layout without attaching it, adds it to the parent only when asked, and then hands the root to
 * bind. bind looks up the eight required children by ID in a fixed order and passes them to the
 * private constructor. The first lookup that comes back null ends the labeled block, and the
 * shared id variable then names that view in the thrown NullPointerException.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messagesThreadContentTextView;

  @NonNull
  public final ProgressBar messagesThreadProgressBar;

  @NonNull
  public final TextView messagesThreadSenderTextView;

  @NonNull
  public final TextView messagesThreadTimeTextView;

  @NonNull
  public final View messagesThreadTitleBottomBorder;

  @NonNull
  public final TextView messagesThreadTitleTextView;

  @NonNull
  public final TextView unreadCountTextView;

  @NonNull
  public final CircleImageView userAvatarImageView;

  private RowMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messagesThreadContentTextView,
      @NonNull ProgressBar messagesThreadProgressBar,
      @NonNull TextView messagesThreadSenderTextView,
      @NonNull TextView messagesThreadTimeTextView,
      @NonNull View messagesThreadTitleBottomBorder,
      @NonNull TextView messagesThreadTitleTextView,
      @NonNull TextView unreadCountTextView,
      @NonNull CircleImageView userAvatarImageView) {
    this.rootView = rootView;
    this.messagesThreadContentTextView = messagesThreadContentTextView;
    this.messagesThreadProgressBar = messagesThreadProgressBar;
    this.messagesThreadSenderTextView = messagesThreadSenderTextView;
    this.messagesThreadTimeTextView = messagesThreadTimeTextView;
    this.messagesThreadTitleBottomBorder = messagesThreadTitleBottomBorder;
    this.messagesThreadTitleTextView = messagesThreadTitleTextView;
    this.unreadCountTextView = unreadCountTextView;
    this.userAvatarImageView = userAvatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup from which to build layout params for the
    // root. The row's layout_ attributes on its root are then not applied until some parent adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params
    // without adding the view. Adding is done by hand on the next lines, so the binding always
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches, so a break leaves id holding the view that was not
    // found. For example, if messagesThreadTimeTextView is absent, the first three lookups succeed
    // and their results are dropped. id then equals R.id.messagesThreadTimeTextView.
    missingId: {
      id = R.id.messagesThreadContentTextView;
      // findChildViewById searches below rootView for the ID and returns null when no such view
      // exists, which is the case the null checks catch.
      TextView messagesThreadContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesThreadContentTextView == null) {
        break missingId;
      }

      id = R.id.messagesThreadProgressBar;
      ProgressBar messagesThreadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messagesThreadProgressBar == null) {
        break missingId;
      }

      id = R.id.messagesThreadSenderTextView;
      TextView messagesThreadSenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesThreadSenderTextView == null) {
        break missingId;
      }

      id = R.id.messagesThreadTimeTextView;
      TextView messagesThreadTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesThreadTimeTextView == null) {
        break missingId;
      }

      id = R.id.messagesThreadTitleBottomBorder;
      View messagesThreadTitleBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (messagesThreadTitleBottomBorder == null) {
        break missingId;
      }

      id = R.id.messagesThreadTitleTextView;
      TextView messagesThreadTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesThreadTitleTextView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      CircleImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException, even if all children were found.
      return new RowMessageBinding((ConstraintLayout) rootView, messagesThreadContentTextView,
          messagesThreadProgressBar, messagesThreadSenderTextView, messagesThreadTimeTextView,
          messagesThreadTitleBottomBorder, messagesThreadTitleTextView, unreadCountTextView,
          userAvatarImageView);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
