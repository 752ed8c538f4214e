/*
 * Gives typed access to the VIP plan-details layout, holding eleven views found beneath a
 * ConstraintLayout root: AppCompat image and text views, a MaterialButton, a NestedScrollView, a
 * RecyclerView and two nested ConstraintLayouts. The inflate overloads create the tree and pass it
 * to bind, which must locate all eleven in field order before the private constructor runs. The
 * first missing view stops the search and becomes the subject of a NullPointerException, so a
 * layout lacking any of them fails at bind time rather than at first use of a field. No field
 * aliases the root.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVipPlanDetailsBinding implements ViewBinding {
  /**
   * This view is not found by lookup; bind only casts the passed view to ConstraintLayout when
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, unlike the ImageView back buttons in the other bindings, and
   * bound through R.id.backButton rather than back_button.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView imageVip;

  @NonNull
  public final ConstraintLayout layoutCancelSubscribe;

  @NonNull
  public final MaterialButton manageSubscriptionButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView packageNameTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView subscribedSinceDateTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final RecyclerView vipPlansRecyclerView;

  private FragmentVipPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView imageVip,
      @NonNull ConstraintLayout layoutCancelSubscribe,
      @NonNull MaterialButton manageSubscriptionButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView packageNameTv, @NonNull AppCompatTextView priceTv,
      @NonNull AppCompatTextView subscribedSinceDateTv, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout toolbarLayout, @NonNull RecyclerView vipPlansRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageVip = imageVip;
    this.layoutCancelSubscribe = layoutCancelSubscribe;
    this.manageSubscriptionButton = manageSubscriptionButton;
    this.nestedScrollView = nestedScrollView;
    this.packageNameTv = packageNameTv;
    this.priceTv = priceTv;
    this.subscribedSinceDateTv = subscribedSinceDateTv;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
    this.vipPlansRecyclerView = vipPlansRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. If attachToParent is true, the root is added afterwards,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentVipPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipPlanDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first and then looks up, so breaking out leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.backButton;
      // The generic lookup casts on assignment, so a view with this ID that is not an
      // AppCompatImageView throws ClassCastException rather than counting as missing.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imageVip;
      AppCompatImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.layoutCancelSubscribe;
      ConstraintLayout layoutCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionButton;
      MaterialButton manageSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.packageNameTv;
      AppCompatTextView packageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.subscribedSinceDateTv;
      // Checked after priceTv, so when several views are absent, only the earliest in this order
      // is reported.
      AppCompatTextView subscribedSinceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribedSinceDateTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vipPlansRecyclerView;
      RecyclerView vipPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipPlansRecyclerView == null) {
        break missingId;
      }

      // The root cast runs only here, after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new FragmentVipPlanDetailsBinding((ConstraintLayout) rootView, backButton, imageVip,
          layoutCancelSubscribe, manageSubscriptionButton, nestedScrollView, packageNameTv,
          priceTv, subscribedSinceDateTv, titleTv, toolbarLayout, vipPlansRecyclerView);
    }
    // For example, with vipPlansRecyclerView absent, the ten earlier lookups pass and id is
    // R.id.vipPlansRecyclerView. The message then reads the fixed prefix followed by a
    // package:type/entry name ending in id/vipPlansRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
