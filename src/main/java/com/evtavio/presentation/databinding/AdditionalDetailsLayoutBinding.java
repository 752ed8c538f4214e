/*
 * Binds a details form whose root is a TableLayout holding seven ChipGroups: gender, dewormed,
 * microchipped, neutered, registered, vaccinated and vet checked. inflate builds the tree, with or
 * without attaching it to a parent, and passes the root to bind. bind resolves every ChipGroup by
 * id, in the order the fields are declared, rather than by its place in the table. It stops at the
 * first one missing and throws with that id's resource name. The binding exposes the groups as
 * final fields, and getRoot keeps the TableLayout type for callers that add the form to a
 * container.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;
import com.google.android.material.chip.ChipGroup;

public final class AdditionalDetailsLayoutBinding implements ViewBinding {
  /**
   * Typed as TableLayout rather than a generic view, so getRoot can return it without a cast by
   * the caller.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ChipGroup dewormedGroup;

  @NonNull
  public final ChipGroup genderGroup;

  @NonNull
  public final ChipGroup microchippedGroup;

  @NonNull
  public final ChipGroup neuteredGroup;

  @NonNull
  public final ChipGroup registeredGroup;

  @NonNull
  public final ChipGroup vaccinatedGroup;

  @NonNull
  public final ChipGroup vetCheckedGroup;

  /**
   * Private, and invoked only after all seven lookups in bind succeed, so no field is ever null.
   */
  private AdditionalDetailsLayoutBinding(@NonNull TableLayout rootView,
      @NonNull ChipGroup dewormedGroup, @NonNull ChipGroup genderGroup,
      @NonNull ChipGroup microchippedGroup, @NonNull ChipGroup neuteredGroup,
      @NonNull ChipGroup registeredGroup, @NonNull ChipGroup vaccinatedGroup,
      @NonNull ChipGroup vetCheckedGroup) {
    this.rootView = rootView;
    this.dewormedGroup = dewormedGroup;
    this.genderGroup = genderGroup;
    this.microchippedGroup = microchippedGroup;
    this.neuteredGroup = neuteredGroup;
    this.registeredGroup = registeredGroup;
    this.vaccinatedGroup = vaccinatedGroup;
    this.vetCheckedGroup = vetCheckedGroup;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. attachToParent decides through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.additional_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the lookups sets which id is reported. If genderGroup and vaccinatedGroup are
    // both missing, genderGroup is reported, because it is checked second, right after
    // dewormedGroup.
    missingId: {
      id = R.id.dewormedGroup;
      ChipGroup dewormedGroup = ViewBindings.findChildViewById(rootView, id);
      if (dewormedGroup == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      ChipGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.microchippedGroup;
      ChipGroup microchippedGroup = ViewBindings.findChildViewById(rootView, id);
      if (microchippedGroup == null) {
        break missingId;
      }

      id = R.id.neuteredGroup;
      ChipGroup neuteredGroup = ViewBindings.findChildViewById(rootView, id);
      if (neuteredGroup == null) {
        break missingId;
      }

      id = R.id.registeredGroup;
      ChipGroup registeredGroup = ViewBindings.findChildViewById(rootView, id);
      if (registeredGroup == null) {
        break missingId;
      }

      id = R.id.vaccinatedGroup;
      ChipGroup vaccinatedGroup = ViewBindings.findChildViewById(rootView, id);
      if (vaccinatedGroup == null) {
        break missingId;
      }

      id = R.id.vetCheckedGroup;
      ChipGroup vetCheckedGroup = ViewBindings.findChildViewById(rootView, id);
      if (vetCheckedGroup == null) {
        break missingId;
      }

      // Unlike the other bindings, this cast expects a TableLayout root. Another root type fails
      // here after all the ChipGroups were found.
      return new AdditionalDetailsLayoutBinding((TableLayout) rootView, dewormedGroup, genderGroup,
          microchippedGroup, neuteredGroup, registeredGroup, vaccinatedGroup, vetCheckedGroup);
    }
    // id holds the value of the last lookup that failed. getResourceName turns it into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
