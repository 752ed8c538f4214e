/*
 * Binds the fragment_create_community_post layout, a ConstraintLayout root with a
 * NavigationAction, a RecyclerView, a NestedScrollView, a text input layout with its edit text, a
 * MaterialButton, a CircleImageView and three TextViews. Both inflate overloads end in bind. bind
 * finds ten children by ID in a fixed order and throws a NullPointerException naming the first one
 * that is absent. The container field is not looked up but is the root itself, so it and getRoot
 * return the same view. All fields are final and set once in the private constructor.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.community.R;
import com.evtavio.presentation.views.NavigationAction;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCreateCommunityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationAction backButton;

  /**
   * Same object as rootView, exposed under a second name and assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView imagesRecyclerview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView photosHint;

  @NonNull
  public final MaterialButton postButton;

  /**
   * Typed as TextInputLayout; the TextInputEditText inside it is the separate postInput field.
   */
  @NonNull
  public final TextInputLayout postEditText;

  @NonNull
  public final TextInputEditText postInput;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView usernameTv;

  private FragmentCreateCommunityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationAction backButton, @NonNull ConstraintLayout container,
      @NonNull RecyclerView imagesRecyclerview, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView photosHint, @NonNull MaterialButton postButton,
      @NonNull TextInputLayout postEditText, @NonNull TextInputEditText postInput,
      @NonNull CircleImageView profileImageView, @NonNull TextView textView3,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.imagesRecyclerview = imagesRecyclerview;
    this.nestedScrollView = nestedScrollView;
    this.photosHint = photosHint;
    this.postButton = postButton;
    this.postEditText = postEditText;
    this.postInput = postInput;
    this.profileImageView = profileImageView;
    this.textView3 = textView3;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind to cast; attaching is
    // then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCommunityPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves the
    // error path below with the ID of the first missing view.
    missingId: {
      id = R.id.backButton;
      NavigationAction backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root doubles as container, so no lookup or null check is needed; id still holds the
      // back button's ID here, but nothing can break before the next lookup overwrites it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imagesRecyclerview;
      RecyclerView imagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photosHint;
      TextView photosHint = ViewBindings.findChildViewById(rootView, id);
      if (photosHint == null) {
        break missingId;
      }

      id = R.id.postButton;
      MaterialButton postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.postEditText;
      TextInputLayout postEditText = ViewBindings.findChildViewById(rootView, id);
      if (postEditText == null) {
        break missingId;
      }

      id = R.id.postInput;
      TextInputEditText postInput = ViewBindings.findChildViewById(rootView, id);
      if (postInput == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is passed once as the root and a
      // second time through container.
      return new FragmentCreateCommunityPostBinding((ConstraintLayout) rootView, backButton,
          container, imagesRecyclerview, nestedScrollView, photosHint, postButton, postEditText,
          postInput, profileImageView, textView3, usernameTv);
    }
    // For a missing usernameTv this produces "Missing required view with ID:
    // <package>:id/usernameTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
