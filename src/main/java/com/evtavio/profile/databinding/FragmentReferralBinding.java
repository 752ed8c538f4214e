/*
 * Gives typed access to the views of the referral screen, all under a pull-to-refresh root. These
 * are a link card with its copy icon, cards and texts for clicks, installs and signups, an info
 * card, a redeem button, texts and a back arrow. inflate loads the layout and passes its root to
 * bind, which searches twenty-two children by id in a fixed order, stops at the first missing one
 * and throws with its resource name. The swipe-refresh field is taken from the root itself rather
 * than searched for. Only a fully filled binding is ever returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The card fields get their type from the assignment in bind, so a view with the same id but
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final MaterialCardView addInfoCard;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialCardView clicksCard;

  @NonNull
  public final TextView clicksTitleTv;

  @NonNull
  public final TextView clicksTv;

  /**
   * A ConstraintLayout found by id inside the root; it is a different view from rootView, which is
   * a SwipeRefreshLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView copyLinkImage;

  /**
   * Field name follows the layout id get_signupss_tv as written.
   */
  @NonNull
  public final TextView getSignupssTv;

  @NonNull
  public final MaterialCardView installsCard;

  @NonNull
  public final TextView installsTitleTv;

  @NonNull
  public final TextView installsTv;

  @NonNull
  public final MaterialCardView linkCard;

  @NonNull
  public final TextView linkStatisticsTv;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final TextView referralInfoTv;

  @NonNull
  public final TextView shareLinkTv;

  @NonNull
  public final TextView signupCountTv;

  @NonNull
  public final MaterialCardView signupsCard;

  @NonNull
  public final TextView signupsTitleTv;

  @NonNull
  public final TextView signupsTv;

  /**
   * The same object as rootView, because bind assigns it from the cast root; getRoot and this
   * field are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores each argument as given; no checks are made here.
   */
  private FragmentReferralBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView addInfoCard, @NonNull ImageView backImageView,
      @NonNull MaterialCardView clicksCard, @NonNull TextView clicksTitleTv,
      @NonNull TextView clicksTv, @NonNull ConstraintLayout container,
      @NonNull ImageView copyLinkImage, @NonNull TextView getSignupssTv,
      @NonNull MaterialCardView installsCard, @NonNull TextView installsTitleTv,
      @NonNull TextView installsTv, @NonNull MaterialCardView linkCard,
      @NonNull TextView linkStatisticsTv, @NonNull TextView linkTv,
      @NonNull MaterialButton redeemButton, @NonNull TextView referralInfoTv,
      @NonNull TextView shareLinkTv, @NonNull TextView signupCountTv,
      @NonNull MaterialCardView signupsCard, @NonNull TextView signupsTitleTv,
      @NonNull TextView signupsTv, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addInfoCard = addInfoCard;
    this.backImageView = backImageView;
    this.clicksCard = clicksCard;
    this.clicksTitleTv = clicksTitleTv;
    this.clicksTv = clicksTv;
    this.container = container;
    this.copyLinkImage = copyLinkImage;
    this.getSignupssTv = getSignupssTv;
    this.installsCard = installsCard;
    this.installsTitleTv = installsTitleTv;
    this.installsTv = installsTv;
    this.linkCard = linkCard;
    this.linkStatisticsTv = linkStatisticsTv;
    this.linkTv = linkTv;
    this.redeemButton = redeemButton;
    this.referralInfoTv = referralInfoTv;
    this.shareLinkTv = shareLinkTv;
    this.signupCountTv = signupCountTv;
    this.signupsCard = signupsCard;
    this.signupsTitleTv = signupsTitleTv;
    this.signupsTv = signupsTv;
    this.swipeToRefresh = swipeToRefresh;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, so bind
    // gets the SwipeRefreshLayout it casts; attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Every lookup sets id first and breaks out on null, so after the block id names the first
    // missing view. If only linkCard is absent, eleven checks pass, the twelfth breaks with id
    // equal to R.id.linkCard, and the message names that id.
    missingId: {
      id = R.id.addInfoCard;
      MaterialCardView addInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (addInfoCard == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.clicksCard;
      MaterialCardView clicksCard = ViewBindings.findChildViewById(rootView, id);
      if (clicksCard == null) {
        break missingId;
      }

      // Layout ids mix snake_case and camelCase, while the fields are all camelCase, so
      // clicks_title_tv is read into clicksTitleTv.
      id = R.id.clicks_title_tv;
      TextView clicksTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (clicksTitleTv == null) {
        break missingId;
      }

      id = R.id.clicks_tv;
      TextView clicksTv = ViewBindings.findChildViewById(rootView, id);
      if (clicksTv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copyLinkImage;
      ImageView copyLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkImage == null) {
        break missingId;
      }

      id = R.id.get_signupss_tv;
      TextView getSignupssTv = ViewBindings.findChildViewById(rootView, id);
      if (getSignupssTv == null) {
        break missingId;
      }

      id = R.id.installsCard;
      MaterialCardView installsCard = ViewBindings.findChildViewById(rootView, id);
      if (installsCard == null) {
        break missingId;
      }

      id = R.id.installs_title_tv;
      TextView installsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (installsTitleTv == null) {
        break missingId;
      }

      id = R.id.installs_tv;
      TextView installsTv = ViewBindings.findChildViewById(rootView, id);
      if (installsTv == null) {
        break missingId;
      }

      id = R.id.linkCard;
      MaterialCardView linkCard = ViewBindings.findChildViewById(rootView, id);
      if (linkCard == null) {
        break missingId;
      }

      id = R.id.link_statistics_tv;
      TextView linkStatisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (linkStatisticsTv == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.referral_info_tv;
      TextView referralInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (referralInfoTv == null) {
        break missingId;
      }

      id = R.id.share_link_tv;
      TextView shareLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTv == null) {
        break missingId;
      }

      id = R.id.signup_count_tv;
      TextView signupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (signupCountTv == null) {
        break missingId;
      }

      id = R.id.signupsCard;
      MaterialCardView signupsCard = ViewBindings.findChildViewById(rootView, id);
      if (signupsCard == null) {
        break missingId;
      }

      id = R.id.signups_title_tv;
      TextView signupsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signupsTitleTv == null) {
        break missingId;
      }

      id = R.id.signups_tv;
      TextView signupsTv = ViewBindings.findChildViewById(rootView, id);
      if (signupsTv == null) {
        break missingId;
      }

      // Not a lookup, so id is left at R.id.signups_tv. A root that is not a SwipeRefreshLayout
      // throws ClassCastException here, after the earlier lookups succeeded.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      // Searched after the cast above, so a wrong root type is reported before a missing title
      // text.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root and swipeToRefresh arguments are the same cast view.
      return new FragmentReferralBinding((SwipeRefreshLayout) rootView, addInfoCard, backImageView,
          clicksCard, clicksTitleTv, clicksTv, container, copyLinkImage, getSignupssTv,
          installsCard, installsTitleTv, installsTv, linkCard, linkStatisticsTv, linkTv,
          redeemButton, referralInfoTv, shareLinkTv, signupCountTv, signupsCard, signupsTitleTv,
          signupsTv, swipeToRefresh, titleTv);
    }
    // Reached only through a break; getResourceName turns id into its package-qualified name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
