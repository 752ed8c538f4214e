/*
 * Holds typed references to the views of the fragment_manage_subscription layout, so callers can
 * reach them without repeated id lookups. A caller gets an instance from one of the inflate
 * methods, which inflate that layout and pass its root to bind, or by calling bind directly on a
 * view already inflated from that layout. bind searches under the root for twenty-two child ids
 * and builds the instance only when every one is found. If any id is missing, it throws and names
 * the first missing id. The root must be a ConstraintLayout because bind casts it, and getRoot
 * returns that same view.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

/**
 * Every public field is final and is set once through the private constructor, so the references
 * stay fixed for the life of the instance, although the views they point at can still change their
 * content.
 */
public final class FragmentManageSubscriptionBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout, and is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed AppCompatImageView, so the view carrying this id must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView billingPeriodLabel;

  @NonNull
  public final TextView billingPeriodTv;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final TextView cancelSubscriptionButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView contactSupportButton;

  @NonNull
  public final TextView contactUsLabel;

  @NonNull
  public final TextView currentSubscriptionLabel;

  @NonNull
  public final TextView currentSubscriptionTv;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView learnMoreLabel;

  @NonNull
  public final TextView renewalAmountLabel;

  @NonNull
  public final TextView renewalAmountTv;

  @NonNull
  public final TextView renewalDateLabel;

  @NonNull
  public final TextView renewalDateTv;

  /**
   * The field is typed AppCompatTextView rather than TextView, so a plain TextView under the
   * titleTv id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout vipSummery;

  @NonNull
  public final TextView yearlyUpgradeHint;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The arguments are stored with no further checks.
   */
  private FragmentManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull TextView billingPeriodLabel,
      @NonNull TextView billingPeriodTv, @NonNull TextView cancelLabel,
      @NonNull TextView cancelSubscriptionButton, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView contactSupportButton, @NonNull TextView contactUsLabel,
      @NonNull TextView currentSubscriptionLabel, @NonNull TextView currentSubscriptionTv,
      @NonNull TextView learnMoreButton, @NonNull TextView learnMoreLabel,
      @NonNull TextView renewalAmountLabel, @NonNull TextView renewalAmountTv,
      @NonNull TextView renewalDateLabel, @NonNull TextView renewalDateTv,
      @NonNull AppCompatTextView titleTv, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ConstraintLayout vipSummery, @NonNull TextView yearlyUpgradeHint) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.billingPeriodLabel = billingPeriodLabel;
    this.billingPeriodTv = billingPeriodTv;
    this.cancelLabel = cancelLabel;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.contactSupportButton = contactSupportButton;
    this.contactUsLabel = contactUsLabel;
    this.currentSubscriptionLabel = currentSubscriptionLabel;
    this.currentSubscriptionTv = currentSubscriptionTv;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreLabel = learnMoreLabel;
    this.renewalAmountLabel = renewalAmountLabel;
    this.renewalAmountTv = renewalAmountTv;
    this.renewalDateLabel = renewalDateLabel;
    this.renewalDateTv = renewalDateTv;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
    this.vipSummery = vipSummery;
    this.yearlyUpgradeHint = yearlyUpgradeHint;
  }

  /**
   * Returns the same ConstraintLayout that bind received. When inflate was called without
   * attaching, this is the view the caller must add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so inflate returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, which is why attachToParent set to true
      // requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any addView, so a layout with a missing id throws only after its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it while id
    // still holds the failing resource id. Reaching the return inside the block skips that error
    // code.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when the id is absent. Its result is cast to the type of the local variable.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingPeriodLabel;
      TextView billingPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingPeriodLabel == null) {
        break missingId;
      }

      id = R.id.billingPeriodTv;
      TextView billingPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (billingPeriodTv == null) {
        break missingId;
      }

      id = R.id.cancelLabel;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionButton;
      TextView cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      // Plain container layouts are required in the same way as the text views, so removing any of
      // these ids from the layout makes bind throw.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      TextView contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.contactUsLabel;
      TextView contactUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLabel == null) {
        break missingId;
      }

      id = R.id.currentSubscriptionLabel;
      TextView currentSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.currentSubscriptionTv;
      TextView currentSubscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionTv == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learnMoreLabel;
      TextView learnMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLabel == null) {
        break missingId;
      }

      id = R.id.renewalAmountLabel;
      TextView renewalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (renewalAmountLabel == null) {
        break missingId;
      }

      id = R.id.renewalAmountTv;
      TextView renewalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (renewalAmountTv == null) {
        break missingId;
      }

      id = R.id.renewalDateLabel;
      TextView renewalDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateLabel == null) {
        break missingId;
      }

      id = R.id.renewalDateTv;
      TextView renewalDateTv = ViewBindings.findChildViewById(rootView, id);
      if (renewalDateTv == null) {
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

      id = R.id.vipSummery;
      ConstraintLayout vipSummery = ViewBindings.findChildViewById(rootView, id);
      if (vipSummery == null) {
        break missingId;
      }

      id = R.id.yearlyUpgradeHint;
      TextView yearlyUpgradeHint = ViewBindings.findChildViewById(rootView, id);
      if (yearlyUpgradeHint == null) {
        break missingId;
      }

      // This point is reached only when all twenty-two lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentManageSubscriptionBinding((ConstraintLayout) rootView, backButton,
          billingPeriodLabel, billingPeriodTv, cancelLabel, cancelSubscriptionButton,
          constraintLayout2, constraintLayout3, constraintLayout4, contactSupportButton,
          contactUsLabel, currentSubscriptionLabel, currentSubscriptionTv, learnMoreButton,
          learnMoreLabel, renewalAmountLabel, renewalAmountTv, renewalDateLabel, renewalDateTv,
          titleTv, toolbarLayout, vipSummery, yearlyUpgradeHint);
    }
    // getResourceName turns the failing id into its full resource name. For example, a missing
    // back button yields a name ending in id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If several are absent, the later ones surface one at
    // a time as each earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
