/*
 * Gives typed access to the views of the fragment_post_tips layout. The inflate methods load it,
 * add it to a parent only on request, and then call bind. bind resolves five text views and the
 * MaterialButton by ID, and throws a NullPointerException naming the first one it cannot find.
 * tooltipUi is the ScrollView root itself, so it and getRoot return the same view.
 */
package com.evtavio.post.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.post.permissions.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPostTipsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cameraPermissionTv;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final MaterialButton tooltipButton;

  @NonNull
  public final ScrollView tooltipUi;

  private FragmentPostTipsBinding(@NonNull ScrollView rootView,
      @NonNull TextView cameraPermissionTv, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull MaterialButton tooltipButton, @NonNull ScrollView tooltipUi) {
    this.rootView = rootView;
    this.cameraPermissionTv = cameraPermissionTv;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tooltipButton = tooltipButton;
    this.tooltipUi = tooltipUi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_post_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.cameraPermissionTv;
      TextView cameraPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionTv == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      MaterialButton tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      // This step runs only after all six lookups have succeeded, and it does no search. It fails
      // only by ClassCastException when the root is not a ScrollView.
      ScrollView tooltipUi = (ScrollView) rootView;

      // The root is passed twice, as rootView and as tooltipUi.
      return new FragmentPostTipsBinding((ScrollView) rootView, cameraPermissionTv, textView5,
          textView6, textView8, textView9, tooltipButton, tooltipUi);
    }
    // For example, if tooltipButton is missing, the five text views are found and dropped, and the
    // message names R.id.tooltipButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
