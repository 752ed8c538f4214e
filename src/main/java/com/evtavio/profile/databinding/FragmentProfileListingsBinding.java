/*
 * Gives typed access to the views of the profile listings layout. inflate loads the layout,
 * attaches it to a parent only on request, and passes the root to bind. bind finds each required
 * child by id and fills the final fields, wrapping the two card children in their own bindings. If
 * any child is missing, bind throws instead of returning a partial object.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

public final class FragmentProfileListingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwipeRefreshLayout adsSwipeRefresh;

  @NonNull
  public final ImageView deleteAdsImageView;

  @NonNull
  public final EmptyCardBinding emptyCard;

  @NonNull
  public final FirstTimeCardBinding firstTimeCard;

  @NonNull
  public final RecyclerView listingsRecyclerView;

  private FragmentProfileListingsBinding(@NonNull NestedScrollView rootView,
      @NonNull SwipeRefreshLayout adsSwipeRefresh, @NonNull ImageView deleteAdsImageView,
      @NonNull EmptyCardBinding emptyCard, @NonNull FirstTimeCardBinding firstTimeCard,
      @NonNull RecyclerView listingsRecyclerView) {
    this.rootView = rootView;
    this.adsSwipeRefresh = adsSwipeRefresh;
    this.deleteAdsImageView = deleteAdsImageView;
    this.emptyCard = emptyCard;
    this.firstTimeCard = firstTimeCard;
    this.listingsRecyclerView = listingsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileListingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params reach the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent, which is the
    // view bind expects; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_profile_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileListingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id is the
    // first missing view in this order. A layout lacking deleteAdsImageView stops at the second
    // step, and the later views are never searched.
    missingId: {
      id = R.id.adsSwipeRefresh;
      SwipeRefreshLayout adsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (adsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.deleteAdsImageView;
      ImageView deleteAdsImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdsImageView == null) {
        break missingId;
      }

      id = R.id.emptyCard;
      View emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }
      // The found card view goes to the nested binding's bind, which runs its own checks on it.
      EmptyCardBinding binding_emptyCard = EmptyCardBinding.bind(emptyCard);

      id = R.id.firstTimeCard;
      View firstTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeCard == null) {
        break missingId;
      }
      FirstTimeCardBinding binding_firstTimeCard = FirstTimeCardBinding.bind(firstTimeCard);

      id = R.id.listingsRecyclerView;
      RecyclerView listingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listingsRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // here after all lookups have passed.
      return new FragmentProfileListingsBinding((NestedScrollView) rootView, adsSwipeRefresh,
          deleteAdsImageView, binding_emptyCard, binding_firstTimeCard, listingsRecyclerView);
    }
    // Reached only through a break; the numeric id is turned into its package-qualified resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
