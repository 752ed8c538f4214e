/*
 * Finds and holds the views of the record-ad screen for RecordAdFragment, which inflates it
 * through the one-argument inflate in getViewBinding. inflate builds the layout and passes its
 * root to bind. bind looks up the seventeen required children by id in declaration order, stops at
 * the first one that is missing and throws a NullPointerException with its resource name. The root
 * must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.evtavio.ads.posting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.ads.posting.R;

/** The views of R.layout.fragment_record_ad: the recording, the ad's texts, category attributes, place and media, and posting. */
public final class FragmentRecordAdBinding implements ViewBinding {
  /**
   * Private, since getRoot exposes it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View navigationBack;

  @NonNull
  public final TextView recordingStatusTv;

  /**
   * Each click toggles the camera between starting and stopping a recording.
   */
  @NonNull
  public final Button recordButton;

  /**
   * Opens the system picker for a video, which replaces any recorded one.
   */
  @NonNull
  public final Button galleryButton;

  /**
   * Read only on post and trimmed; a blank title counts as none and blocks posting.
   */
  @NonNull
  public final EditText titleEditText;

  /**
   * Read only on post as a whole number; text such as 12.5 gives no price and blocks posting.
   */
  @NonNull
  public final EditText priceEditText;

  /**
   * Trimmed on post and allowed to be empty.
   */
  @NonNull
  public final EditText descriptionEditText;

  /**
   * Filled with category titles in the order of the loaded categories, so its selected position
   * picks the category id.
   */
  @NonNull
  public final Spinner categorySpinner;

  /**
   * The breed and age fields are trimmed on post and together become the ad's CategoryAttributes.
   */
  @NonNull
  public final EditText breedEditText;

  @NonNull
  public final EditText ageEditText;

  /**
   * Shows the watched country's display name and opens the country selector when tapped; cityTv
   * does the same for the post city.
   */
  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView cityTv;

  /**
   * Each pick appends a photo to the extra media uploaded after the video.
   */
  @NonNull
  public final Button addMediaButton;

  @NonNull
  public final TextView mediaCountTv;

  @NonNull
  public final ProgressBar postProgressBar;

  @NonNull
  public final TextView postStatusTv;

  /**
   * Starts the post sequence: form check, video upload, photo uploads, ad request.
   */
  @NonNull
  public final Button postButton;

  /**
   * Only bind calls this, once every view is found, so no public field is ever null.
   */
  private FragmentRecordAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View navigationBack,
      @NonNull TextView recordingStatusTv,
      @NonNull Button recordButton,
      @NonNull Button galleryButton,
      @NonNull EditText titleEditText,
      @NonNull EditText priceEditText,
      @NonNull EditText descriptionEditText,
      @NonNull Spinner categorySpinner,
      @NonNull EditText breedEditText,
      @NonNull EditText ageEditText,
      @NonNull TextView countryTv,
      @NonNull TextView cityTv,
      @NonNull Button addMediaButton,
      @NonNull TextView mediaCountTv,
      @NonNull ProgressBar postProgressBar,
      @NonNull TextView postStatusTv,
      @NonNull Button postButton) {
    this.rootView = rootView;
    this.navigationBack = navigationBack;
    this.recordingStatusTv = recordingStatusTv;
    this.recordButton = recordButton;
    this.galleryButton = galleryButton;
    this.titleEditText = titleEditText;
    this.priceEditText = priceEditText;
    this.descriptionEditText = descriptionEditText;
    this.categorySpinner = categorySpinner;
    this.breedEditText = breedEditText;
    this.ageEditText = ageEditText;
    this.countryTv = countryTv;
    this.cityTv = cityTv;
    this.addMediaButton = addMediaButton;
    this.mediaCountTv = mediaCountTv;
    this.postProgressBar = postProgressBar;
    this.postStatusTv = postStatusTv;
    this.postButton = postButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching is done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the missing view.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, so the views after
    // it are not searched.
    missingId: {
      id = R.id.navigationBack;
      View navigationBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBack == null) {
        break missingId;
      }

      id = R.id.recordingStatusTv;
      TextView recordingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingStatusTv == null) {
        break missingId;
      }

      id = R.id.recordButton;
      Button recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.breedEditText;
      EditText breedEditText = ViewBindings.findChildViewById(rootView, id);
      if (breedEditText == null) {
        break missingId;
      }

      id = R.id.ageEditText;
      EditText ageEditText = ViewBindings.findChildViewById(rootView, id);
      if (ageEditText == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.addMediaButton;
      Button addMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (addMediaButton == null) {
        break missingId;
      }

      id = R.id.mediaCountTv;
      TextView mediaCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaCountTv == null) {
        break missingId;
      }

      id = R.id.postProgressBar;
      ProgressBar postProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (postProgressBar == null) {
        break missingId;
      }

      id = R.id.postStatusTv;
      TextView postStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (postStatusTv == null) {
        break missingId;
      }

      id = R.id.postButton;
      Button postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      // The cast expects the root of the layout to be a ConstraintLayout.
      return new FragmentRecordAdBinding((ConstraintLayout) rootView, navigationBack, recordingStatusTv, recordButton, galleryButton, titleEditText, priceEditText, descriptionEditText, categorySpinner, breedEditText, ageEditText, countryTv, cityTv, addMediaButton, mediaCountTv, postProgressBar, postStatusTv, postButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
