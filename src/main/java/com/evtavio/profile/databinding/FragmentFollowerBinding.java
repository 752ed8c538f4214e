/*
 * Binds the follower layout, whose root is a SkeletonLayout, to four typed child views: a back
 * control, a RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the tree from
 * R.layout.fragment_follower and passes it to bind. bind looks up each child by id in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.views.NavigationAction;
import com.evtavio.profile.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class FragmentFollowerBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final NavigationAction backButton;

  @NonNull
  public final RecyclerView followerRecycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  @NonNull
  public final TextView textView3;

  /**
   * Only bind calls this, and only after every lookup succeeded, so all four child fields are
   * non-null from construction on.
   */
  private FragmentFollowerBinding(@NonNull SkeletonLayout rootView,
      @NonNull NavigationAction backButton, @NonNull RecyclerView followerRecycleView,
      @NonNull SwipeRefreshLayout swipeRefresher, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.followerRecycleView = followerRecycleView;
    this.swipeRefresher = swipeRefresher;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only supplies layout params. Calling this
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported below.
    int id;
    missingId: {
      id = R.id.backButton;
      NavigationAction backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.followerRecycleView;
      RecyclerView followerRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (followerRecycleView == null) {
        break missingId;
      }

      id = R.id.swipeRefresher;
      SwipeRefreshLayout swipeRefresher = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresher == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Unlike the lookups, the root's type is checked only by this cast. A root that holds all
      // four views but is not a SkeletonLayout therefore fails with a ClassCastException instead
      // of the message below.
      return new FragmentFollowerBinding((SkeletonLayout) rootView, backButton, followerRecycleView,
          swipeRefresher, textView3);
    }
    // Reached only through a break, with id still holding the lookup that returned null; for
    // example, R.id.swipeRefresher if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
