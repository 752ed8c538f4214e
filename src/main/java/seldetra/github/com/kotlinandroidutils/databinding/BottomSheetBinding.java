/*
 * Binds the bottom sheet layout to typed fields: a LinearLayout root with camera and gallery
 * buttons and a TwoWayGridView. inflate builds the view tree and hands its root to bind. bind
 * resolves each child by id and either returns a binding or throws naming the first missing id.
 * The actions field is the root itself rather than a looked-up child, so actions and getRoot
 * return the same object.
 */
package seldetra.github.com.kotlinandroidutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seldetra.github.com.kotlinandroidutils.R;

import com.jess.ui.TwoWayGridView;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final TwoWayGridView gridview;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actions,
      @NonNull LinearLayout btnCamera, @NonNull LinearLayout btnGallery,
      @NonNull TwoWayGridView gridview) {
    this.rootView = rootView;
    this.actions = actions;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the value passed to bind; attaching is
    // done just below.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first view that is missing.
    int id;
    missingId: {
      // The root serves as the actions container without any lookup, so no id is set for it. A
      // root that is not a LinearLayout fails here with ClassCastException, before any id check.
      LinearLayout actions = (LinearLayout) rootView;

      id = R.id.btn_camera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.gridview;
      TwoWayGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, actions, btnCamera, btnGallery,
          gridview);
    }
    // Only the three lookups can break out of the block, so id is always btn_camera, btn_gallery
    // or gridview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
