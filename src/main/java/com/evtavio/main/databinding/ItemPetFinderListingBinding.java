/*
 * Inflates or wraps the pet-finder listing item, a CardView, and holds typed references to its
 * seven required children. Both inflate overloads end in bind, which searches for the children in
 * declaration order and throws on the first one missing. Only after all are found is the root cast
 * and the private constructor called to store everything.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;

/**
 * Instances come only from bind, so every public field is non-null.
 */
public final class ItemPetFinderListingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Assigns its arguments; existence and type checks are already done by bind.
   */
  private ItemPetFinderListingBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionText, @NonNull View divider,
      @NonNull ConstraintLayout headerContainer, @NonNull TextView learnMoreText,
      @NonNull TextView nameText, @NonNull TextView scoreText,
      @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.learnMoreText = learnMoreText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: no container layout params are applied and the root stays detached.
   */
  @NonNull
  public static ItemPetFinderListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets inflation attach. The parent only supplies layout params, and addView runs
   * afterwards when the flag is true. That call throws NullPointerException if parent is null.
   */
  @NonNull
  public static ItemPetFinderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_finder_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local assignment fails with ClassCastException if a view with the id exists but has
   * a different class. divider is the exception, since it accepts any View.
   */
  @NonNull
  public static ItemPetFinderListingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.learnMoreText;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      // Example: if descriptionText through learnMoreText are found but nameText is not, id holds
      // R.id.nameText at the break. scoreText and selectedImage are then never searched.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The CardView cast comes after all seven lookups, so a wrong root type shows up only when
      // every child is present.
      return new ItemPetFinderListingBinding((CardView) rootView, descriptionText, divider,
          headerContainer, learnMoreText, nameText, scoreText, selectedImage);
    }
    // Converts the id left by the break into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
