/*
 * Holds typed references to the views of the fragment_live layout, whose root is a LinearLayout.
 * Both inflate methods build the view tree and hand its root to bind. bind looks up each required
 * child by id and creates the binding only when all nine are found, so a wrong layout fails at
 * once instead of on first use.
 */
package com.evtavio.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtavio.feature.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_live: the stream's title, streamer, viewers, price and deposits, and its chat.
 */
public final class FragmentLiveBinding implements ViewBinding {
  /**
   * The layout's root, reached by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView streamerNameTv;

  @NonNull
  public final TextView viewersCountTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView depositsTv;

  @NonNull
  public final MaterialButton depositButton;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final MaterialButton sendButton;

  private FragmentLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTv,
      @NonNull TextView streamerNameTv,
      @NonNull TextView viewersCountTv,
      @NonNull TextView priceTv,
      @NonNull TextView depositsTv,
      @NonNull MaterialButton depositButton,
      @NonNull RecyclerView messagesRecyclerView,
      @NonNull TextInputEditText messageInput,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.streamerNameTv = streamerNameTv;
    this.viewersCountTv = viewersCountTv;
    this.priceTv = priceTv;
    this.depositsTv = depositsTv;
    this.depositButton = depositButton;
    this.messagesRecyclerView = messagesRecyclerView;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself afterwards, so the returned view
    // is always the layout's own root rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was
    // missing.
    int id;
    // A break leaves this labelled block at the first missing view; reaching its end returns the
    // binding, so the code after the block runs only on failure.
    missingId: {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.streamerNameTv;
      TextView streamerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (streamerNameTv == null) {
        break missingId;
      }

      id = R.id.viewersCountTv;
      TextView viewersCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewersCountTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.depositsTv;
      TextView depositsTv = ViewBindings.findChildViewById(rootView, id);
      if (depositsTv == null) {
        break missingId;
      }

      id = R.id.depositButton;
      MaterialButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.messagesRecyclerView;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageInput;
      TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; another view with the same child
      // ids fails here with ClassCastException.
      return new FragmentLiveBinding((LinearLayout) rootView, titleTv, streamerNameTv, viewersCountTv, priceTv, depositsTv, depositButton, messagesRecyclerView, messageInput, sendButton);
    }
    // Reports the missing view by its full resource name, such as package:id/priceTv, rather than
    // by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
