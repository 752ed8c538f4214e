package com.evtavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

/** The views of R.layout.fragment_ad_details: an ad, its seller and the chat button. */
public final class FragmentAdDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView sellerNameTv;

  @NonNull
  public final TextView sellerRatingTv;

  @NonNull
  public final Button chatButton;

  private FragmentAdDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull ImageView adImageView,
      @NonNull TextView titleTv,
      @NonNull TextView priceTv,
      @NonNull TextView cityTv,
      @NonNull TextView descriptionTv,
      @NonNull TextView sellerNameTv,
      @NonNull TextView sellerRatingTv,
      @NonNull Button chatButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.adImageView = adImageView;
    this.titleTv = titleTv;
    this.priceTv = priceTv;
    this.cityTv = cityTv;
    this.descriptionTv = descriptionTv;
    this.sellerNameTv = sellerNameTv;
    this.sellerRatingTv = sellerRatingTv;
    this.chatButton = chatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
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

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.sellerNameTv;
      TextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      id = R.id.sellerRatingTv;
      TextView sellerRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerRatingTv == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      return new FragmentAdDetailsBinding((LinearLayout) rootView, backImageView, adImageView, titleTv, priceTv, cityTv, descriptionTv, sellerNameTv, sellerRatingTv, chatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
