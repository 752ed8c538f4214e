/*
 * Binds the views of the edit pet profile layout to typed fields, so callers reach them without
 * repeated lookups. A binding comes from either inflate overload, which inflates the layout and
 * hands the root to bind, or from calling bind directly on a tree that is already inflated. bind
 * looks up each required child by id in a fixed order and builds the immutable binding only when
 * all of them are found. Otherwise it throws, naming the first missing id. getRoot returns the top
 * LinearLayout, which the caller attaches or uses as the screen's view.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every reference is final and set once at construction, so a binding stays tied to the one view
 * tree it was built from; a new tree needs a new instance.
 */
public final class FragmentEditPetProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the same object is also exposed publicly as
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each typed field is filled by a generic lookup whose cast happens in bind. The layout element
   * under that id must be of this class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText aboutEditText;

  @NonNull
  public final TextInputLayout aboutInputLayout;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView avatarAddPhotoIcon;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextInputEditText breedEditText;

  @NonNull
  public final TextInputLayout breedInputLayout;

  /**
   * Not looked up by id: bind casts the root itself to fill this, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView coverAddPhotoIcon;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextInputEditText dateOfBirthEditText;

  @NonNull
  public final TextInputLayout dateOfBirthInputLayout;

  @NonNull
  public final ImageView editProfileBackImageView;

  @NonNull
  public final TextInputEditText genderEditText;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final ConstraintLayout layoutEditProfile;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextInputEditText microchipEditText;

  @NonNull
  public final TextInputLayout microchipInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText petNameEditText;

  @NonNull
  public final TextInputLayout petNameInputLayout;

  @NonNull
  public final TextInputEditText petTypeEditText;

  @NonNull
  public final TextInputLayout petTypeInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Typed as plain View, so the layout may use any view class under this id without the cast in
   * bind failing.
   */
  @NonNull
  public final View submitButtonView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null
   * before calling it.
   */
  private FragmentEditPetProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText aboutEditText, @NonNull TextInputLayout aboutInputLayout,
      @NonNull ConstraintLayout appBar, @NonNull ImageView avatarAddPhotoIcon,
      @NonNull CircleImageView avatarIv, @NonNull TextInputEditText breedEditText,
      @NonNull TextInputLayout breedInputLayout, @NonNull LinearLayout container,
      @NonNull ImageView coverAddPhotoIcon, @NonNull ImageView coverIv,
      @NonNull TextInputEditText dateOfBirthEditText,
      @NonNull TextInputLayout dateOfBirthInputLayout,
      @NonNull ImageView editProfileBackImageView, @NonNull TextInputEditText genderEditText,
      @NonNull TextInputLayout genderInputLayout, @NonNull ConstraintLayout layoutEditProfile,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextInputEditText microchipEditText,
      @NonNull TextInputLayout microchipInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText petNameEditText, @NonNull TextInputLayout petNameInputLayout,
      @NonNull TextInputEditText petTypeEditText, @NonNull TextInputLayout petTypeInputLayout,
      @NonNull MaterialButton submitButton, @NonNull View submitButtonView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aboutEditText = aboutEditText;
    this.aboutInputLayout = aboutInputLayout;
    this.appBar = appBar;
    this.avatarAddPhotoIcon = avatarAddPhotoIcon;
    this.avatarIv = avatarIv;
    this.breedEditText = breedEditText;
    this.breedInputLayout = breedInputLayout;
    this.container = container;
    this.coverAddPhotoIcon = coverAddPhotoIcon;
    this.coverIv = coverIv;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthInputLayout = dateOfBirthInputLayout;
    this.editProfileBackImageView = editProfileBackImageView;
    this.genderEditText = genderEditText;
    this.genderInputLayout = genderInputLayout;
    this.layoutEditProfile = layoutEditProfile;
    this.loadingProgressBar = loadingProgressBar;
    this.microchipEditText = microchipEditText;
    this.microchipInputLayout = microchipInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.petNameEditText = petNameEditText;
    this.petNameInputLayout = petNameInputLayout;
    this.petTypeEditText = petTypeEditText;
    this.petTypeInputLayout = petTypeInputLayout;
    this.submitButton = submitButton;
    this.submitButtonView = submitButtonView;
    this.titleTv = titleTv;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no params from a container and
   * the caller must attach the root itself.
   */
  @NonNull
  public static FragmentEditPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so this call returns the layout root rather
    // than the parent. When a parent is given, it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_edit_pet_profile, parent, false);
    // With attachToParent true, parent must be non-null because it is dereferenced here; the root
    // is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same lookup path in bind builds the binding.
    return bind(root);
  }

  @NonNull
  public static FragmentEditPetProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: a full run returns from inside it, so control reaches the code after it only
    // through a break, with id holding the id that was not found. For example, if the layout lacks
    // breedInputLayout, the lookups from aboutEditText through breedEditText succeed, id is set to
    // R.id.breedInputLayout and the break fires. The views after it are never searched.
    missingId: {
      id = R.id.aboutEditText;
      TextInputEditText aboutEditText = ViewBindings.findChildViewById(rootView, id);
      if (aboutEditText == null) {
        break missingId;
      }

      id = R.id.aboutInputLayout;
      TextInputLayout aboutInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutInputLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.breedEditText;
      TextInputEditText breedEditText = ViewBindings.findChildViewById(rootView, id);
      if (breedEditText == null) {
        break missingId;
      }

      id = R.id.breedInputLayout;
      TextInputLayout breedInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (breedInputLayout == null) {
        break missingId;
      }

      // The root is itself the container, so it is cast rather than searched for. A root that is
      // not a LinearLayout throws ClassCastException here, before any later lookup runs.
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

      id = R.id.dateOfBirthEditText;
      TextInputEditText dateOfBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEditText == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInputLayout;
      TextInputLayout dateOfBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputLayout == null) {
        break missingId;
      }

      id = R.id.editProfileBackImageView;
      ImageView editProfileBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBackImageView == null) {
        break missingId;
      }

      id = R.id.genderEditText;
      TextInputEditText genderEditText = ViewBindings.findChildViewById(rootView, id);
      if (genderEditText == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      TextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.layoutEditProfile;
      ConstraintLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      // The order of these lookups fixes which id is reported when several views are absent: only
      // the first one hit in this sequence appears in the message.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.microchipEditText;
      TextInputEditText microchipEditText = ViewBindings.findChildViewById(rootView, id);
      if (microchipEditText == null) {
        break missingId;
      }

      id = R.id.microchipInputLayout;
      TextInputLayout microchipInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (microchipInputLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.petNameEditText;
      TextInputEditText petNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (petNameEditText == null) {
        break missingId;
      }

      id = R.id.petNameInputLayout;
      TextInputLayout petNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (petNameInputLayout == null) {
        break missingId;
      }

      id = R.id.petTypeEditText;
      TextInputEditText petTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (petTypeEditText == null) {
        break missingId;
      }

      id = R.id.petTypeInputLayout;
      TextInputLayout petTypeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (petTypeInputLayout == null) {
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is passed twice, once as rootView
      // and once as container.
      return new FragmentEditPetProfileBinding((LinearLayout) rootView, aboutEditText,
          aboutInputLayout, appBar, avatarAddPhotoIcon, avatarIv, breedEditText, breedInputLayout,
          container, coverAddPhotoIcon, coverIv, dateOfBirthEditText, dateOfBirthInputLayout,
          editProfileBackImageView, genderEditText, genderInputLayout, layoutEditProfile,
          loadingProgressBar, microchipEditText, microchipInputLayout, nestedScrollView,
          petNameEditText, petNameInputLayout, petTypeEditText, petTypeInputLayout, submitButton,
          submitButtonView, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes binding a mismatched layout fail at once,
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
