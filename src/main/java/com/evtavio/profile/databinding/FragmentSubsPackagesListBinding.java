/*
 * Gives typed access to the subscription-list layout: six views found beneath a ConstraintLayout
 * root, including a RecyclerView, a MaterialButton and a NestedScrollView. The inflate overloads
 * create the tree and delegate to bind, which looks up every view in field order and throws for
 * the first absent one. No field aliases the root; each field except rootView comes from a lookup
 * below it.
 */
package com.evtavio.profile.databinding;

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

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSubsPackagesListBinding implements ViewBinding {
  /**
   * Reached only through getRoot. The root's type is checked only by the cast in the constructor
   * call at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintHeaderTv;

  @NonNull
  public final ConstraintLayout layoutSubscribeNow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final RecyclerView vipMonthlyRecyclerView;

  private FragmentSubsPackagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintHeaderTv, @NonNull ConstraintLayout layoutSubscribeNow,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton subscribeButton,
      @NonNull TextView textCancel, @NonNull RecyclerView vipMonthlyRecyclerView) {
    this.rootView = rootView;
    this.hintHeaderTv = hintHeaderTv;
    this.layoutSubscribeNow = layoutSubscribeNow;
    this.nestedScrollView = nestedScrollView;
    this.subscribeButton = subscribeButton;
    this.textCancel = textCancel;
    this.vipMonthlyRecyclerView = vipMonthlyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, the root's layout attributes have nothing to resolve against.
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentSubsPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subs_packages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsPackagesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below must succeed before the constructor runs; the first null jumps past the
    // return to the exception.
    missingId: {
      id = R.id.hintHeaderTv;
      TextView hintHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (hintHeaderTv == null) {
        break missingId;
      }

      id = R.id.layoutSubscribeNow;
      ConstraintLayout layoutSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribeNow == null) {
        break missingId;
      }

      // The search covers the root's descendants, so this NestedScrollView is a separate view from
      // the root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.vipMonthlyRecyclerView;
      RecyclerView vipMonthlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipMonthlyRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is a ViewGroup but not a ConstraintLayout
      // passes all six lookups and then throws ClassCastException.
      return new FragmentSubsPackagesListBinding((ConstraintLayout) rootView, hintHeaderTv,
          layoutSubscribeNow, nestedScrollView, subscribeButton, textCancel, vipMonthlyRecyclerView);
    }
    // For example, with textCancel absent, hintHeaderTv through subscribeButton are found first,
    // id is R.id.textCancel, and the message ends with id/textCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
