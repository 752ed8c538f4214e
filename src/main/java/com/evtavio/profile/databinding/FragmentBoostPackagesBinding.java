/*
 * Binds the boost packages layout to typed references for three package cards, their titles, their
 * buy buttons and a header card. Callers either inflate the layout, which always ends in bind, or
 * pass an already inflated root to bind directly. bind looks up each required child by id and
 * builds the binding only once every one is found, so every public field is non-null for the
 * binding's lifetime. llAnswer and getRoot() return the same ConstraintLayout.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentBoostPackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buyPackage1Button;

  @NonNull
  public final MaterialButton buyPackage2Button;

  @NonNull
  public final MaterialButton buyPackage3Button;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llAnswer;

  @NonNull
  public final MaterialCardView mostPopularHeader;

  @NonNull
  public final TextView pacTitle1;

  @NonNull
  public final TextView pacTitle2;

  @NonNull
  public final TextView pacTitle3;

  @NonNull
  public final MaterialCardView package1Container;

  @NonNull
  public final MaterialCardView package2Container;

  @NonNull
  public final MaterialCardView package3Container;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private FragmentBoostPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyPackage1Button, @NonNull MaterialButton buyPackage2Button,
      @NonNull MaterialButton buyPackage3Button, @NonNull ConstraintLayout llAnswer,
      @NonNull MaterialCardView mostPopularHeader, @NonNull TextView pacTitle1,
      @NonNull TextView pacTitle2, @NonNull TextView pacTitle3,
      @NonNull MaterialCardView package1Container, @NonNull MaterialCardView package2Container,
      @NonNull MaterialCardView package3Container) {
    this.rootView = rootView;
    this.buyPackage1Button = buyPackage1Button;
    this.buyPackage2Button = buyPackage2Button;
    this.buyPackage3Button = buyPackage3Button;
    this.llAnswer = llAnswer;
    this.mostPopularHeader = mostPopularHeader;
    this.pacTitle1 = pacTitle1;
    this.pacTitle2 = pacTitle2;
    this.pacTitle3 = pacTitle3;
    this.package1Container = package1Container;
    this.package2Container = package2Container;
    this.package3Container = package3Container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // inflated root (not the parent) is returned; attaching is then done by addView. A true
    // attachToParent needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_boost_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostPackagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before its lookup, so a break leaves id holding the first
    // missing view in this fixed order; e.g. if buyPackage1Button is found but buyPackage2Button
    // is not, the error names buyPackage2Button. findChildViewById infers the variable's type, so
    // a view of another class under that id fails with ClassCastException rather than returning
    // null.
    missingId: {
      id = R.id.buyPackage1Button;
      MaterialButton buyPackage1Button = ViewBindings.findChildViewById(rootView, id);
      if (buyPackage1Button == null) {
        break missingId;
      }

      id = R.id.buyPackage2Button;
      MaterialButton buyPackage2Button = ViewBindings.findChildViewById(rootView, id);
      if (buyPackage2Button == null) {
        break missingId;
      }

      id = R.id.buyPackage3Button;
      MaterialButton buyPackage3Button = ViewBindings.findChildViewById(rootView, id);
      if (buyPackage3Button == null) {
        break missingId;
      }

      // This cast runs after the three button lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout llAnswer = (ConstraintLayout) rootView;

      id = R.id.mostPopularHeader;
      MaterialCardView mostPopularHeader = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularHeader == null) {
        break missingId;
      }

      id = R.id.pacTitle1;
      TextView pacTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pacTitle1 == null) {
        break missingId;
      }

      id = R.id.pacTitle2;
      TextView pacTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (pacTitle2 == null) {
        break missingId;
      }

      id = R.id.pacTitle3;
      TextView pacTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (pacTitle3 == null) {
        break missingId;
      }

      id = R.id.package1Container;
      MaterialCardView package1Container = ViewBindings.findChildViewById(rootView, id);
      if (package1Container == null) {
        break missingId;
      }

      id = R.id.package2Container;
      MaterialCardView package2Container = ViewBindings.findChildViewById(rootView, id);
      if (package2Container == null) {
        break missingId;
      }

      id = R.id.package3Container;
      MaterialCardView package3Container = ViewBindings.findChildViewById(rootView, id);
      if (package3Container == null) {
        break missingId;
      }

      return new FragmentBoostPackagesBinding((ConstraintLayout) rootView, buyPackage1Button,
          buyPackage2Button, buyPackage3Button, llAnswer, mostPopularHeader, pacTitle1, pacTitle2,
          pacTitle3, package1Container, package2Container, package3Container);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
