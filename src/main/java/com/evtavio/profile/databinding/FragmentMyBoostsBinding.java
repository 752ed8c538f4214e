/*
 * Binds the fragment_my_boosts layout to fourteen typed fields. Its root is a CoordinatorLayout,
 * and the layout holds an AppBarLayout, a CollapsingToolbarLayout, a TabLayout and a ViewPager2
 * among its views. inflate inflates the layout and passes the root to bind. bind looks up each id
 * in field order and returns an instance only when every lookup succeeds; otherwise it throws with
 * the name of the first missing id. getRoot gives back the CoordinatorLayout so it can be placed
 * in a hierarchy.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavio.profile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyBoostsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under the id app_bar, so renaming that id in the layout breaks bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView availableBoostsLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView boostsCountTv;

  @NonNull
  public final ProgressBar boostsLoading;

  /**
   * Only the pager view is bound. Pages appear once the caller sets an adapter, and connecting the
   * pager to the tabs is not done here.
   */
  @NonNull
  public final ViewPager2 boostsViewpager;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView mainTitleTv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView6;

  /**
   * Looked up under the id toolbar_layout. Only this view is held, not the toolbar inside it.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The constructor is private, so bind is the only place that creates instances, and it passes
   * only non-null views.
   */
  private FragmentMyBoostsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView availableBoostsLabel, @NonNull ImageView backButton,
      @NonNull TextView boostsCountTv, @NonNull ProgressBar boostsLoading,
      @NonNull ViewPager2 boostsViewpager, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull MaterialCardView infoCard, @NonNull TextView learnMoreButton,
      @NonNull TextView mainTitleTv, @NonNull TabLayout tabs, @NonNull TextView textView6,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.availableBoostsLabel = availableBoostsLabel;
    this.backButton = backButton;
    this.boostsCountTv = boostsCountTv;
    this.boostsLoading = boostsLoading;
    this.boostsViewpager = boostsViewpager;
    this.container = container;
    this.divider = divider;
    this.infoCard = infoCard;
    this.learnMoreButton = learnMoreButton;
    this.mainTitleTv = mainTitleTv;
    this.tabs = tabs;
    this.textView6 = textView6;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static FragmentMyBoostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBoostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so inflate returns the CoordinatorLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_my_boosts, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBoostsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The labeled block keeps id set to the last attempted lookup. A break therefore leaves the
      // failing id for the error code below the block.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.availableBoostsLabel;
      TextView availableBoostsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableBoostsLabel == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.boostsCountTv;
      TextView boostsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (boostsCountTv == null) {
        break missingId;
      }

      id = R.id.boostsLoading;
      ProgressBar boostsLoading = ViewBindings.findChildViewById(rootView, id);
      if (boostsLoading == null) {
        break missingId;
      }

      id = R.id.boostsViewpager;
      ViewPager2 boostsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (boostsViewpager == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is generic, so here it returns a plain View and performs no narrowing cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.mainTitleTv;
      TextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentMyBoostsBinding((CoordinatorLayout) rootView, appBar, availableBoostsLabel,
          backButton, boostsCountTv, boostsLoading, boostsViewpager, container, divider, infoCard,
          learnMoreButton, mainTitleTv, tabs, textView6, toolbarLayout);
    }
    // Converts the failing id into its resource name, for example a name ending in
    // id/toolbar_layout when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
