/*
 * Binds the boost history layout, whose root is a NestedScrollView with a swipe-refresh layout, a
 * RecyclerView, an empty-state text and a ConstraintLayout container beneath it. bind finds each
 * of the four children by id and builds the binding only when all are present, so every field is
 * non-null. inflate always ends in bind.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

public final class FragmentBoostsHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView boostHistoryRv;

  /**
   * Unlike llAnswer in the packages binding, this container is a child found by id, not the root
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final SwipeRefreshLayout historySwipeRefresh;

  private FragmentBoostsHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView boostHistoryRv, @NonNull ConstraintLayout container,
      @NonNull TextView emptyTv, @NonNull SwipeRefreshLayout historySwipeRefresh) {
    this.rootView = rootView;
    this.boostHistoryRv = boostHistoryRv;
    this.container = container;
    this.emptyTv = emptyTv;
    this.historySwipeRefresh = historySwipeRefresh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated NestedScrollView itself, which
    // bind casts; attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boosts_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing id in the order
    // boostHistoryRv, container, emptyTv, historySwipeRefresh.
    missingId: {
      id = R.id.boostHistoryRv;
      RecyclerView boostHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (boostHistoryRv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.historySwipeRefresh;
      SwipeRefreshLayout historySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (historySwipeRefresh == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all lookups pass; another root type throws
      // ClassCastException.
      return new FragmentBoostsHistoryBinding((NestedScrollView) rootView, boostHistoryRv,
          container, emptyTv, historySwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
