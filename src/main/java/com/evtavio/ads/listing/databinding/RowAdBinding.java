/*
 * Holds typed references to the views of the row_ad layout, found once so that a row's binder need
 * not search for them on every bind. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by id and only then builds the binding through the private
 * constructor. A layout that lacks any of the thirteen children fails in bind with a
 * NullPointerException naming that id, and a root that is not a ConstraintLayout fails on the
 * cast. AdsAdapter uses the three-argument inflate without attaching and keeps the root as the
 * row's view.
 */
package com.evtavio.ads.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.ads.listing.R;

public final class RowAdBinding implements ViewBinding {
  /**
   * Private, since getRoot exposes it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView removeFavoriteIcon;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView dotTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final ProgressBar adLoadingProgressBar;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final CardView boostedCardView;

  @NonNull
  public final CardView dateCardView;

  /**
   * Only bind calls this, after every view has been found, so no public field is ever null.
   */
  private RowAdBinding(@NonNull ConstraintLayout rootView, @NonNull View clickableView, @NonNull ImageView removeFavoriteIcon, @NonNull ImageView adImageView, @NonNull TextView titleTv, @NonNull TextView priceTv, @NonNull TextView dotTv, @NonNull TextView cityTv, @NonNull ImageView vipBadge, @NonNull ProgressBar adLoadingProgressBar, @NonNull ImageView playImageView, @NonNull TextView dateTextView, @NonNull CardView boostedCardView, @NonNull CardView dateCardView) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.removeFavoriteIcon = removeFavoriteIcon;
    this.adImageView = adImageView;
    this.titleTv = titleTv;
    this.priceTv = priceTv;
    this.dotTv = dotTv;
    this.cityTv = cityTv;
    this.vipBadge = vipBadge;
    this.adLoadingProgressBar = adLoadingProgressBar;
    this.playImageView = playImageView;
    this.dateTextView = dateTextView;
    this.boostedCardView = boostedCardView;
    this.dateCardView = dateCardView;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root's layout_ attributes, because there is no
   * container to build layout parameters from.
   */
  @NonNull
  public static RowAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than
    // parent, which bind needs. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the missing view for the
    // exception below.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, so the views after
    // it are not searched.
    missingId: {
      id = R.id.clickableView;
      // findChildViewById searches the root's descendants, not the root itself.
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.removeFavoriteIcon;
      ImageView removeFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.adImageView;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.dotTv;
      TextView dotTv = ViewBindings.findChildViewById(rootView, id);
      if (dotTv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.vipBadge;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.adLoadingProgressBar;
      ProgressBar adLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.boostedCardView;
      CardView boostedCardView = ViewBindings.findChildViewById(rootView, id);
      if (boostedCardView == null) {
        break missingId;
      }

      id = R.id.dateCardView;
      CardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      // The cast expects the root of the layout to be a ConstraintLayout.
      return new RowAdBinding((ConstraintLayout) rootView, clickableView, removeFavoriteIcon, adImageView, titleTv, priceTv, dotTv, cityTv, vipBadge, adLoadingProgressBar, playImageView, dateTextView, boostedCardView, dateCardView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
