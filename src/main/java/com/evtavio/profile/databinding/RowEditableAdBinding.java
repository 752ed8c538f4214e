/*
 * Binds the 23 child views of one editable-ad row from row_editable_ad, under a ConstraintLayout
 * root, to public final fields. inflate builds the tree from the layout and passes its root to
 * bind, and bind can also be called on a tree that already exists. bind checks the children one by
 * one, in the same order as the fields, and builds the binding only when every one is found, so no
 * field is left null. Four fields are typed as plain View, so any view class under those IDs
 * satisfies them. Every other lookup result is assigned to a narrower class and must be an
 * instance of it.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;

public final class RowEditableAdBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adImageCardView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final ProgressBar adLoadingProgressBar;

  @NonNull
  public final MaterialButton boostButton;

  @NonNull
  public final CardView boostedCardView;

  @NonNull
  public final TextView boostedTextView;

  @NonNull
  public final TextView cityTv;

  /**
   * Typed only as View, so the layout may put any view class under this ID.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView contextMenu;

  @NonNull
  public final CardView dateCardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dotTv;

  /**
   * The view under this ID must be an AppCompatCheckBox or a subclass, because bind assigns the
   * lookup result to that type.
   */
  @NonNull
  public final AppCompatCheckBox isSelectedRadioButton;

  @NonNull
  public final CardView likeCardView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final View pendingIndicator;

  @NonNull
  public final CardView pendingReviewCardView;

  @NonNull
  public final View playImageLayout;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView vipBadge;

  /**
   * Parameters are positional and many share a type: six TextViews, five CardViews, five
   * ImageViews and four plain Views. Any of them would also fit a View parameter. The call in bind
   * must therefore list its arguments in exactly this order, because a swap still compiles and
   * binds a field to the wrong view.
   */
  private RowEditableAdBinding(@NonNull ConstraintLayout rootView,
                               @NonNull CardView adImageCardView, @NonNull ImageView adImageView,
                               @NonNull ProgressBar adLoadingProgressBar,
                               @NonNull MaterialButton boostButton,
                               @NonNull CardView boostedCardView,
                               @NonNull TextView boostedTextView, @NonNull TextView cityTv,
                               @NonNull View clickableView, @NonNull ImageView contextMenu,
                               @NonNull CardView dateCardView, @NonNull TextView dateTextView,
                               @NonNull TextView dotTv,
                               @NonNull AppCompatCheckBox isSelectedRadioButton,
                               @NonNull CardView likeCardView, @NonNull ImageView likeImageView,
                               @NonNull View pendingIndicator,
                               @NonNull CardView pendingReviewCardView, @NonNull View playImageLayout,
                               @NonNull ImageView playImageView, @NonNull TextView priceTv,
                               @NonNull View selectedIndicator, @NonNull TextView titleTv,
                               @NonNull ImageView vipBadge) {
    this.rootView = rootView;
    this.adImageCardView = adImageCardView;
    this.adImageView = adImageView;
    this.adLoadingProgressBar = adLoadingProgressBar;
    this.boostButton = boostButton;
    this.boostedCardView = boostedCardView;
    this.boostedTextView = boostedTextView;
    this.cityTv = cityTv;
    this.clickableView = clickableView;
    this.contextMenu = contextMenu;
    this.dateCardView = dateCardView;
    this.dateTextView = dateTextView;
    this.dotTv = dotTv;
    this.isSelectedRadioButton = isSelectedRadioButton;
    this.likeCardView = likeCardView;
    this.likeImageView = likeImageView;
    this.pendingIndicator = pendingIndicator;
    this.pendingReviewCardView = pendingReviewCardView;
    this.playImageLayout = playImageLayout;
    this.playImageView = playImageView;
    this.priceTv = priceTv;
    this.selectedIndicator = selectedIndicator;
    this.titleTv = titleTv;
    this.vipBadge = vipBadge;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument; this is the layout's root,
   * separate from all 23 child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditableAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditableAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind requires.
    // parent, when given, only supplies layout params. Attaching is then a plain addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_editable_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditableAdBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code below, with id still set to the ID that failed.
    missingId: {
      // The lookups run in field order. Reordering these blocks changes only which ID is reported
      // when several views are missing.
      id = R.id.adImageCardView;
      CardView adImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (adImageCardView == null) {
        break missingId;
      }

      id = R.id.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.adLoadingProgressBar;
      ProgressBar adLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.boostButton;
      MaterialButton boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.boostedCardView;
      CardView boostedCardView = ViewBindings.findChildViewById(rootView, id);
      if (boostedCardView == null) {
        break missingId;
      }

      id = R.id.boostedTextView;
      TextView boostedTextView = ViewBindings.findChildViewById(rootView, id);
      if (boostedTextView == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      // The target type is View, so any view class is accepted here; only an absent ID fails.
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.contextMenu;
      ImageView contextMenu = ViewBindings.findChildViewById(rootView, id);
      if (contextMenu == null) {
        break missingId;
      }

      id = R.id.dateCardView;
      CardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dotTv;
      TextView dotTv = ViewBindings.findChildViewById(rootView, id);
      if (dotTv == null) {
        break missingId;
      }

      // A view under this ID that is not an AppCompatCheckBox causes a ClassCastException on
      // assignment rather than taking the missing-ID path.
      id = R.id.isSelectedRadioButton;
      AppCompatCheckBox isSelectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedRadioButton == null) {
        break missingId;
      }

      id = R.id.likeCardView;
      CardView likeCardView = ViewBindings.findChildViewById(rootView, id);
      if (likeCardView == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.pendingIndicator;
      View pendingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pendingIndicator == null) {
        break missingId;
      }

      id = R.id.pendingReviewCardView;
      CardView pendingReviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewCardView == null) {
        break missingId;
      }

      id = R.id.playImageLayout;
      View playImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (playImageLayout == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vipBadge;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException follows all 23 successful lookups.
      return new RowEditableAdBinding((ConstraintLayout) rootView, adImageCardView, adImageView,
          adLoadingProgressBar, boostButton, boostedCardView, boostedTextView, cityTv, clickableView,
          contextMenu, dateCardView, dateTextView, dotTv, isSelectedRadioButton, likeCardView,
          likeImageView, pendingIndicator, pendingReviewCardView, playImageLayout, playImageView,
          priceTv, selectedIndicator, titleTv, vipBadge);
    }
    // For example, with priceTv absent and every other view present, the first 19 checks pass, id
    // is R.id.priceTv, and the message ends in a name of the form package:id/priceTv. When several
    // views are absent, only the earliest in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
