/*
 * Holds the views of the item_incoming_location_message layout under a ConstraintLayout root: an
 * address TextView, a LinearLayout bubble, a CardView, a Google Maps MapView and a time TextView.
 * Either inflate method ends in bind. bind resolves the five children by ID in a fixed order and
 * constructs the holder only after all are found; the first absent child aborts with a
 * NullPointerException naming it.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemIncomingLocationMessageBinding implements ViewBinding {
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

  private ItemIncomingLocationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout bubble,
      @NonNull CardView mapContainer, @NonNull MapView mapView, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bubble = bubble;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached by the inflater, so
    // root is the layout itself. Attaching, when asked, happens on the next line and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_incoming_location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingLocationMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order matters only for the error. If mapContainer and messageTime are both absent, id is
    // R.id.mapContainer at the break and the message names it, not messageTime.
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

      // Reached only when all five lookups succeeded; the cast still throws ClassCastException for
      // a non-ConstraintLayout root.
      return new ItemIncomingLocationMessageBinding((ConstraintLayout) rootView, addressTv, bubble,
          mapContainer, mapView, messageTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
