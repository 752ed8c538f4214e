/*
 * Binds the boosts bottom sheet layout: a title, a close icon, a learn-more text, another text, a
 * divider and a fragment container. inflate always routes through bind, which resolves all six
 * children by id under a ConstraintLayout root and fails on the first one missing, so the binding
 * never holds a null view.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

public final class FragmentBoostsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView boostsPackageContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as plain View, so any view class under this id binds without a ClassCastException.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView learnMoreTv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleTv;

  private FragmentBoostsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView boostsPackageContainer, @NonNull ImageView closeButton,
      @NonNull View divider2, @NonNull TextView learnMoreTv, @NonNull TextView textView4,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.boostsPackageContainer = boostsPackageContainer;
    this.closeButton = closeButton;
    this.divider2 = divider2;
    this.learnMoreTv = learnMoreTv;
    this.textView4 = textView4;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while returning
    // the inflated root itself, which bind requires; attaching then happens in addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_boosts_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and id is updated before each one, so on a break it names the
    // first missing view; e.g. a layout lacking both closeButton and titleTv reports closeButton.
    missingId: {
      id = R.id.boostsPackageContainer;
      FragmentContainerView boostsPackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (boostsPackageContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.learnMoreTv;
      TextView learnMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentBoostsBottomSheetBinding((ConstraintLayout) rootView,
          boostsPackageContainer, closeButton, divider2, learnMoreTv, textView4, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
