/*
 * Binds the item_suggestion_message layout, a FrameLayout root with one required TextView. inflate
 * produces the view and hands it to bind, which returns a holder only if the TextView is found by
 * ID and otherwise throws a NullPointerException naming it.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

public final class ItemSuggestionMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView suggestionMessage;

  private ItemSuggestionMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView suggestionMessage) {
    this.rootView = rootView;
    this.suggestionMessage = suggestionMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. When attachToParent is true the root is added on the
    // next line, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_suggestion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.suggestionMessage;
      TextView suggestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (suggestionMessage == null) {
        break missingId;
      }

      // Only one lookup exists, so any failure before this line reports suggestionMessage. The
      // cast needs a FrameLayout root or throws ClassCastException.
      return new ItemSuggestionMessageBinding((FrameLayout) rootView, suggestionMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
