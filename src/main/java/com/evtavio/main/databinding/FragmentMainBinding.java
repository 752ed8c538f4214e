/*
 * Binds the views of fragment_main: inflate builds the layout, and bind finds its four child views
 * by id, so a FragmentMainBinding exists only when all of them are present. The root must be a
 * NestedScrollView, which getRoot returns without a cast.
 */
package com.evtavio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.main.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoriesTitleTv;

  @NonNull
  public final RecyclerView topRatedSellersRecyclerView;

  @NonNull
  public final TextView topRatedSellersTitleTv;

  /**
   * Private, so bind is the only way in and no field is ever null.
   */
  private FragmentMainBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView categoriesTitleTv,
      @NonNull RecyclerView topRatedSellersRecyclerView, @NonNull TextView topRatedSellersTitleTv) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesTitleTv = categoriesTitleTv;
    this.topRatedSellersRecyclerView = topRatedSellersRecyclerView;
    this.topRatedSellersTitleTv = topRatedSellersTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned. When attachToParent is
    // true, parent must be non-null. The root is added before bind runs, so a missing view still
    // throws after the add.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id names the view that was missing; checks
    // stop at the first miss.
    missingId: {
      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoriesTitleTv;
      TextView categoriesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleTv == null) {
        break missingId;
      }

      id = R.id.topRatedSellersRecyclerView;
      RecyclerView topRatedSellersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRatedSellersRecyclerView == null) {
        break missingId;
      }

      id = R.id.topRatedSellersTitleTv;
      TextView topRatedSellersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topRatedSellersTitleTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new FragmentMainBinding((NestedScrollView) rootView, categoriesRecyclerView,
          categoriesTitleTv, topRatedSellersRecyclerView, topRatedSellersTitleTv);
    }
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
