/*
 * A view binding for the copilot pet info screen: the inflate overloads build
 * fragment_pet_finder_copilot_pet_info and pass its root to bind, which looks up each child by id
 * and builds the binding only when all are found. The fields are public and final, so
 * PetFinderCopilotPetInfoFragment reads the back button, the find button and the two texts
 * straight off the binding. Only the root stays private, exposed through getRoot as a
 * ConstraintLayout so callers need no cast.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the four views of fragment_pet_finder_copilot_pet_info under a ConstraintLayout root. bind
 * either fills all of them or throws.
 */
public final class FragmentPetFinderCopilotPetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image view rather than a button; the fragment gives it a click listener of its own.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton findDreamPetButton;

  @NonNull
  public final TextView breedsTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private FragmentPetFinderCopilotPetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull MaterialButton findDreamPetButton,
      @NonNull TextView breedsTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.findDreamPetButton = findDreamPetButton;
    this.breedsTv = breedsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetFinderCopilotPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetFinderCopilotPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the layout root is returned and can be bound. parent must be
    // non-null when attaching is requested.
    View root = inflater.inflate(R.layout.fragment_pet_finder_copilot_pet_info, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so a missing view throws after the add has
      // already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetFinderCopilotPetInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Views are checked in the order backButton, findDreamPetButton, breedsTv, titleTv, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.backButton;
      // A lookup that matches nothing returns null instead of throwing, which the checks rely on.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.findDreamPetButton;
      MaterialButton findDreamPetButton = ViewBindings.findChildViewById(rootView, id);
      if (findDreamPetButton == null) {
        break missingId;
      }

      id = R.id.breedsTv;
      TextView breedsTv = ViewBindings.findChildViewById(rootView, id);
      if (breedsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentPetFinderCopilotPetInfoBinding((ConstraintLayout) rootView, backButton, findDreamPetButton,
          breedsTv, titleTv);
    }
    // id still holds the lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout without one of these ids fails at its first
    // inflate instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
