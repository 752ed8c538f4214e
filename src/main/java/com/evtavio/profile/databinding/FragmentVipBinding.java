/*
 * Gives typed access to the VIP layout: six views beneath a ConstraintLayout root, among them a
 * TabLayout and a ViewPager2. The root is also exposed as container. bind resolves the views in
 * field order and throws naming the first missing ID, and both inflate overloads end in bind. The
 * IDs match those in FragmentSubsPackagesBinding, minus progressBar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavio.profile.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * Same object as container.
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
  public final TabLayout tabs;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ViewPager2 vipViewpager;

  private FragmentVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull TabLayout tabs,
      @NonNull TextView titleTv, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ViewPager2 vipViewpager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.divider = divider;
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
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added with parent.addView after inflation, so parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a ConstraintLayout gets past back_button and fails here
      // with ClassCastException. A root that is not a ViewGroup fails the back_button lookup
      // instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Typed as plain View, so any widget with this ID satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      // This is the last lookup; reaching the return means all six child views were found.
      ViewPager2 vipViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vipViewpager == null) {
        break missingId;
      }

      return new FragmentVipBinding((ConstraintLayout) rootView, backButton, container, divider,
          tabs, titleTv, toolbarLayout, vipViewpager);
    }
    // For example, if tabs is missing after back_button and divider are found, id equals R.id.tabs
    // and the NullPointerException message ends with id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
