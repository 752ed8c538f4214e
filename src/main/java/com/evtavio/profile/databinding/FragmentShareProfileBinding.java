/*
 * Gives typed access to the share-profile layout and its seven views located beneath it: four
 * CardViews, two ImageViews and a SkeletonLayout. Its NestedScrollView root is also exposed as
 * scrollView. The inflate overloads create the tree and delegate to bind, which checks each
 * required view in field order and stops with the resource name of the first one absent. Every
 * reference is final and fixed once the private constructor runs.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class FragmentShareProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView copyLinkCardView;

  @NonNull
  public final CardView downloadCardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView shareProfileCardView;

  @NonNull
  public final SkeletonLayout shimmerLayout;

  @NonNull
  public final ImageView userBannerImageView;

  private FragmentShareProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView bannerCardView, @NonNull ImageView closeButton,
      @NonNull CardView copyLinkCardView, @NonNull CardView downloadCardView,
      @NonNull NestedScrollView scrollView, @NonNull CardView shareProfileCardView,
      @NonNull SkeletonLayout shimmerLayout, @NonNull ImageView userBannerImageView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.closeButton = closeButton;
    this.copyLinkCardView = copyLinkCardView;
    this.downloadCardView = downloadCardView;
    this.scrollView = scrollView;
    this.shareProfileCardView = shareProfileCardView;
    this.shimmerLayout = shimmerLayout;
    this.userBannerImageView = userBannerImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the view is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static FragmentShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor and drops to the exception below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.bannerCardView;
      // The generic lookup result is cast on assignment, so a view with this ID that is not a
      // CardView throws ClassCastException rather than being reported as missing.
      CardView bannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyLinkCardView;
      CardView copyLinkCardView = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkCardView == null) {
        break missingId;
      }

      id = R.id.downloadCardView;
      CardView downloadCardView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCardView == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the first four views are found; a
      // root that is a ViewGroup but not a NestedScrollView fails here. The constructor call below
      // repeats the same cast.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.shareProfileCardView;
      CardView shareProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCardView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      SkeletonLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.userBannerImageView;
      ImageView userBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (userBannerImageView == null) {
        break missingId;
      }

      return new FragmentShareProfileBinding((NestedScrollView) rootView, bannerCardView,
          closeButton, copyLinkCardView, downloadCardView, scrollView, shareProfileCardView,
          shimmerLayout, userBannerImageView);
    }
    // For example, when only shimmerLayout is missing, the six lookups before it succeed, id
    // equals R.id.shimmerLayout, and the NullPointerException message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
