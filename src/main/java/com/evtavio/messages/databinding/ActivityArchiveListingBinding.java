/*
 * Binds the activity_archive_listing layout, a LinearLayout root holding a back image, a title and
 * a FragmentContainerView, to typed final fields. Both inflate overloads end in bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the three children in order and
 * throws a NullPointerException naming the first absent id. A successful call therefore yields
 * non-null fields only.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

public final class ActivityArchiveListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView mainTitleTv;

  private ActivityArchiveListingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView, @NonNull FragmentContainerView container,
      @NonNull TextView mainTitleTv) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.container = container;
    this.mainTitleTv = mainTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent only supplies layout params here, and any
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_archive_listing, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveListingBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out to the throw below. The id variable is reassigned before each
    // lookup, so it names the view that was not found.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mainTitleTv;
      TextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTv == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only after all three children were found.
      return new ActivityArchiveListingBinding((LinearLayout) rootView, backImageView, container,
          mainTitleTv);
    }
    // Converts the failing numeric id into its resource name, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
