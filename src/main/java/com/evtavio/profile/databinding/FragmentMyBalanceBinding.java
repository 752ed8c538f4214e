/*
 * Binds the fragment_my_balance layout, whose root is a NestedScrollView, to fourteen typed view
 * fields. Callers use inflate, which inflates the layout and passes its root to bind, or call bind
 * on an existing root. bind checks each required id in field order and throws on the first absent
 * one. The scrollview field is not looked up: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMyBalanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView addInfoCard;

  @NonNull
  public final TextView availableBalanceTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView balanceAmountTv;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the same object as rootView. bind assigns it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView setupButton;

  @NonNull
  public final ImageView supportImageView;

  @NonNull
  public final TextView supportUnreadCount;

  @NonNull
  public final TextView textView6;

  /**
   * Looked up under the id title_tv, unlike the other fields, whose ids match their field names.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialButton transferButton;

  @NonNull
  public final TextView transferHintTv;

  /**
   * No adapter is attached here, so the list shows no items until the caller sets one.
   */
  @NonNull
  public final RecyclerView transfersRecyclerView;

  /**
   * Private constructor that receives the root twice, as rootView and as scrollview, and stores
   * every argument unchanged.
   */
  private FragmentMyBalanceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView addInfoCard, @NonNull TextView availableBalanceTextView,
      @NonNull ImageView backImageView, @NonNull TextView balanceAmountTv,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView scrollview,
      @NonNull TextView setupButton, @NonNull ImageView supportImageView,
      @NonNull TextView supportUnreadCount, @NonNull TextView textView6, @NonNull TextView titleTv,
      @NonNull MaterialButton transferButton, @NonNull TextView transferHintTv,
      @NonNull RecyclerView transfersRecyclerView) {
    this.rootView = rootView;
    this.addInfoCard = addInfoCard;
    this.availableBalanceTextView = availableBalanceTextView;
    this.backImageView = backImageView;
    this.balanceAmountTv = balanceAmountTv;
    this.container = container;
    this.scrollview = scrollview;
    this.setupButton = setupButton;
    this.supportImageView = supportImageView;
    this.supportUnreadCount = supportUnreadCount;
    this.textView6 = textView6;
    this.titleTv = titleTv;
    this.transferButton = transferButton;
    this.transferHintTv = transferHintTv;
    this.transfersRecyclerView = transfersRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the layout root is returned rather than the parent. A
    // non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_balance, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBalanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.addInfoCard;
      MaterialCardView addInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (addInfoCard == null) {
        break missingId;
      }

      id = R.id.availableBalanceTextView;
      TextView availableBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.balanceAmountTv;
      TextView balanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so an id on the root itself would not be
      // found. The root is therefore taken directly by cast, and this line throws
      // ClassCastException if it is not a NestedScrollView.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.setupButton;
      TextView setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      ImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.supportUnreadCount;
      TextView supportUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (supportUnreadCount == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transferButton;
      MaterialButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.transferHintTv;
      TextView transferHintTv = ViewBindings.findChildViewById(rootView, id);
      if (transferHintTv == null) {
        break missingId;
      }

      id = R.id.transfersRecyclerView;
      RecyclerView transfersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transfersRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again and also passed as scrollview, so both constructor arguments refer
      // to one view.
      return new FragmentMyBalanceBinding((NestedScrollView) rootView, addInfoCard,
          availableBalanceTextView, backImageView, balanceAmountTv, container, scrollview,
          setupButton, supportImageView, supportUnreadCount, textView6, titleTv, transferButton,
          transferHintTv, transfersRecyclerView);
    }
    // Turns the id left by the failed lookup into its resource name. If addInfoCard is the first
    // missing view, the name ends in id/addInfoCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
