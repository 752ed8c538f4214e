/*
 * Binds the paywall layout: a crown image, a title, a reason text and a solution text, a
 * maybe-later text, and an upgrade card with its own text. inflate produces the view tree and
 * passes its root to bind. bind finds each of the seven children by id under that root, in a fixed
 * order, and builds the binding only once all seven are present. If any lookup returns null, no
 * partial binding is returned; a NullPointerException carries the resource name of the missing id
 * instead. Callers hold the binding and use getRoot as the screen's content view along with the
 * public fields.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crownIv;

  @NonNull
  public final TextView maybeLaterTV;

  @NonNull
  public final TextView paywallReasonTV;

  @NonNull
  public final TextView paywallSolutionTV;

  @NonNull
  public final TextView paywallTitleTV;

  @NonNull
  public final CardView upgradeToVipCardView;

  @NonNull
  public final TextView upgradeToVipTextView;

  /**
   * Private, and called only at the end of a successful bind, so each of the seven public fields
   * is non-null whenever the object exists.
   */
  private ActivityPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crownIv,
      @NonNull TextView maybeLaterTV, @NonNull TextView paywallReasonTV,
      @NonNull TextView paywallSolutionTV, @NonNull TextView paywallTitleTV,
      @NonNull CardView upgradeToVipCardView, @NonNull TextView upgradeToVipTextView) {
    this.rootView = rootView;
    this.crownIv = crownIv;
    this.maybeLaterTV = maybeLaterTV;
    this.paywallReasonTV = paywallReasonTV;
    this.paywallSolutionTV = paywallSolutionTV;
    this.paywallTitleTV = paywallTitleTV;
    this.upgradeToVipCardView = upgradeToVipCardView;
    this.upgradeToVipTextView = upgradeToVipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attachment depends only on attachToParent. When it is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run crownIv first and upgradeToVipTextView last. Reordering them changes which id is
    // reported when several views are missing, but not whether bind succeeds.
    missingId: {
      id = R.id.crownIv;
      ImageView crownIv = ViewBindings.findChildViewById(rootView, id);
      if (crownIv == null) {
        break missingId;
      }

      id = R.id.maybeLaterTV;
      TextView maybeLaterTV = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterTV == null) {
        break missingId;
      }

      id = R.id.paywallReasonTV;
      TextView paywallReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (paywallReasonTV == null) {
        break missingId;
      }

      id = R.id.paywallSolutionTV;
      TextView paywallSolutionTV = ViewBindings.findChildViewById(rootView, id);
      if (paywallSolutionTV == null) {
        break missingId;
      }

      id = R.id.paywallTitleTV;
      TextView paywallTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paywallTitleTV == null) {
        break missingId;
      }

      id = R.id.upgradeToVipCardView;
      CardView upgradeToVipCardView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToVipCardView == null) {
        break missingId;
      }

      id = R.id.upgradeToVipTextView;
      TextView upgradeToVipTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToVipTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here even when all children exist.
      return new ActivityPaywallBinding((ConstraintLayout) rootView, crownIv, maybeLaterTV,
          paywallReasonTV, paywallSolutionTV, paywallTitleTV, upgradeToVipCardView,
          upgradeToVipTextView);
    }
    // getResourceName turns the stored int id into its readable resource name. If six views are
    // found and upgradeToVipTextView is not, that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
