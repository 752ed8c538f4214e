/*
 * Gives typed access to the views of the fragment_about_pet layout, whose root is a
 * NestedScrollView. Callers either inflate a new tree or call bind on a root that already exists,
 * and both paths end in bind. bind resolves seven child views by ID in field order, then either
 * returns a binding with every field set or throws, naming the first missing view. The binding
 * keeps no other state, and getRoot returns the same root that was bound.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

@SuppressWarnings("NullableProblems")
public final class FragmentAboutPetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView addInfoCard;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView microchipNumberText;

  @NonNull
  public final TextView microchipNumberValueText;

  /**
   * A ConstraintLayout Group is found by ID like any other view. bind requires it as strictly as
   * the visible views, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Group noResultsGroup;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView updatePetProfileButton;

  /**
   * The constructor is private, so bind is its only caller. bind calls it only after all seven
   * lookups returned non-null views.
   */
  private FragmentAboutPetBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView addInfoCard, @NonNull TextView infoText,
      @NonNull TextView microchipNumberText, @NonNull TextView microchipNumberValueText,
      @NonNull Group noResultsGroup, @NonNull TextView textView6,
      @NonNull TextView updatePetProfileButton) {
    this.rootView = rootView;
    this.addInfoCard = addInfoCard;
    this.infoText = infoText;
    this.microchipNumberText = microchipNumberText;
    this.microchipNumberValueText = microchipNumberValueText;
    this.noResultsGroup = noResultsGroup;
    this.textView6 = textView6;
    this.updatePetProfileButton = updatePetProfileButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutPetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the failed view. For example, if
    // infoText is absent, the break occurs with id equal to R.id.infoText, and the message names
    // it.
    missingId: {
      id = R.id.addInfoCard;
      CardView addInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (addInfoCard == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.microchipNumberText;
      TextView microchipNumberText = ViewBindings.findChildViewById(rootView, id);
      if (microchipNumberText == null) {
        break missingId;
      }

      id = R.id.microchipNumberValueText;
      TextView microchipNumberValueText = ViewBindings.findChildViewById(rootView, id);
      if (microchipNumberValueText == null) {
        break missingId;
      }

      id = R.id.noResultsGroup;
      Group noResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noResultsGroup == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.updatePetProfileButton;
      TextView updatePetProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePetProfileButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. It throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentAboutPetBinding((NestedScrollView) rootView, addInfoCard, infoText,
          microchipNumberText, microchipNumberValueText, noResultsGroup, textView6,
          updatePetProfileButton);
    }
    // The numeric ID is turned into its resource name so a layout mismatch can be traced from the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
