/*
 * Binds the pet confirmation bottom sheet: a heading, four texts for the pet's name, type, breed
 * and age, and confirm and edit-profile buttons under a ScrollView root. inflate always ends in
 * bind, which finds the seven children by id and returns a binding only when each is present, so
 * callers can use every field without null checks. All fields are final and set once in the
 * private constructor.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentConfirmPetBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView dialogHeadTextView;

  @NonNull
  public final MaterialButton editPetProfileButton;

  @NonNull
  public final TextView petAgeText;

  @NonNull
  public final TextView petBreedText;

  @NonNull
  public final TextView petNameText;

  @NonNull
  public final TextView petTypeText;

  private FragmentConfirmPetBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton confirmButton, @NonNull TextView dialogHeadTextView,
      @NonNull MaterialButton editPetProfileButton, @NonNull TextView petAgeText,
      @NonNull TextView petBreedText, @NonNull TextView petNameText,
      @NonNull TextView petTypeText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dialogHeadTextView = dialogHeadTextView;
    this.editPetProfileButton = editPetProfileButton;
    this.petAgeText = petAgeText;
    this.petBreedText = petBreedText;
    this.petNameText = petNameText;
    this.petTypeText = petTypeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the root that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPetBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot false keeps the returned View the
    // ScrollView that bind casts, and addView then attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_confirm_pet_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPetBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break carries the first missing id; e.g. a layout without
    // petBreedText or petNameText reports petBreedText, as it is checked first. A view of the
    // wrong class under an id throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogHeadTextView;
      TextView dialogHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeadTextView == null) {
        break missingId;
      }

      id = R.id.editPetProfileButton;
      MaterialButton editPetProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editPetProfileButton == null) {
        break missingId;
      }

      id = R.id.petAgeText;
      TextView petAgeText = ViewBindings.findChildViewById(rootView, id);
      if (petAgeText == null) {
        break missingId;
      }

      id = R.id.petBreedText;
      TextView petBreedText = ViewBindings.findChildViewById(rootView, id);
      if (petBreedText == null) {
        break missingId;
      }

      id = R.id.petNameText;
      TextView petNameText = ViewBindings.findChildViewById(rootView, id);
      if (petNameText == null) {
        break missingId;
      }

      id = R.id.petTypeText;
      TextView petTypeText = ViewBindings.findChildViewById(rootView, id);
      if (petTypeText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new FragmentConfirmPetBottomSheetBinding((ScrollView) rootView, confirmButton,
          dialogHeadTextView, editPetProfileButton, petAgeText, petBreedText, petNameText,
          petTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
