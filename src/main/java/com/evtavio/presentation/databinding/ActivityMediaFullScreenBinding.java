/*
 * Gives typed access to the full-screen media layout: a close button, a more button, a dots
 * indicator and a ViewPager2. Callers get a binding from inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they already have. bind runs one lookup
 * per required view in a fixed order and gives up at the first miss, so a returned binding always
 * has every field set. getRoot hands back the root with its ConstraintLayout type kept, so callers
 * need no cast.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavio.presentation.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityMediaFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SpringDotsIndicator indicator;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only through bind, after all four lookups have returned non-null views.
   */
  private ActivityMediaFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull SpringDotsIndicator indicator,
      @NonNull ImageView moreButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.moreButton = moreButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, so the
    // no-parent inflate yields a root that nothing holds yet.
    View root = inflater.inflate(R.layout.activity_media_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaFullScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup leave with break while id records which view was
    // missing. The return inside the block is the only success path.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      SpringDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException only after all four children were found.
      return new ActivityMediaFullScreenBinding((ConstraintLayout) rootView, closeButton,
          indicator, moreButton, viewPager);
    }
    // For example, if closeButton and indicator are found but moreButton is not, the exception
    // names moreButton and viewPager is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
