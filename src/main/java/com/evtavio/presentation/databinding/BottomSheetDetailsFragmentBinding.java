/*
 * Binds a bottom-sheet layout made of a NestedScrollView root around a single ViewPager. inflate
 * creates the tree, optionally attaches it to a parent, then calls bind. bind needs only that
 * pager and throws, naming its id, when it is absent. Callers use getRoot to get the scroll view
 * and pagerAdDetails to set up the pages.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evtavio.presentation.R;

public final class BottomSheetDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager pagerAdDetails;

  /**
   * Private, so a binding exists only once the pager has been found.
   */
  private BottomSheetDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager pagerAdDetails) {
    this.rootView = rootView;
    this.pagerAdDetails = pagerAdDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so that parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      // The resource id is pager_ad_details, while the field is pagerAdDetails. Renaming one does
      // not rename the other.
      id = R.id.pager_ad_details;
      ViewPager pagerAdDetails = ViewBindings.findChildViewById(rootView, id);
      if (pagerAdDetails == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top element must be that type.
      return new BottomSheetDetailsFragmentBinding((NestedScrollView) rootView, pagerAdDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
