/*
 * Binds the record_counter layout: a CardView root that wraps a ConstraintLayout, a record image
 * and a counter text. The root is held twice, privately as rootLayout for getRoot and publicly as
 * rootView, and bind fills both from casts of the view it is given.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

public final class RecordCounterBinding implements ViewBinding {
  /**
   * getRoot returns this field, and the public rootView field holds the same CardView.
   */
  @NonNull
  private final CardView rootLayout;

  @NonNull
  public final ConstraintLayout adDetailsConstraintLayout;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textCounter;

  private RecordCounterBinding(@NonNull CardView rootLayout,
      @NonNull ConstraintLayout adDetailsConstraintLayout, @NonNull ImageView imageRecord,
      @NonNull CardView rootView, @NonNull TextView textCounter) {
    this.rootLayout = rootLayout;
    this.adDetailsConstraintLayout = adDetailsConstraintLayout;
    this.imageRecord = imageRecord;
    this.rootView = rootView;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecordCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordCounterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If image_record is missing, for example, the thrown
    // message names R.id.image_record.
    missingId: {
      id = R.id.adDetailsConstraintLayout;
      ConstraintLayout adDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (adDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.image_record;
      ImageView imageRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageRecord == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups. A root that is not a CardView
      // therefore throws ClassCastException after the first two children are found but before
      // text_counter is checked.
      CardView rootView_ = (CardView) rootView;

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      // The first and fourth arguments are the same CardView, and they fill rootLayout and
      // rootView.
      return new RecordCounterBinding((CardView) rootView, adDetailsConstraintLayout, imageRecord,
          rootView_, textCounter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
