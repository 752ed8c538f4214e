/*
 * Gives typed, direct access to the views of the profile fragment layout, so callers don't look
 * each one up by id themselves. Both inflate overloads inflate R.layout.fragment_profile and hand
 * the resulting root to bind. bind looks up every required child by id, stops at the first one it
 * cannot find, and only builds an instance once all of them are present. The root must be a
 * SwipeRefreshLayout, which serves as both getRoot and the swipeToRefresh field. The shimmer
 * section is exposed as its own nested ShimmerLayoutBinding rather than as a plain view.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavio.profile.R;
import com.evtavio.profile.viewprofile.CustomAppBarLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can ask for the root view. Every public field is final
 * and assigned once in the private constructor, and bind calls that constructor only after each
 * lookup has returned a non-null view.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This is the inflated top-level view that getRoot returns. It is the same object as
   * swipeToRefresh, because bind casts rootView for both.
   */
  private final SwipeRefreshLayout rootView;

  /**
   * The public fields, the constructor parameters and the lookups in bind all use the same order.
   * Keeping the three in step makes it easier to check that each view reaches the field of the
   * same name.
   */
  public final LinearLayoutCompat accountTypeCardView;

  public final CustomAppBarLayout appBar;

  public final LinearLayoutCompat askBuddyCardView;

  public final CircleImageView avatarIv;

  public final ImageView backButton;

  public final LinearLayoutCompat balanceButton;

  public final LinearLayoutCompat boostsButton;

  public final LinearLayoutCompat cashbackButton;

  public final LinearLayoutCompat contactSupportCard;

  public final ImageView coverIv;

  /**
   * Declared as a plain View, so anything beyond the View API needs a cast at the call site.
   */
  public final View divider;

  public final LinearLayoutCompat editProfileCardView;

  public final CardView followButton;

  public final TextView followTextView;

  public final ConstraintLayout followerContainer;

  public final TextView followerNumberText;

  public final TextView followerTextView;

  public final LinearLayoutCompat getReviewsCardView;

  /**
   * A ConstraintLayout Barrier is still a View subclass with an id, so bind finds it and checks it
   * for null like any other child.
   */
  public final Barrier headerBottomBarrier;

  public final LinearLayoutCompat inviteFriendCardView;

  public final TextView joinedAtTv;

  public final TextView locationTextView;

  public final TextView nameTextView;

  public final LinearLayoutCompat petProfileCardView;

  public final ConstraintLayout profileContainer;

  public final CoordinatorLayout profileCoordinatorLayout;

  public final ProgressBar profileLoading;

  public final FlexboxLayout profileTopSection;

  public final ViewPager2 profileViewpager;

  public final ScaleRatingBar ratingBar;

  public final TextView ratingTextView;

  public final CardView reviewCardView;

  public final TextView reviewTextView;

  public final LinearLayoutCompat settingsButton;

  public final CardView shareButton;

  public final LinearLayoutCompat shareProfileCardView;

  public final TextView shareTextView;

  /**
   * Holds a nested binding, not a View, so code that needs the shimmer view itself must go through
   * shimmerLayout.getRoot().
   */
  public final ShimmerLayoutBinding shimmerLayout;

  /**
   * Refers to the same SwipeRefreshLayout object as rootView, because bind casts the root itself
   * instead of looking up a child.
   */
  public final SwipeRefreshLayout swipeToRefresh;

  public final TabLayout tabs;

  public final TextView tagTextView;

  public final CollapsingToolbarLayout toolbarLayout;

  public final CardView upgradeToVipCardView;

  public final TextView upgradeToVipTextView;

  public final ImageView verifyBadge;

  public final CardView viewForCenter;

  public final ImageView vipBadge;

  public final LinearLayoutCompat vipCardView;

  public final TextView vipTextview;

  /**
   * Only bind calls this constructor, and it does so after every argument has passed its null
   * check. Many parameters share a type, such as LinearLayoutCompat or TextView. Swapping two of
   * them in the call would still compile but would wire a view to the wrong field, so the argument
   * order in bind must match this list exactly.
   */
  private FragmentProfileBinding(SwipeRefreshLayout rootView,
      LinearLayoutCompat accountTypeCardView, CustomAppBarLayout appBar,
      LinearLayoutCompat askBuddyCardView, CircleImageView avatarIv, ImageView backButton,
      LinearLayoutCompat balanceButton, LinearLayoutCompat boostsButton,
      LinearLayoutCompat cashbackButton, LinearLayoutCompat contactSupportCard, ImageView coverIv,
      View divider, LinearLayoutCompat editProfileCardView, CardView followButton,
      TextView followTextView, ConstraintLayout followerContainer, TextView followerNumberText,
      TextView followerTextView, LinearLayoutCompat getReviewsCardView,
      Barrier headerBottomBarrier, LinearLayoutCompat inviteFriendCardView, TextView joinedAtTv,
      TextView locationTextView, TextView nameTextView, LinearLayoutCompat petProfileCardView,
      ConstraintLayout profileContainer, CoordinatorLayout profileCoordinatorLayout,
      ProgressBar profileLoading, FlexboxLayout profileTopSection, ViewPager2 profileViewpager,
      ScaleRatingBar ratingBar, TextView ratingTextView, CardView reviewCardView,
      TextView reviewTextView, LinearLayoutCompat settingsButton, CardView shareButton,
      LinearLayoutCompat shareProfileCardView, TextView shareTextView,
      ShimmerLayoutBinding shimmerLayout, SwipeRefreshLayout swipeToRefresh, TabLayout tabs,
      TextView tagTextView, CollapsingToolbarLayout toolbarLayout, CardView upgradeToVipCardView,
      TextView upgradeToVipTextView, ImageView verifyBadge, CardView viewForCenter,
      ImageView vipBadge, LinearLayoutCompat vipCardView, TextView vipTextview) {
    // Plain field assignments; the constructor does no validation of its own and relies entirely
    // on bind's checks.
    this.rootView = rootView;
    this.accountTypeCardView = accountTypeCardView;
    this.appBar = appBar;
    this.askBuddyCardView = askBuddyCardView;
    this.avatarIv = avatarIv;
    this.backButton = backButton;
    this.balanceButton = balanceButton;
    this.boostsButton = boostsButton;
    this.cashbackButton = cashbackButton;
    this.contactSupportCard = contactSupportCard;
    this.coverIv = coverIv;
    this.divider = divider;
    this.editProfileCardView = editProfileCardView;
    this.followButton = followButton;
    this.followTextView = followTextView;
    this.followerContainer = followerContainer;
    this.followerNumberText = followerNumberText;
    this.followerTextView = followerTextView;
    this.getReviewsCardView = getReviewsCardView;
    this.headerBottomBarrier = headerBottomBarrier;
    this.inviteFriendCardView = inviteFriendCardView;
    this.joinedAtTv = joinedAtTv;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.petProfileCardView = petProfileCardView;
    this.profileContainer = profileContainer;
    this.profileCoordinatorLayout = profileCoordinatorLayout;
    this.profileLoading = profileLoading;
    this.profileTopSection = profileTopSection;
    this.profileViewpager = profileViewpager;
    this.ratingBar = ratingBar;
    this.ratingTextView = ratingTextView;
    this.reviewCardView = reviewCardView;
    this.reviewTextView = reviewTextView;
    this.settingsButton = settingsButton;
    this.shareButton = shareButton;
    this.shareProfileCardView = shareProfileCardView;
    this.shareTextView = shareTextView;
    this.shimmerLayout = shimmerLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.tagTextView = tagTextView;
    this.toolbarLayout = toolbarLayout;
    this.upgradeToVipCardView = upgradeToVipCardView;
    this.upgradeToVipTextView = upgradeToVipTextView;
    this.verifyBadge = verifyBadge;
    this.viewForCenter = viewForCenter;
    this.vipBadge = vipBadge;
    this.vipCardView = vipCardView;
    this.vipTextview = vipTextview;
  }

  /**
   * The return type narrows ViewBinding's View to SwipeRefreshLayout, so callers get
   * refresh-specific methods without a cast.
   */
  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The inflater therefore has no parent from which to
   * build layout params for the root, and the caller adds or returns the root itself.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView would then throw a
   * NullPointerException. When attachToParent is false, parent may be null and is passed only to
   * the inflater.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because with true the
    // inflater would return the parent instead of the layout root. Keeping the layout root lets
    // bind cast it to SwipeRefreshLayout. Passing a non-null parent still lets the inflater build
    // layout params that suit that parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same view tree as attachToRoot true, but keeps
      // a reference to the layout root.
      parent.addView(root);
    }
    // bind runs after any attaching. A missing view therefore throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, for example a view the framework already
   * created. If the root is not a SwipeRefreshLayout, the cast further down throws
   * ClassCastException, but only once every lookup before it has succeeded. Otherwise a missing id
   * is reported first. An id that is present but attached to a view of another class also fails at
   * the assignment with ClassCastException, because the lookup's generic return type is checked
   * only there.
   */
  public static FragmentProfileBinding bind(View rootView) {
    // The first missing view breaks out with its id left in id.
    int id;
    // This block ends in a return, so its closing brace is never reached normally. Code after the
    // block runs only when a lookup breaks out.
    missingId: {
      // id is reassigned before each lookup so that, at the moment of any break, it holds exactly
      // the id of the view that was not found.
      id = R.id.accountTypeCardView;
      // ViewBindings.findChildViewById searches the descendants of rootView. The type of the
      // result comes from the declared type of the local variable it is assigned to.
      LinearLayoutCompat accountTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeCardView == null) {
        break missingId;
      }

      id = R.id.appBar;
      CustomAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.askBuddyCardView;
      LinearLayoutCompat askBuddyCardView = ViewBindings.findChildViewById(rootView, id);
      if (askBuddyCardView == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balanceButton;
      LinearLayoutCompat balanceButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceButton == null) {
        break missingId;
      }

      id = R.id.boostsButton;
      LinearLayoutCompat boostsButton = ViewBindings.findChildViewById(rootView, id);
      if (boostsButton == null) {
        break missingId;
      }

      id = R.id.cashbackButton;
      LinearLayoutCompat cashbackButton = ViewBindings.findChildViewById(rootView, id);
      if (cashbackButton == null) {
        break missingId;
      }

      id = R.id.contactSupportCard;
      LinearLayoutCompat contactSupportCard = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportCard == null) {
        break missingId;
      }

      id = R.id.coverIv;
      // Example: if the tree lacks the coverIv id, every lookup from accountTypeCardView through
      // contactSupportCard succeeds. This check then breaks out with id equal to R.id.coverIv, and
      // no later views are looked up.
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editProfileCardView;
      LinearLayoutCompat editProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileCardView == null) {
        break missingId;
      }

      id = R.id.followButton;
      CardView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.followerContainer;
      ConstraintLayout followerContainer = ViewBindings.findChildViewById(rootView, id);
      if (followerContainer == null) {
        break missingId;
      }

      id = R.id.followerNumberText;
      TextView followerNumberText = ViewBindings.findChildViewById(rootView, id);
      if (followerNumberText == null) {
        break missingId;
      }

      id = R.id.followerTextView;
      TextView followerTextView = ViewBindings.findChildViewById(rootView, id);
      if (followerTextView == null) {
        break missingId;
      }

      id = R.id.getReviewsCardView;
      LinearLayoutCompat getReviewsCardView = ViewBindings.findChildViewById(rootView, id);
      if (getReviewsCardView == null) {
        break missingId;
      }

      id = R.id.headerBottomBarrier;
      Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.inviteFriendCardView;
      LinearLayoutCompat inviteFriendCardView = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendCardView == null) {
        break missingId;
      }

      id = R.id.joinedAtTv;
      TextView joinedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (joinedAtTv == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.petProfileCardView;
      LinearLayoutCompat petProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (petProfileCardView == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileCoordinatorLayout;
      CoordinatorLayout profileCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.profileLoading;
      ProgressBar profileLoading = ViewBindings.findChildViewById(rootView, id);
      if (profileLoading == null) {
        break missingId;
      }

      id = R.id.profileTopSection;
      FlexboxLayout profileTopSection = ViewBindings.findChildViewById(rootView, id);
      if (profileTopSection == null) {
        break missingId;
      }

      id = R.id.profileViewpager;
      ViewPager2 profileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewpager == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.reviewCardView;
      CardView reviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCardView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      LinearLayoutCompat settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      CardView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareProfileCardView;
      LinearLayoutCompat shareProfileCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCardView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The shimmer section is found as an ordinary View first. Only its presence is checked here,
      // and its own children are resolved by the nested bind below.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // If ShimmerLayoutBinding.bind throws, that exception leaves this method directly. It never
      // reaches the missingId path, so its message comes from the nested binding rather than from
      // this method.
      ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

      // The root is not looked up, so there is no null check and id is not updated. A failing cast
      // here throws ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast. A missing tabs id still reports through the same break
      // path as the earlier views.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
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

      id = R.id.verifyBadge;
      ImageView verifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadge == null) {
        break missingId;
      }

      id = R.id.viewForCenter;
      CardView viewForCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewForCenter == null) {
        break missingId;
      }

      id = R.id.vipBadge;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.vipCardView;
      LinearLayoutCompat vipCardView = ViewBindings.findChildViewById(rootView, id);
      if (vipCardView == null) {
        break missingId;
      }

      // This is the last required view. Once it passes, every local is non-null and the instance
      // can be built.
      id = R.id.vipTextview;
      TextView vipTextview = ViewBindings.findChildViewById(rootView, id);
      if (vipTextview == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. It is the same object as
      // swipeToRefresh, so both fields point at one view.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, accountTypeCardView, appBar,
          askBuddyCardView, avatarIv, backButton, balanceButton, boostsButton, cashbackButton,
          contactSupportCard, coverIv, divider, editProfileCardView, followButton, followTextView,
          followerContainer, followerNumberText, followerTextView, getReviewsCardView,
          headerBottomBarrier, inviteFriendCardView, joinedAtTv, locationTextView, nameTextView,
          petProfileCardView, profileContainer, profileCoordinatorLayout, profileLoading,
          profileTopSection, profileViewpager, ratingBar, ratingTextView, reviewCardView,
          reviewTextView, settingsButton, shareButton, shareProfileCardView, shareTextView,
          binding_shimmerLayout, swipeToRefresh, tabs, tagTextView, toolbarLayout,
          upgradeToVipCardView, upgradeToVipTextView, verifyBadge, viewForCenter, vipBadge,
          vipCardView, vipTextview);
    }
    // Only reached after a break. getResourceName turns the numeric id into a readable name in
    // package:type/entry form, for example the coverIv case above becomes a name ending in
    // id/coverIv. An id unknown to these resources would make getResourceName itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name. A caller that
    // wants to recover from an incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
