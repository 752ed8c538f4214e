/*
 * Holds the item_suggestions layout's ConstraintLayout root and the one RecyclerView inside it.
 * Both inflate methods build the view tree and pass it to bind, which finds the RecyclerView by ID
 * and throws a NullPointerException with its resource name if it is absent.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

public final class ItemSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only referenced here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView suggestionMsgsRecyclerView;

  private ItemSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestionMsgsRecyclerView) {
    this.rootView = rootView;
    this.suggestionMsgsRecyclerView = suggestionMsgsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps root as the layout itself while taking
    // layout params from the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.suggestionMsgsRecyclerView;
      RecyclerView suggestionMsgsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionMsgsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemSuggestionsBinding((ConstraintLayout) rootView, suggestionMsgsRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
