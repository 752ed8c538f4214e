/*
 * Binds the search screen's layout to typed fields: inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up each required child by ID and stops at the first
 * one that is absent. The binding holds the root LinearLayout and four child views, all found once
 * at bind time and never null afterwards, so callers read fields instead of searching the tree.
 * The inflater never attaches the tree itself; attaching is done by addView once the tree is
 * built.
 */
package com.evtavio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.R;

/** The views of R.layout.fragment_search_listing: the query, its button, a status line and the ads. */
public final class FragmentSearchListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView searchStatusTv;

  @NonNull
  public final RecyclerView searchAdsRecyclerView;

  private FragmentSearchListingBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText,
      @NonNull Button searchButton, @NonNull TextView searchStatusTv,
      @NonNull RecyclerView searchAdsRecyclerView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchButton = searchButton;
    this.searchStatusTv = searchStatusTv;
    this.searchAdsRecyclerView = searchAdsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned view equal to the layout's own
    // root, which bind casts to LinearLayout; with true the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_search_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a break leaves id holding the
    // ID that was not found.
    missingId: {
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchStatusTv;
      TextView searchStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (searchStatusTv == null) {
        break missingId;
      }

      id = R.id.searchAdsRecyclerView;
      RecyclerView searchAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAdsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSearchListingBinding((LinearLayout) rootView, searchEditText, searchButton,
          searchStatusTv, searchAdsRecyclerView);
    }
    // Turns the ID number into its resource name, such as package:id/searchButton, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
