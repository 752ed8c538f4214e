/*
 * Gives typed access to the views of the profile settings screen: text rows used as buttons, a
 * record header and hint block with its icon and switch, a back arrow, and title and version
 * texts. inflate loads the layout and passes its root to bind. bind looks up fifteen children by
 * id in a fixed order and stops at the first absent one, throwing with that id's resource name. A
 * binding object therefore exists only when every field can be filled.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is found by bind before the constructor runs, so none is null on a returned
   * binding.
   */
  @NonNull
  public final TextView aboutUsButton;

  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final TextView deactivateButton;

  @NonNull
  public final TextView editProfileButton;

  @NonNull
  public final TextView helpCenterButton;

  @NonNull
  public final TextView inviteFriendsButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView recordHeaderTextView;

  @NonNull
  public final TextView recordHintTextView;

  @NonNull
  public final ImageView recordIcon;

  /**
   * The lookup result is assigned to this switch type, so a view with this id of another class
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final SwitchMaterial saveLocallySwitch;

  @NonNull
  public final ImageView settingsBackImageView;

  @NonNull
  public final TextView switchUserTypeButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Only stores its arguments; every check happens in bind, its only caller here.
   */
  private FragmentProfileSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutUsButton, @NonNull TextView contactUsButton,
      @NonNull TextView deactivateButton, @NonNull TextView editProfileButton,
      @NonNull TextView helpCenterButton, @NonNull TextView inviteFriendsButton,
      @NonNull TextView logoutButton, @NonNull TextView recordHeaderTextView,
      @NonNull TextView recordHintTextView, @NonNull ImageView recordIcon,
      @NonNull SwitchMaterial saveLocallySwitch, @NonNull ImageView settingsBackImageView,
      @NonNull TextView switchUserTypeButton, @NonNull TextView titleTv,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutUsButton = aboutUsButton;
    this.contactUsButton = contactUsButton;
    this.deactivateButton = deactivateButton;
    this.editProfileButton = editProfileButton;
    this.helpCenterButton = helpCenterButton;
    this.inviteFriendsButton = inviteFriendsButton;
    this.logoutButton = logoutButton;
    this.recordHeaderTextView = recordHeaderTextView;
    this.recordHintTextView = recordHintTextView;
    this.recordIcon = recordIcon;
    this.saveLocallySwitch = saveLocallySwitch;
    this.settingsBackImageView = settingsBackImageView;
    this.switchUserTypeButton = switchUserTypeButton;
    this.titleTv = titleTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. When attachToParent is set,
    // the root is added to the parent afterwards, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // id is written before each lookup so the failure path after this block can name the view. If
    // saveLocallySwitch is missing, the ten earlier checks pass, the block is left with id equal
    // to R.id.saveLocallySwitch, and the last four views are not searched.
    missingId: {
      id = R.id.aboutUsButton;
      TextView aboutUsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsButton == null) {
        break missingId;
      }

      id = R.id.contactUsButton;
      TextView contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.deactivateButton;
      TextView deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      TextView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.helpCenterButton;
      TextView helpCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterButton == null) {
        break missingId;
      }

      id = R.id.inviteFriendsButton;
      TextView inviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.recordHeaderTextView;
      TextView recordHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordHeaderTextView == null) {
        break missingId;
      }

      id = R.id.recordHintTextView;
      TextView recordHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordHintTextView == null) {
        break missingId;
      }

      id = R.id.recordIcon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.saveLocallySwitch;
      SwitchMaterial saveLocallySwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveLocallySwitch == null) {
        break missingId;
      }

      id = R.id.settingsBackImageView;
      ImageView settingsBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackImageView == null) {
        break missingId;
      }

      id = R.id.switchUserTypeButton;
      TextView switchUserTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (switchUserTypeButton == null) {
        break missingId;
      }

      // The layout id is title_tv while the field is titleTv, so renaming the id in the layout
      // changes this constant, not the field.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentProfileSettingsBinding((NestedScrollView) rootView, aboutUsButton,
          contactUsButton, deactivateButton, editProfileButton, helpCenterButton,
          inviteFriendsButton, logoutButton, recordHeaderTextView, recordHintTextView, recordIcon,
          saveLocallySwitch, settingsBackImageView, switchUserTypeButton, titleTv, versionTv);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
