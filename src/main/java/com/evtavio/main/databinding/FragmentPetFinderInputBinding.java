/*
 * Inflates or wraps the pet-finder input layout, whose root is a ScrollView, and keeps typed
 * references to its views. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order and stops at the first one that is absent. If all are present, the
 * private constructor stores them in public final fields. Callers can only get an instance through
 * inflate or bind, and each instance wraps one root view.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The only constructor is private and called from bind alone, so once bind returns, none of the
 * fields is null.
 */
public final class FragmentPetFinderInputBinding implements ViewBinding {
  /**
   * The value getRoot returns; bind passes the same root object for both this field and container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * bind fills this with the root itself rather than a child lookup, so container and getRoot()
   * are the same view.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final TextInputLayout inputLayoutDesc;

  @NonNull
  public final TextView likeToAdaptTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton suggestBreedsButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Only stores its arguments; bind has already checked that every view exists before calling
   * this.
   */
  private FragmentPetFinderInputBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView backButton, @NonNull ScrollView container,
      @NonNull TextInputEditText descriptionInput, @NonNull ConstraintLayout editTextContainer,
      @NonNull TextInputLayout inputLayoutDesc, @NonNull TextView likeToAdaptTextView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton suggestBreedsButton,
      @NonNull TextView textView3, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.descriptionInput = descriptionInput;
    this.editTextContainer = editTextContainer;
    this.inputLayoutDesc = inputLayoutDesc;
    this.likeToAdaptTextView = likeToAdaptTextView;
    this.recyclerView = recyclerView;
    this.suggestBreedsButton = suggestBreedsButton;
    this.textView3 = textView3;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentPetFinderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so the parent only supplies layout params, then adds the
   * root itself when asked. A true flag with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentPetFinderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_finder_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all ten looked-up children exist. Each lookup is assigned to a typed
   * local, so a view with the right id but another class fails with ClassCastException.
   */
  @NonNull
  public static FragmentPetFinderInputBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This cast runs after the backButton check. A root missing backButton reports that id,
      // while a root that has it but is not a ScrollView fails here with ClassCastException before
      // any later lookup.
      ScrollView container = (ScrollView) rootView;

      // Example: if backButton is found but descriptionInput is not, the break leaves
      // R.id.descriptionInput in id, and the message ends in id/descriptionInput.
      id = R.id.descriptionInput;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.inputLayoutDesc;
      TextInputLayout inputLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDesc == null) {
        break missingId;
      }

      id = R.id.likeToAdaptTextView;
      TextView likeToAdaptTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeToAdaptTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestBreedsButton;
      MaterialButton suggestBreedsButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestBreedsButton == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      return new FragmentPetFinderInputBinding((ScrollView) rootView, backButton, container,
          descriptionInput, editTextContainer, inputLayoutDesc, likeToAdaptTextView, recyclerView,
          suggestBreedsButton, textView3, titleTv, toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
