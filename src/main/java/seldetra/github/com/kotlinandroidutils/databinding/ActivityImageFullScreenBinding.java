/*
 * Binds the full-screen image layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the close button and the PhotoView by id, then either builds the
 * binding or throws naming the first id it could not find.
 */
package seldetra.github.com.kotlinandroidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import seldetra.github.com.kotlinandroidutils.R;

public final class ActivityImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PhotoView photoView;

  private ActivityImageFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the new root rather than
    // the parent, so bind gets the right view; the parent still supplies layout params, and the
    // attach happens just below.
    View root = inflater.inflate(R.layout.activity_image_full_screen, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after both lookups succeed.
      return new ActivityImageFullScreenBinding((ConstraintLayout) rootView, closeButton,
          photoView);
    }
    // This is reached only through a break, so id holds the failed lookup; getResourceName turns
    // that number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
