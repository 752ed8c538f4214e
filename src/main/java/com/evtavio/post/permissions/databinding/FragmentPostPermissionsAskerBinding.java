/*
 * Gives typed access to the views of the fragment_post_permissions_asker layout. The inflate
 * methods load it, add it to a parent only on request, and then call bind. bind resolves six
 * children by ID: the camera, location and microphone text views, the close image, and two unnamed
 * text views. It stops at the first missing one and throws a NullPointerException that names it.
 * permissionAskerContainer is not looked up, because it is the ScrollView root itself.
 */
package com.evtavio.post.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.post.permissions.R;

public final class FragmentPostPermissionsAskerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cameraPermissionTv;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView locationPermissionTv;

  @NonNull
  public final TextView microphonePermissionTv;

  @NonNull
  public final ScrollView permissionAskerContainer;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private FragmentPostPermissionsAskerBinding(@NonNull ScrollView rootView,
      @NonNull TextView cameraPermissionTv, @NonNull ImageView closeImageView,
      @NonNull TextView locationPermissionTv, @NonNull TextView microphonePermissionTv,
      @NonNull ScrollView permissionAskerContainer, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cameraPermissionTv = cameraPermissionTv;
    this.closeImageView = closeImageView;
    this.locationPermissionTv = locationPermissionTv;
    this.microphonePermissionTv = microphonePermissionTv;
    this.permissionAskerContainer = permissionAskerContainer;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostPermissionsAskerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostPermissionsAskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_permissions_asker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostPermissionsAskerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves the missing view's ID in id for the message
    // below.
    missingId: {
      id = R.id.cameraPermissionTv;
      TextView cameraPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionTv == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.locationPermissionTv;
      TextView locationPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTv == null) {
        break missingId;
      }

      id = R.id.microphonePermissionTv;
      TextView microphonePermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (microphonePermissionTv == null) {
        break missingId;
      }

      // No ID lookup happens here, so this step can only fail by ClassCastException when the root
      // is not a ScrollView. id still holds R.id.microphonePermissionTv at this point, but that
      // has no effect because no break follows.
      ScrollView permissionAskerContainer = (ScrollView) rootView;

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

      // rootView and permissionAskerContainer are the same ScrollView, so getRoot and the
      // container field return one object.
      return new FragmentPostPermissionsAskerBinding((ScrollView) rootView, cameraPermissionTv,
          closeImageView, locationPermissionTv, microphonePermissionTv, permissionAskerContainer,
          textView5, textView6);
    }
    // Reached only by a break. For example, if textView6 is absent, the other five lookups succeed
    // and the message names R.id.textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
