/*
 * Binds the fragment_about_profile layout under a NestedScrollView root and exposes ten child
 * views as final fields. inflate creates the tree, attaches it to a parent if requested, and
 * passes the root to bind. bind searches for each view by ID in alphabetical field order and stops
 * at the first one that is absent. It then throws a NullPointerException that carries that view's
 * resource name; otherwise it builds the binding with every field set.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("NullableProblems")
public final class FragmentAboutProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final MaterialCardView addInfoCard;

  @NonNull
  public final TextView addYourProfileButton;

  /**
   * A Barrier is a ConstraintLayout helper with no visible content, yet bind still requires it.
   * Deleting it from the layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is a ConstraintLayout nested inside the scroll root. It is a different object from the
   * NestedScrollView that getRoot returns, since the two types differ.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView facebookTextView;

  @NonNull
  public final TextView instagramTextView;

  @NonNull
  public final TextView profileUrlTv;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tiktokTextView;

  /**
   * The constructor is private. The only path to it is bind, and only after all ten lookups
   * returned a view.
   */
  private FragmentAboutProfileBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutTv,
      @NonNull MaterialCardView addInfoCard, @NonNull TextView addYourProfileButton,
      @NonNull Barrier barrier, @NonNull ConstraintLayout container,
      @NonNull TextView facebookTextView, @NonNull TextView instagramTextView,
      @NonNull TextView profileUrlTv, @NonNull TextView textView6,
      @NonNull TextView tiktokTextView) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.addInfoCard = addInfoCard;
    this.addYourProfileButton = addYourProfileButton;
    this.barrier = barrier;
    this.container = container;
    this.facebookTextView = facebookTextView;
    this.instagramTextView = instagramTextView;
    this.profileUrlTv = profileUrlTv;
    this.textView6 = textView6;
    this.tiktokTextView = tiktokTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params. The root is attached manually
    // afterwards and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each lookup stores its ID in id first, so
    // after a break, id names the view that was missing. For example, if barrier and
    // tiktokTextView are both absent, barrier is reported because it is checked earlier.
    missingId: {
      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.addInfoCard;
      MaterialCardView addInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (addInfoCard == null) {
        break missingId;
      }

      id = R.id.addYourProfileButton;
      TextView addYourProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (addYourProfileButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.facebookTextView;
      TextView facebookTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookTextView == null) {
        break missingId;
      }

      id = R.id.instagramTextView;
      TextView instagramTextView = ViewBindings.findChildViewById(rootView, id);
      if (instagramTextView == null) {
        break missingId;
      }

      id = R.id.profileUrlTv;
      TextView profileUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (profileUrlTv == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tiktokTextView;
      TextView tiktokTextView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokTextView == null) {
        break missingId;
      }

      // The root is cast only once every child has been found. A root that is not a
      // NestedScrollView throws ClassCastException here instead of the missing-view error.
      return new FragmentAboutProfileBinding((NestedScrollView) rootView, aboutTv, addInfoCard,
          addYourProfileButton, barrier, container, facebookTextView, instagramTextView,
          profileUrlTv, textView6, tiktokTextView);
    }
    // getResourceName converts the ID of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
