/*
 * Binds the feed layout to its tabs, create button, message container and posts list. Both inflate
 * variants end in bind, which fetches the four required views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a layout edit that drops or renames
 * one of them fails at inflation instead of later.
 */
package com.evtavio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtavio.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_community_time_line: the feed tabs, the create button, a container for the empty or login card, and the posts.
 */
public final class FragmentCommunityTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialButton createPostButton;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final RecyclerView postsRecyclerView;

  private FragmentCommunityTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs,
      @NonNull MaterialButton createPostButton,
      @NonNull FrameLayout messageContainer,
      @NonNull RecyclerView postsRecyclerView) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.createPostButton = createPostButton;
    this.messageContainer = messageContainer;
    this.postsRecyclerView = postsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_time_line, parent, false);
    // The root joins the parent only here, after inflating with attachToParent false, so inflate
    // never attaches twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the id it is about to look up before the lookup, so a break leaves the id
    // of the view that was missing.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.createPostButton;
      MaterialButton createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.postsRecyclerView;
      RecyclerView postsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (postsRecyclerView == null) {
        break missingId;
      }

      // Only reached with all four views found; the root is cast to LinearLayout, the layout's
      // expected top element.
      return new FragmentCommunityTimeLineBinding((LinearLayout) rootView, tabs, createPostButton, messageContainer, postsRecyclerView);
    }
    // Resolves the numeric id to its resource name for the message; with tabs missing, the name
    // ends in :id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
