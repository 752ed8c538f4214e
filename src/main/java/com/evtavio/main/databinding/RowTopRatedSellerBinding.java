/*
 * Inflates or wraps the top-rated-seller row, a ConstraintLayout, and keeps typed references to
 * its rating bar, avatar and name. It also keeps a second reference to the root. Both inflate
 * overloads end in bind, which requires all three children and throws a NullPointerException
 * naming the first missing id. After that, bind casts the root and passes everything to the
 * private constructor.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

import per.wsj.library.AndRatingBar;

/**
 * Instances exist only through bind, so every field is set and non-null.
 */
public final class RowTopRatedSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with AndRatingBar from per.wsj.library, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final CircleImageView sellerAvatarIv;

  @NonNull
  public final TextView sellerNameTv;

  /**
   * Filled from the root itself, not a child lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topRatedSellerLayout;

  private RowTopRatedSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndRatingBar ratingBar, @NonNull CircleImageView sellerAvatarIv,
      @NonNull TextView sellerNameTv, @NonNull ConstraintLayout topRatedSellerLayout) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.sellerAvatarIv = sellerAvatarIv;
    this.sellerNameTv = sellerNameTv;
    this.topRatedSellerLayout = topRatedSellerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopRatedSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The flag never reaches inflation, so the parent only shapes layout params. addView is called
   * afterwards when true and throws NullPointerException with a null parent.
   */
  @NonNull
  public static RowTopRatedSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_top_rated_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ratingBar, sellerAvatarIv and sellerNameTv in order. A matching id on a view of
   * another class fails with ClassCastException at the typed assignment.
   */
  @NonNull
  public static RowTopRatedSellerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sellerAvatarIv;
      CircleImageView sellerAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (sellerAvatarIv == null) {
        break missingId;
      }

      // Example: with ratingBar and sellerAvatarIv found but sellerNameTv missing, id holds
      // R.id.sellerNameTv and the message ends in id/sellerNameTv.
      id = R.id.sellerNameTv;
      TextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type fails here
      // with ClassCastException, never before a missing-child error.
      ConstraintLayout topRatedSellerLayout = (ConstraintLayout) rootView;

      return new RowTopRatedSellerBinding((ConstraintLayout) rootView, ratingBar, sellerAvatarIv,
          sellerNameTv, topRatedSellerLayout);
    }
    // Only a break gets here. The id left in id is converted to its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
