/*
 * Keeps direct references to the views of the attachment-actions layout so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, which resolves each required
 * child by id once and either builds the binding or throws naming the first view it could not
 * find, so a returned binding has every field set.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.messages.R;

public final class FragmentAttachmentActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout shareLocation;

  @NonNull
  public final LinearLayout sharePhoto;

  private FragmentAttachmentActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout shareLocation,
      @NonNull LinearLayout sharePhoto) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareLocation = shareLocation;
    this.sharePhoto = sharePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps root as the layout's own top view, which
    // bind expects, instead of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_attachment_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentActionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the code below runs only
    // with id holding the missing view; if cancelButton is found but shareLocation is not, the
    // error names shareLocation.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.shareLocation;
      LinearLayout shareLocation = ViewBindings.findChildViewById(rootView, id);
      if (shareLocation == null) {
        break missingId;
      }

      id = R.id.sharePhoto;
      LinearLayout sharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sharePhoto == null) {
        break missingId;
      }

      return new FragmentAttachmentActionsBinding((LinearLayout) rootView, cancelButton,
          shareLocation, sharePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
