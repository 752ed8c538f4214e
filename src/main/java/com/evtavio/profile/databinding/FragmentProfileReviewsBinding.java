/*
 * Gives typed access to the views of the profile reviews layout: a tab strip, a view pager and two
 * card children that have their own bindings. inflate loads the layout, attaches it only on
 * request, and hands the root to bind. bind finds each child by id and throws, naming the first
 * one that is missing.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavio.profile.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProfileReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doneGradient;

  @NonNull
  public final EmptyCardBinding emptyCard;

  @NonNull
  public final FirstTimeCardBinding firstTimeCard;

  @NonNull
  public final ViewPager2 reviewsViewpager;

  @NonNull
  public final TabLayout tabs;

  private FragmentProfileReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doneGradient, @NonNull EmptyCardBinding emptyCard,
      @NonNull FirstTimeCardBinding firstTimeCard, @NonNull ViewPager2 reviewsViewpager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.doneGradient = doneGradient;
    this.emptyCard = emptyCard;
    this.firstTimeCard = firstTimeCard;
    this.reviewsViewpager = reviewsViewpager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; adding it to the parent is
    // a separate step.
    View root = inflater.inflate(R.layout.fragment_profile_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileReviewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // doneGradient is the root itself, cast rather than found by id, so it is the same object
      // getRoot returns and can never be reported missing. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup.
      ConstraintLayout doneGradient = (ConstraintLayout) rootView;

      id = R.id.emptyCard;
      View emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }
      // The included card is bound through its own binding class, which applies its own checks.
      EmptyCardBinding binding_emptyCard = EmptyCardBinding.bind(emptyCard);

      id = R.id.firstTimeCard;
      View firstTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeCard == null) {
        break missingId;
      }
      FirstTimeCardBinding binding_firstTimeCard = FirstTimeCardBinding.bind(firstTimeCard);

      // Each lookup sets id first and breaks on null, so id always names the view that was not
      // found.
      id = R.id.reviewsViewpager;
      ViewPager2 reviewsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (reviewsViewpager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentProfileReviewsBinding((ConstraintLayout) rootView, doneGradient,
          binding_emptyCard, binding_firstTimeCard, reviewsViewpager, tabs);
    }
    // Reached only by a break, with id holding the lookup that returned null, for example
    // R.id.tabs when only the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
