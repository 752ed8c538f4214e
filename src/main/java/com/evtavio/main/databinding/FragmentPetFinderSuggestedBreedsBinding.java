/*
 * Inflates or wraps the pet-finder suggested-breeds layout, whose root is a ConstraintLayout, and
 * exposes its views as typed fields. Both inflate overloads route through bind, which checks the
 * required children one by one in declaration order. bind aborts with a NullPointerException
 * naming the first absent id. Otherwise it hands every view to the private constructor, which only
 * stores them. Only inflate and bind create instances, and each binds exactly one root.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;
import com.google.android.material.button.MaterialButton;

/**
 * Built only from bind after every lookup succeeds, so no field is null on a returned instance.
 */
public final class FragmentPetFinderSuggestedBreedsBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind passes this same object again as frameLayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Not found by id: bind casts the root into this field, so frameLayout2 and getRoot() refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView helloAiImageView;

  @NonNull
  public final ConstraintLayout layoutSeeListingButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView recyclerViewListing;

  @NonNull
  public final MaterialButton seeListingButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Stores the arguments unchanged; all existence checks already happened in bind.
   */
  private FragmentPetFinderSuggestedBreedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout frameLayout2,
      @NonNull ImageView helloAiImageView, @NonNull ConstraintLayout layoutSeeListingButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton nextButton,
      @NonNull RecyclerView recyclerViewListing, @NonNull MaterialButton seeListingButton,
      @NonNull TextView textView4, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.frameLayout2 = frameLayout2;
    this.helloAiImageView = helloAiImageView;
    this.layoutSeeListingButton = layoutSeeListingButton;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.recyclerViewListing = recyclerViewListing;
    this.seeListingButton = seeListingButton;
    this.textView4 = textView4;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without container layout params and
   * left detached.
   */
  @NonNull
  public static FragmentPetFinderSuggestedBreedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here, whatever the flag; the parent only shapes layout params.
   * addView runs afterwards when attachToParent is true, and throws NullPointerException if parent
   * is null in that case.
   */
  @NonNull
  public static FragmentPetFinderSuggestedBreedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_finder_suggested_breeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all ten looked-up children to exist. A child with the right id but a different class
   * fails with ClassCastException when assigned to its typed local.
   */
  @NonNull
  public static FragmentPetFinderSuggestedBreedsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Runs after backButton is found. A root of another type then fails with ClassCastException
      // here, before helloAiImageView or any later id is checked.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.helloAiImageView;
      ImageView helloAiImageView = ViewBindings.findChildViewById(rootView, id);
      if (helloAiImageView == null) {
        break missingId;
      }

      id = R.id.layoutSeeListingButton;
      ConstraintLayout layoutSeeListingButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeListingButton == null) {
        break missingId;
      }

      // Example: with backButton, helloAiImageView and layoutSeeListingButton present but
      // nestedScrollView absent, the break leaves R.id.nestedScrollView in id. The exception names
      // that id, and nextButton and the rest are never looked up.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewListing;
      RecyclerView recyclerViewListing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListing == null) {
        break missingId;
      }

      id = R.id.seeListingButton;
      MaterialButton seeListingButton = ViewBindings.findChildViewById(rootView, id);
      if (seeListingButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      return new FragmentPetFinderSuggestedBreedsBinding((ConstraintLayout) rootView, backButton,
          frameLayout2, helloAiImageView, layoutSeeListingButton, nestedScrollView, nextButton,
          recyclerViewListing, seeListingButton, textView4, titleTv, toolbarLayout);
    }
    // Only a break reaches here. The id still in id is converted to its package:type/entry
    // resource name so the message shows a readable name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
