/*
 * Binds the views of the edit-profile layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_edit_profile and passes its root to bind. bind finds each required child by
 * id, in a fixed order, and hands them all to the private constructor. If a child is missing, the
 * lookup stops at the first gap and throws a NullPointerException naming that id. After
 * construction the object holds only view references and keeps no other state.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views that were present when bind ran; a freshly inflated layout needs a new binding.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it, and the container field points at this
   * very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText aboutInput;

  @NonNull
  public final TextInputLayout aboutInputLayout;

  @NonNull
  public final ImageView avatarAddPhotoIcon;

  @NonNull
  public final CircleImageView avatarIv;

  /**
   * Not found by a child lookup: bind casts the root view to LinearLayout for this field, so
   * container and getRoot() are one object and a change to one is a change to the other.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView coverAddPhotoIcon;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView editProfileBackImageView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText facebookInput;

  @NonNull
  public final TextInputLayout facebookInputLayout;

  @NonNull
  public final LinearLayoutCompat fieldsContainer;

  @NonNull
  public final TextInputEditText fullNameInput;

  @NonNull
  public final TextInputLayout fullNameInputLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextInputEditText instagramInput;

  @NonNull
  public final TextInputLayout instagramInputLayout;

  @NonNull
  public final ConstraintLayout layoutEditProfile;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final TextInputEditText locationInput;

  @NonNull
  public final TextInputLayout locationTextInputLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final ConstraintLayout resource;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View submitButtonView;

  @NonNull
  public final SwitchMaterial syncInstagramSwitch;

  @NonNull
  public final TextView syncTimeLineText;

  @NonNull
  public final TextInputEditText tiktokInput;

  @NonNull
  public final TextInputLayout tiktokInputLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextInputEditText userNameInput;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  @NonNull
  public final TextInputEditText userTypeInput;

  @NonNull
  public final TextInputLayout userTypeInputLayout;

  /**
   * Private so that bind is the only way in, which guarantees each argument was found non-null.
   * Arguments are positional and many share a type: there are ten TextInputEditText and ten
   * TextInputLayout parameters. Swapping two of the same type would still compile but leave fields
   * pointing at the wrong views, so this list, the assignments and the call in bind must keep the
   * same order.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText aboutInput, @NonNull TextInputLayout aboutInputLayout,
      @NonNull ImageView avatarAddPhotoIcon, @NonNull CircleImageView avatarIv,
      @NonNull LinearLayout container, @NonNull ImageView coverAddPhotoIcon,
      @NonNull ImageView coverIv, @NonNull ImageView editProfileBackImageView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText facebookInput, @NonNull TextInputLayout facebookInputLayout,
      @NonNull LinearLayoutCompat fieldsContainer, @NonNull TextInputEditText fullNameInput,
      @NonNull TextInputLayout fullNameInputLayout, @NonNull ImageView imageView4,
      @NonNull TextInputEditText instagramInput, @NonNull TextInputLayout instagramInputLayout,
      @NonNull ConstraintLayout layoutEditProfile, @NonNull ConstraintLayout layoutPhoneNumber,
      @NonNull TextInputEditText locationInput,
      @NonNull TextInputLayout locationTextInputLayout, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneInputLayout, @NonNull ConstraintLayout resource,
      @NonNull MaterialButton submitButton, @NonNull View submitButtonView,
      @NonNull SwitchMaterial syncInstagramSwitch, @NonNull TextView syncTimeLineText,
      @NonNull TextInputEditText tiktokInput, @NonNull TextInputLayout tiktokInputLayout,
      @NonNull TextView titleTv, @NonNull TextInputEditText userNameInput,
      @NonNull TextInputLayout userNameInputLayout, @NonNull TextInputEditText userTypeInput,
      @NonNull TextInputLayout userTypeInputLayout) {
    this.rootView = rootView;
    this.aboutInput = aboutInput;
    this.aboutInputLayout = aboutInputLayout;
    this.avatarAddPhotoIcon = avatarAddPhotoIcon;
    this.avatarIv = avatarIv;
    this.container = container;
    this.coverAddPhotoIcon = coverAddPhotoIcon;
    this.coverIv = coverIv;
    this.editProfileBackImageView = editProfileBackImageView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.facebookInput = facebookInput;
    this.facebookInputLayout = facebookInputLayout;
    this.fieldsContainer = fieldsContainer;
    this.fullNameInput = fullNameInput;
    this.fullNameInputLayout = fullNameInputLayout;
    this.imageView4 = imageView4;
    this.instagramInput = instagramInput;
    this.instagramInputLayout = instagramInputLayout;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.locationInput = locationInput;
    this.locationTextInputLayout = locationTextInputLayout;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.resource = resource;
    this.submitButton = submitButton;
    this.submitButtonView = submitButtonView;
    this.syncInstagramSwitch = syncInstagramSwitch;
    this.syncTimeLineText = syncTimeLineText;
    this.tiktokInput = tiktokInput;
    this.tiktokInputLayout = tiktokInputLayout;
    this.titleTv = titleTv;
    this.userNameInput = userNameInput;
    this.userNameInputLayout = userNameInputLayout;
    this.userTypeInput = userTypeInput;
    this.userTypeInputLayout = userTypeInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, the only combination where a null parent is
   * allowed. With no parent, the root's layout_* attributes have nothing to resolve against and
   * are dropped, so use the three-argument overload when the root will sit inside a known
   * ViewGroup.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching is
    // done by addView below, so the value passed to bind is the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the inflated fragment_edit_profile tree with a LinearLayout at its
   * root. Lookups search beneath rootView in the order written. The first null ends the block, so
   * only one missing id is reported even when several are absent.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported below.
    int id;
    // id is assigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.aboutInput;
      TextInputEditText aboutInput = ViewBindings.findChildViewById(rootView, id);
      if (aboutInput == null) {
        break missingId;
      }

      // For example, if aboutInput is found but this view is missing, the break below leaves id
      // equal to R.id.aboutInputLayout, and the exception message names that entry rather than
      // aboutInput.
      id = R.id.aboutInputLayout;
      TextInputLayout aboutInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutInputLayout == null) {
        break missingId;
      }

      id = R.id.avatarAddPhotoIcon;
      ImageView avatarAddPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarAddPhotoIcon == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // The cast comes after four lookups. A non-LinearLayout root that lacks aboutInput fails
      // with the NullPointerException below, while one that has those four views fails here with a
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.coverAddPhotoIcon;
      ImageView coverAddPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverAddPhotoIcon == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.editProfileBackImageView;
      ImageView editProfileBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBackImageView == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.facebookInput;
      TextInputEditText facebookInput = ViewBindings.findChildViewById(rootView, id);
      if (facebookInput == null) {
        break missingId;
      }

      id = R.id.facebookInputLayout;
      TextInputLayout facebookInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookInputLayout == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayoutCompat fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.fullNameInput;
      TextInputEditText fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) {
        break missingId;
      }

      id = R.id.fullNameInputLayout;
      TextInputLayout fullNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInputLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.instagramInput;
      TextInputEditText instagramInput = ViewBindings.findChildViewById(rootView, id);
      if (instagramInput == null) {
        break missingId;
      }

      id = R.id.instagramInputLayout;
      TextInputLayout instagramInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramInputLayout == null) {
        break missingId;
      }

      id = R.id.layoutEditProfile;
      ConstraintLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumber;
      ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.locationInput;
      TextInputEditText locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.locationTextInputLayout;
      TextInputLayout locationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.resource;
      ConstraintLayout resource = ViewBindings.findChildViewById(rootView, id);
      if (resource == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitButtonView;
      View submitButtonView = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonView == null) {
        break missingId;
      }

      id = R.id.syncInstagramSwitch;
      SwitchMaterial syncInstagramSwitch = ViewBindings.findChildViewById(rootView, id);
      if (syncInstagramSwitch == null) {
        break missingId;
      }

      id = R.id.syncTimeLineText;
      TextView syncTimeLineText = ViewBindings.findChildViewById(rootView, id);
      if (syncTimeLineText == null) {
        break missingId;
      }

      id = R.id.tiktokInput;
      TextInputEditText tiktokInput = ViewBindings.findChildViewById(rootView, id);
      if (tiktokInput == null) {
        break missingId;
      }

      id = R.id.tiktokInputLayout;
      TextInputLayout tiktokInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiktokInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userNameInput;
      TextInputEditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.userNameInputLayout;
      TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      id = R.id.userTypeInput;
      TextInputEditText userTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (userTypeInput == null) {
        break missingId;
      }

      id = R.id.userTypeInputLayout;
      TextInputLayout userTypeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTypeInputLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here; it is the same object already assigned to
      // container by the cast above, so both constructor arguments refer to one view.
      return new FragmentEditProfileBinding((LinearLayout) rootView, aboutInput, aboutInputLayout,
          avatarAddPhotoIcon, avatarIv, container, coverAddPhotoIcon, coverIv,
          editProfileBackImageView, emailInput, emailInputLayout, facebookInput,
          facebookInputLayout, fieldsContainer, fullNameInput, fullNameInputLayout, imageView4,
          instagramInput, instagramInputLayout, layoutEditProfile, layoutPhoneNumber, locationInput,
          locationTextInputLayout, phoneInput, phoneInputLayout, resource, submitButton,
          submitButtonView, syncInstagramSwitch, syncTimeLineText, tiktokInput,
          tiktokInputLayout, titleTv, userNameInput, userNameInputLayout, userTypeInput,
          userTypeInputLayout);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; it looks the id up in rootView's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind, so callers never
    // receive a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
