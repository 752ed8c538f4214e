/*
 * Binds the item_outcoming_location_message layout. Under a ConstraintLayout root it exposes an
 * address TextView, a LinearLayout bubble, a CardView, a MapView, a time TextView and a status
 * ImageView. inflate creates the view tree and passes it to bind. bind resolves the six children
 * by ID one after another, stops at the first missing one and throws a NullPointerException naming
 * it, so a constructed instance has every field set.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;
import com.google.android.gms.maps.MapView;

public final class ItemOutcomingLocationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView messageTime;

  /**
   * Required like the other children, so a layout without a view of this ID fails binding.
   */
  @NonNull
  public final ImageView status;

  private ItemOutcomingLocationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout bubble,
      @NonNull CardView mapContainer, @NonNull MapView mapView, @NonNull TextView messageTime,
      @NonNull ImageView status) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bubble = bubble;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.messageTime = messageTime;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Attaching is left to the branch below so root
    // is always the inflated layout, and that branch calls addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_outcoming_location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingLocationMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when all five earlier children exist. For example,
      // a layout missing just status gives a message ending in id/status.
      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemOutcomingLocationMessageBinding((ConstraintLayout) rootView, addressTv, bubble,
          mapContainer, mapView, messageTime, status);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
