/*
 * Turns the fragment_block_user layout into typed, non-null references. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id, casts the root to
 * ConstraintLayout and stores everything in final fields. A caller either inflates a fresh tree or
 * binds one inflated elsewhere. On both paths a missing child stops construction with an exception
 * naming that id, so any binding returned has every field set.
 */
package com.evtavio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
* A view binding class for the resource layout <b>fragment_block_user</b> that holds all the
* view objects in it and a root field for the topmost view in the layout.
*/
public final class FragmentBlockUserBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chatWithButton;

  @NonNull
  public final AppCompatImageView imageDog;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView textAbleToLogin;

  @NonNull
  public final AppCompatTextView textAccountBlocked;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textReadGuidelines;

  @NonNull
  public final AppCompatTextView textTimer;

  @NonNull
  public final CircularProgressIndicator timerProgress;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentBlockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chatWithButton, @NonNull AppCompatImageView imageDog,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView textAbleToLogin,
      @NonNull AppCompatTextView textAccountBlocked, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textReadGuidelines, @NonNull AppCompatTextView textTimer,
      @NonNull CircularProgressIndicator timerProgress) {
    this.rootView = rootView;
    this.chatWithButton = chatWithButton;
    this.imageDog = imageDog;
    this.nestedScroll = nestedScroll;
    this.textAbleToLogin = textAbleToLogin;
    this.textAccountBlocked = textAccountBlocked;
    this.textDescription = textDescription;
    this.textReadGuidelines = textReadGuidelines;
    this.textTimer = textTimer;
    this.timerProgress = timerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params for that parent, and false keeps it from
    // attaching. Attaching happens below, so one method serves both modes. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit. Each lookup stores its id first, so a break leaves id
    // holding the absent view's id. Lookups run in field order and stop at the first gap. For
    // example, if imageDog is absent, id is R.id.imageDog and the later views are never searched.
    missingId: {
      id = R.id.chatWithButton;
      // findChildViewById searches rootView's children for the id and returns null when none
      // matches. The result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException rather than the missing-view error.
      MaterialButton chatWithButton = ViewBindings.findChildViewById(rootView, id);
      if (chatWithButton == null) {
        break missingId;
      }

      id = R.id.imageDog;
      AppCompatImageView imageDog = ViewBindings.findChildViewById(rootView, id);
      if (imageDog == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.textAbleToLogin;
      AppCompatTextView textAbleToLogin = ViewBindings.findChildViewById(rootView, id);
      if (textAbleToLogin == null) {
        break missingId;
      }

      id = R.id.textAccountBlocked;
      AppCompatTextView textAccountBlocked = ViewBindings.findChildViewById(rootView, id);
      if (textAccountBlocked == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textReadGuidelines;
      AppCompatTextView textReadGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (textReadGuidelines == null) {
        break missingId;
      }

      id = R.id.textTimer;
      AppCompatTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.timerProgress;
      CircularProgressIndicator timerProgress = ViewBindings.findChildViewById(rootView, id);
      if (timerProgress == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root throws
      // ClassCastException here, after all children were found.
      return new FragmentBlockUserBinding((ConstraintLayout) rootView, chatWithButton, imageDog,
          nestedScroll, textAbleToLogin, textAccountBlocked, textDescription, textReadGuidelines,
          textTimer, timerProgress);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
