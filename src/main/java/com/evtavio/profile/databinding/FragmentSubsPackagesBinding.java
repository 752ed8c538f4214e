/*
 * Gives typed access to the subscription-packages layout: seven views found beneath a
 * ConstraintLayout root, among them a TabLayout, a ViewPager2 and a ContentLoadingProgressBar. The
 * root itself is also exposed as container. Both inflate overloads end in bind, which resolves the
 * views in field order and throws naming the first missing ID.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavio.profile.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSubsPackagesBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ViewPager2 vipViewpager;

  private FragmentSubsPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TabLayout tabs,
      @NonNull TextView titleTv, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ViewPager2 vipViewpager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.divider = divider;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
    this.vipViewpager = vipViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself instead of letting the inflater attach it, so attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentSubsPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subs_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsPackagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the ID being sought, so a break leaves it at the failed one for the message
      // below.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Because this cast follows the back_button lookup, a root that is a ViewGroup but not a
      // ConstraintLayout passes that check first and then throws ClassCastException here. A root
      // that is not a ViewGroup yields no children and fails the lookup above instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      // divider is declared only as View, so any view type carrying this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // ContentLoadingProgressBar throws ClassCastException instead of being reported as missing.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vipViewpager;
      ViewPager2 vipViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vipViewpager == null) {
        break missingId;
      }

      return new FragmentSubsPackagesBinding((ConstraintLayout) rootView, backButton, container,
          divider, progressBar, tabs, titleTv, toolbarLayout, vipViewpager);
    }
    // getResourceName turns the numeric ID into package:type/entry text; for a missing tabs view,
    // the message ends with id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
