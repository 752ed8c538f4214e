/*
 * Binds the views of the fragment_vip_yearly layout to typed fields, so callers reach the
 * subscribe layout, scroll view, button, two texts and recycler view without repeated lookups.
 * Callers either use inflate, which builds the view tree and hands its root to bind, or call bind
 * directly on a tree that already exists. bind resolves each child by ID in a fixed order and
 * calls the private constructor only after all six are found, so every public field of a built
 * binding holds a view. An instance keeps no other state and never changes after construction.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVipYearlyBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; it is the layout's own root, a different view from
   * layoutSubscribeNow, which is a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSubscribeNow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textSaveUp;

  @NonNull
  public final RecyclerView vipYearlyRecyclerView;

  /**
   * Arguments are positional, and textCancel and textSaveUp share a type, so swapping them in the
   * call from bind would still compile but bind each field to the other view.
   */
  private FragmentVipYearlyBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout layoutSubscribeNow,
                                   @NonNull NestedScrollView nestedScrollView,
                                   @NonNull MaterialButton subscribeButton,
                                   @NonNull AppCompatTextView textCancel,
                                   @NonNull AppCompatTextView textSaveUp,
                                   @NonNull RecyclerView vipYearlyRecyclerView) {
    this.rootView = rootView;
    this.layoutSubscribeNow = layoutSubscribeNow;
    this.nestedScrollView = nestedScrollView;
    this.subscribeButton = subscribeButton;
    this.textCancel = textCancel;
    this.textSaveUp = textSaveUp;
    this.vipYearlyRecyclerView = vipYearlyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; parent, when given, only lets the inflater build layout params for that root. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_vip_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipYearlyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutSubscribeNow;
      ConstraintLayout layoutSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribeNow == null) {
        break missingId;
      }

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
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textSaveUp;
      AppCompatTextView textSaveUp = ViewBindings.findChildViewById(rootView, id);
      if (textSaveUp == null) {
        break missingId;
      }

      id = R.id.vipYearlyRecyclerView;
      RecyclerView vipYearlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipYearlyRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentVipYearlyBinding((ConstraintLayout) rootView, layoutSubscribeNow,
          nestedScrollView, subscribeButton, textCancel, textSaveUp, vipYearlyRecyclerView);
    }
    // Reached only through a break, since the block otherwise ends in return, and id still holds
    // the ID that failed. For example, with subscribeButton absent, the first two lookups pass, id
    // is R.id.subscribeButton, and the message ends in a name of the form
    // package:id/subscribeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
