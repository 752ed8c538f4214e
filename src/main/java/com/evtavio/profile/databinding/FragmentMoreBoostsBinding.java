/*
 * Gives typed access to three views of the fragment_more_boosts layout, whose root is a
 * NestedScrollView. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up the terms text, the fragment container and the hint arrow image, then either builds the
 * instance or throws naming the first missing id.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

public final class FragmentMoreBoostsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView boostTermsTv;

  /**
   * Only the container view itself is bound, and any fragment shown inside it is not reachable
   * through this class.
   */
  @NonNull
  public final FragmentContainerView boostsPackageContainer;

  @NonNull
  public final ImageView hintArrowIv;

  private FragmentMoreBoostsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView boostTermsTv, @NonNull FragmentContainerView boostsPackageContainer,
      @NonNull ImageView hintArrowIv) {
    this.rootView = rootView;
    this.boostTermsTv = boostTermsTv;
    this.boostsPackageContainer = boostsPackageContainer;
    this.hintArrowIv = hintArrowIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBoostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBoostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the layout root and not the
    // parent. Attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_boosts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBoostsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.boostTermsTv;
      TextView boostTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (boostTermsTv == null) {
        break missingId;
      }

      id = R.id.boostsPackageContainer;
      FragmentContainerView boostsPackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (boostsPackageContainer == null) {
        break missingId;
      }

      id = R.id.hintArrowIv;
      ImageView hintArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (hintArrowIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Otherwise ClassCastException
      // is thrown after all three lookups have passed.
      return new FragmentMoreBoostsBinding((NestedScrollView) rootView, boostTermsTv,
          boostsPackageContainer, hintArrowIv);
    }
    // Resolves the failing id to its resource name for the exception text, for example a name
    // ending in id/hintArrowIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
