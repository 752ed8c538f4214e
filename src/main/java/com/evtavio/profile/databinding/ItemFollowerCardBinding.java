/*
 * Holds typed references to the views of one follower card from item_follower_card, whose root is
 * a CardView. The inflate overloads build the tree and pass its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up five children in a fixed order and builds the
 * binding only when all of them are present, so no public field is null afterward. Every field is
 * final and set once in the constructor.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowerCardBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  /**
   * Although it has the same type as the root, this is a separate child found by ID, not the root
   * itself.
   */
  @NonNull
  public final CardView followButton;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView startFolllowingYouText;

  @NonNull
  public final TextView usernameText;

  /**
   * The three TextView parameters sit side by side, so the argument order in bind must match this
   * list exactly; a swap compiles and silently binds a field to the wrong view.
   */
  private ItemFollowerCardBinding(@NonNull CardView rootView, @NonNull CardView followButton,
                                  @NonNull TextView followTextView,
                                  @NonNull CircleImageView profileImageView,
                                  @NonNull TextView startFolllowingYouText,
                                  @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followTextView = followTextView;
    this.profileImageView = profileImageView;
    this.startFolllowingYouText = startFolllowingYouText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is attached afterwards only on request. With
    // attachToParent true and parent null, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_follower_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowerCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.followButton;
      CardView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.startFolllowingYouText;
      TextView startFolllowingYouText = ViewBindings.findChildViewById(rootView, id);
      if (startFolllowingYouText == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when the layout's root is some other type,
      // even though every child was found.
      return new ItemFollowerCardBinding((CardView) rootView, followButton, followTextView,
          profileImageView, startFolllowingYouText, usernameText);
    }
    // For example, with usernameText absent, the four earlier checks pass, id ends as
    // R.id.usernameText, and the thrown message ends in a name of the form
    // package:id/usernameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
