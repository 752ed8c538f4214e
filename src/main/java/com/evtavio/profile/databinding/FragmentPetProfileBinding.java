/*
 * Binds the views of the pet profile layout to typed fields so callers can reach each one without
 * looking it up themselves. Both inflate overloads end in bind, which looks up every child view by
 * its id in a fixed order. If any view is missing, bind throws a NullPointerException that names
 * the first missing id. Otherwise it builds one immutable holder whose root must be a
 * SwipeRefreshLayout, and getRoot hands that root back.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtavio.profile.R;
import com.evtavio.profile.viewprofile.CustomAppBarLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every public field holds a non-null view found under the root.
 */
public final class FragmentPetProfileBinding implements ViewBinding {
  /**
   * This is the same object as swipeToRefresh, because bind casts the one root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FlexboxLayout actionsContainer;

  @NonNull
  public final FloatingActionButton addPostFAB;

  @NonNull
  public final CustomAppBarLayout appBar;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView breedTextView;

  @NonNull
  public final LinearLayoutCompat contactVetCardView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat editProfileCardView;

  @NonNull
  public final TextView genderAgeTextView;

  @NonNull
  public final LinearLayoutCompat insuranceCard;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayoutCompat perksCard;

  @NonNull
  public final ViewPager2 profileViewpager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This aliases rootView rather than a child found by id, so refresh handling and getRoot act on
   * the same layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayoutCompat talkToYourPetCardView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat trainingPlanCardView;

  /**
   * The constructor is private so that no holder can exist with an unchecked or missing view. bind
   * is the only caller.
   */
  private FragmentPetProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FlexboxLayout actionsContainer, @NonNull FloatingActionButton addPostFAB,
      @NonNull CustomAppBarLayout appBar, @NonNull CircleImageView avatarIv,
      @NonNull ImageView backButton, @NonNull TextView breedTextView,
      @NonNull LinearLayoutCompat contactVetCardView, @NonNull ImageView coverIv,
      @NonNull View divider, @NonNull LinearLayoutCompat editProfileCardView,
      @NonNull TextView genderAgeTextView, @NonNull LinearLayoutCompat insuranceCard,
      @NonNull TextView nameTextView, @NonNull LinearLayoutCompat perksCard,
      @NonNull ViewPager2 profileViewpager, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabs,
      @NonNull LinearLayoutCompat talkToYourPetCardView,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LinearLayoutCompat trainingPlanCardView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.addPostFAB = addPostFAB;
    this.appBar = appBar;
    this.avatarIv = avatarIv;
    this.backButton = backButton;
    this.breedTextView = breedTextView;
    this.contactVetCardView = contactVetCardView;
    this.coverIv = coverIv;
    this.divider = divider;
    this.editProfileCardView = editProfileCardView;
    this.genderAgeTextView = genderAgeTextView;
    this.insuranceCard = insuranceCard;
    this.nameTextView = nameTextView;
    this.perksCard = perksCard;
    this.profileViewpager = profileViewpager;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.talkToYourPetCardView = talkToYourPetCardView;
    this.toolbarLayout = toolbarLayout;
    this.trainingPlanCardView = trainingPlanCardView;
  }

  /**
   * This returns the inflated root itself, not any parent it was added to.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is never attached. The
   * caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The binding then wraps that root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_pet_profile, parent, false);
    // Passing true requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same lookup and checks as any view passed in from
    // outside.
    return bind(root);
  }

  /**
   * Each required view is checked in the listed order, so a layout missing several ids reports
   * only the first one. For example, if both tabs and perksCard are absent, the error names
   * perksCard.
   */
  @NonNull
  public static FragmentPetProfileBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that came back null.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path, with no flag or nested ifs.
    missingId: {
      id = R.id.actionsContainer;
      // findChildViewById searches among rootView's children, and the result is assigned to the
      // declared type without a check. A view with the right id but the wrong class would fail
      // with a ClassCastException here rather than through the missing-id path.
      FlexboxLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.addPostFAB;
      FloatingActionButton addPostFAB = ViewBindings.findChildViewById(rootView, id);
      if (addPostFAB == null) {
        break missingId;
      }

      id = R.id.appBar;
      CustomAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.breedTextView;
      TextView breedTextView = ViewBindings.findChildViewById(rootView, id);
      if (breedTextView == null) {
        break missingId;
      }

      id = R.id.contactVetCardView;
      LinearLayoutCompat contactVetCardView = ViewBindings.findChildViewById(rootView, id);
      if (contactVetCardView == null) {
        break missingId;
      }

      id = R.id.coverIv;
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

      id = R.id.genderAgeTextView;
      TextView genderAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCard;
      LinearLayoutCompat insuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCard == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.perksCard;
      LinearLayoutCompat perksCard = ViewBindings.findChildViewById(rootView, id);
      if (perksCard == null) {
        break missingId;
      }

      id = R.id.profileViewpager;
      ViewPager2 profileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewpager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No id lookup happens here; the root itself serves as the refresh layout. If the root is
      // not a SwipeRefreshLayout, this cast throws a ClassCastException instead of the
      // NullPointerException below.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.talkToYourPetCardView;
      LinearLayoutCompat talkToYourPetCardView = ViewBindings.findChildViewById(rootView, id);
      if (talkToYourPetCardView == null) {
        break missingId;
      }

      // The resource name here is toolbar_layout while the field is toolbarLayout, so a failure
      // message shows the underscored resource name.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trainingPlanCardView;
      LinearLayoutCompat trainingPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanCardView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which therefore refers to the same instance
      // as swipeToRefresh.
      return new FragmentPetProfileBinding((SwipeRefreshLayout) rootView, actionsContainer,
          addPostFAB, appBar, avatarIv, backButton, breedTextView, contactVetCardView, coverIv,
          divider, editProfileCardView, genderAgeTextView, insuranceCard, nameTextView, perksCard,
          profileViewpager, progressBar, swipeToRefresh, tabs, talkToYourPetCardView, toolbarLayout,
          trainingPlanCardView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // readable name of the form package:id/name, so the message points at the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as fatal at bind time, so code using the fields never has to check
    // them for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
