/*
 * Binds the views of the wishlist_ads_fragment layout to typed final fields, so callers reach them
 * without their own id lookups. Both inflate overloads build the view tree and hand it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves each child by id in a
 * fixed order and stops at the first one it cannot find, so a returned instance holds a non-null
 * reference in every field. The root must be a ConstraintLayout, and getRoot returns it for use as
 * the screen's content view.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;

public final class WishlistAdsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout adsSwipeRefresh;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout doneGradient;

  @NonNull
  public final FrameLayout loadingProgressBar;

  @NonNull
  public final RecyclerView mainAdsRecyclerView;

  @NonNull
  public final TextView mainSearchTextView;

  @NonNull
  public final TextView mainTitleTv;

  @NonNull
  public final ProgressBar statusProgressBar;

  private WishlistAdsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout adsSwipeRefresh, @NonNull ImageView backImageView,
      @NonNull ConstraintLayout doneGradient, @NonNull FrameLayout loadingProgressBar,
      @NonNull RecyclerView mainAdsRecyclerView, @NonNull TextView mainSearchTextView,
      @NonNull TextView mainTitleTv, @NonNull ProgressBar statusProgressBar) {
    this.rootView = rootView;
    this.adsSwipeRefresh = adsSwipeRefresh;
    this.backImageView = backImageView;
    this.doneGradient = doneGradient;
    this.loadingProgressBar = loadingProgressBar;
    this.mainAdsRecyclerView = mainAdsRecyclerView;
    this.mainSearchTextView = mainSearchTextView;
    this.mainTitleTv = mainTitleTv;
    this.statusProgressBar = statusProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout takes no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater itself never attaches the view, while a
    // non-null parent still supplies layout params. Attaching, when asked for, is done by the
    // addView below, and bind then runs on the same root in either case.
    View root = inflater.inflate(R.layout.wishlist_ads_fragment, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistAdsFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that when a lookup fails it still holds the id that broke out of
    // the block.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, so the return
    // at its end runs only after every view was found.
    missingId: {
      id = R.id.adsSwipeRefresh;
      SwipeRefreshLayout adsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (adsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is itself the view for this field. A
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout doneGradient = (ConstraintLayout) rootView;

      id = R.id.loadingProgressBar;
      FrameLayout loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mainAdsRecyclerView;
      RecyclerView mainAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainSearchTextView;
      TextView mainSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTextView == null) {
        break missingId;
      }

      id = R.id.mainTitleTv;
      TextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTv == null) {
        break missingId;
      }

      id = R.id.statusProgressBar;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      return new WishlistAdsFragmentBinding((ConstraintLayout) rootView, adsSwipeRefresh,
          backImageView, doneGradient, loadingProgressBar, mainAdsRecyclerView, mainSearchTextView,
          mainTitleTv, statusProgressBar);
    }
    // Turns the numeric id left by the failed step into its resource name. If backImageView were
    // absent, the message would read like "Missing required view with ID:
    // package:id/backImageView" rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
