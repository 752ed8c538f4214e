/*
 * Binds the cancel subscription screen: a ScrollView root with a toolbar layout, back icon, title,
 * hint text, image, cancel control and contact support button. inflate delegates to bind, which
 * resolves seven children by id and constructs the binding only after all are found, so each
 * public field is non-null. A missing child aborts binding with a NullPointerException naming that
 * child's resource.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from the id back_button, whose name differs from this field's; a missing-view error
   * names the id, not the field.
   */
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Held as a TextView, not a MaterialButton; a MaterialButton in the layout still binds since it
   * extends TextView.
   */
  @NonNull
  public final TextView cancelSubscriptionButton;

  @NonNull
  public final TextView cancellationHintTv;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final ImageView noResultsIv;

  /**
   * Declared as AppCompatTextView, so a view under titleTv that is not an AppCompatTextView fails
   * the inferred cast in bind.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private FragmentCancelSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView backButton, @NonNull TextView cancelSubscriptionButton,
      @NonNull TextView cancellationHintTv, @NonNull MaterialButton contactSupportButton,
      @NonNull ImageView noResultsIv, @NonNull AppCompatTextView titleTv,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.cancellationHintTv = cancellationHintTv;
    this.contactSupportButton = contactSupportButton;
    this.noResultsIv = noResultsIv;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ScrollView root is what gets returned and passed to bind;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order with id written before each, so on a break id holds the first
    // missing one; e.g. if back_button is absent, back_button is reported even when later ids are
    // also absent.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionButton;
      TextView cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.cancellationHintTv;
      TextView cancellationHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cancellationHintTv == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.noResultsIv;
      ImageView noResultsIv = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentCancelSubscriptionBinding((ScrollView) rootView, backButton,
          cancelSubscriptionButton, cancellationHintTv, contactSupportButton, noResultsIv, titleTv,
          toolbarLayout);
    }
    // getResourceName yields a package:type/entry string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
