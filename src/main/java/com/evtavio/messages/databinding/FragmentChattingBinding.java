/*
 * Gives typed access to the views of the fragment_chatting layout so callers can reach each one
 * without repeated id lookups. inflate builds the view tree from the layout, attaches it to a
 * parent only when asked, and hands the root to bind. bind looks up the required children by id in
 * a fixed order and either builds the binding from all of them or throws naming the first id it
 * could not find. The root must be a FrameLayout and is held twice: as rootView, which getRoot
 * returns, and as chatFrameLayout. Every field is final and set once in the private constructor,
 * so a binding refers to a single view tree for its whole life.
 */
package com.evtavio.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.dependencies.chatkit.MessageInput;
import com.evtavio.messages.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.skyfishjy.library.RippleBackground;
import com.stfalcon.chatkit.messages.MessagesList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ViewBinding contract, whose getRoot hands back the top view of the tree these
 * fields were found in; instances come only from the static inflate and bind factories because the
 * constructor is private.
 */
public final class FragmentChattingBinding implements ViewBinding {
  /**
   * Top of the bound view tree, exposed through getRoot; it is the same object as chatFrameLayout,
   * since bind casts the root once for each of them.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton acceptOfferButton;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final MaterialCardView adImageContainer;

  /**
   * A ConstraintLayout Group does not hold its members as children; it applies visibility and
   * elevation to the views whose ids it references, so hiding this one hides all of those views
   * together.
   */
  @NonNull
  public final Group adInfoAndButtonsGroup;

  @NonNull
  public final TextView adPriceTv;

  @NonNull
  public final TextView adTitleTextView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final MaterialButton cancelOfferButton;

  @NonNull
  public final MaterialButton cancelOfferPairButton;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is identical to rootView
   * and replacing it in the layout means changing that cast.
   */
  @NonNull
  public final FrameLayout chatFrameLayout;

  @NonNull
  public final ImageView chattingAdImageView;

  @NonNull
  public final ImageView chattingBackImageView;

  @NonNull
  public final MessageInput chattingMessageInput;

  @NonNull
  public final MessagesList chattingMessagesList;

  @NonNull
  public final ImageView chattingMoreImageView;

  @NonNull
  public final TextView chattingTitleTv;

  @NonNull
  public final TextView chattingTypingIndicatorTv;

  @NonNull
  public final MaterialButton confirmDeliveryButton;

  @NonNull
  public final MaterialButton confirmDeliveryPairButton;

  @NonNull
  public final MaterialButton contactlessPaymentButton;

  @NonNull
  public final MaterialButton contactlessPaymentPairButton;

  @NonNull
  public final MaterialButton editDepositButton;

  @NonNull
  public final MaterialButton editDepositPairButton;

  @NonNull
  public final MaterialButton editOfferButton;

  @NonNull
  public final TextView getHelpTextView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout helpRelativeLayout;

  /**
   * Filled from R.id.layout, not from an id matching the field name; the local variable in bind is
   * called layout2, so a search for the id by this field name will not find it.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final MaterialButton makeOfferButton;

  @NonNull
  public final MaterialButton makeReviewPairButton;

  @NonNull
  public final MaterialButton makeReviewSingleButton;

  @NonNull
  public final View messageInputBorder;

  @NonNull
  public final MaterialButton payDepositButton;

  @NonNull
  public final MaterialButton payDepositPairButton;

  @NonNull
  public final MaterialButton payNowButton;

  @NonNull
  public final MaterialButton payNowEditablePaymentButton;

  /**
   * Bound from R.id.puleAnimation; the field name follows that id exactly, so renaming one without
   * the other breaks the lookup.
   */
  @NonNull
  public final RippleBackground puleAnimation;

  @NonNull
  public final MaterialButton rejectOfferButton;

  @NonNull
  public final MaterialButton rejectOfferPairButton;

  @NonNull
  public final MaterialButton requestDepositButton;

  @NonNull
  public final MaterialButton requestDepositPairButton;

  @NonNull
  public final MaterialButton requestPaymentButton;

  @NonNull
  public final MaterialButton requestPaymentPairButton;

  @NonNull
  public final MaterialButton safePayButton;

  @NonNull
  public final MaterialButton safePayPairButton;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  @NonNull
  public final MaterialButton updateReviewPairButton;

  @NonNull
  public final MaterialButton updateReviewSingleButton;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final ImageView videoCallButton;

  /**
   * Another ConstraintLayout Group, found by id like any other view because a Group is itself a
   * View in the hierarchy.
   */
  @NonNull
  public final Group videoCallGroup;

  @NonNull
  public final MaterialButton viewAdButton;

  /**
   * Private so that every instance is built by bind, which has already checked each argument for
   * null before calling here; a new field must be added to this list, the assignments and the call
   * in bind together.
   */
  private FragmentChattingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton acceptOfferButton, @NonNull LinearLayout actionsContainer,
      @NonNull MaterialCardView adImageContainer, @NonNull Group adInfoAndButtonsGroup,
      @NonNull TextView adPriceTv, @NonNull TextView adTitleTextView, @NonNull CircleImageView avatarIv,
      @NonNull MaterialButton cancelOfferButton, @NonNull MaterialButton cancelOfferPairButton,
      @NonNull FrameLayout chatFrameLayout, @NonNull ImageView chattingAdImageView,
      @NonNull ImageView chattingBackImageView, @NonNull MessageInput chattingMessageInput,
      @NonNull MessagesList chattingMessagesList, @NonNull ImageView chattingMoreImageView,
      @NonNull TextView chattingTitleTv, @NonNull TextView chattingTypingIndicatorTv,
      @NonNull MaterialButton confirmDeliveryButton,
      @NonNull MaterialButton confirmDeliveryPairButton,
      @NonNull MaterialButton contactlessPaymentButton,
      @NonNull MaterialButton contactlessPaymentPairButton,
      @NonNull MaterialButton editDepositButton, @NonNull MaterialButton editDepositPairButton,
      @NonNull MaterialButton editOfferButton, @NonNull TextView getHelpTextView,
      @NonNull View headerDivider, @NonNull RelativeLayout helpRelativeLayout,
      @NonNull ConstraintLayout layout_2, @NonNull MaterialButton makeOfferButton,
      @NonNull MaterialButton makeReviewPairButton, @NonNull MaterialButton makeReviewSingleButton,
      @NonNull View messageInputBorder, @NonNull MaterialButton payDepositButton,
      @NonNull MaterialButton payDepositPairButton, @NonNull MaterialButton payNowButton,
      @NonNull MaterialButton payNowEditablePaymentButton,
      @NonNull RippleBackground puleAnimation, @NonNull MaterialButton rejectOfferButton,
      @NonNull MaterialButton rejectOfferPairButton, @NonNull MaterialButton requestDepositButton,
      @NonNull MaterialButton requestDepositPairButton,
      @NonNull MaterialButton requestPaymentButton,
      @NonNull MaterialButton requestPaymentPairButton, @NonNull MaterialButton safePayButton,
      @NonNull MaterialButton safePayPairButton, @NonNull ProgressBar statusProgressBar,
      @NonNull FrameLayout statusProgressBarLayout,
      @NonNull MaterialButton updateReviewPairButton,
      @NonNull MaterialButton updateReviewSingleButton, @NonNull ImageView verifiedBadge,
      @NonNull ImageView videoCallButton, @NonNull Group videoCallGroup,
      @NonNull MaterialButton viewAdButton) {
    // Each parameter is stored as given; arguments are matched by position only, so swapping two
    // MaterialButton arguments in the call from bind would compile and quietly bind a button to
    // the wrong field.
    this.rootView = rootView;
    this.acceptOfferButton = acceptOfferButton;
    this.actionsContainer = actionsContainer;
    this.adImageContainer = adImageContainer;
    this.adInfoAndButtonsGroup = adInfoAndButtonsGroup;
    this.adPriceTv = adPriceTv;
    this.adTitleTextView = adTitleTextView;
    this.avatarIv = avatarIv;
    this.cancelOfferButton = cancelOfferButton;
    this.cancelOfferPairButton = cancelOfferPairButton;
    this.chatFrameLayout = chatFrameLayout;
    this.chattingAdImageView = chattingAdImageView;
    this.chattingBackImageView = chattingBackImageView;
    this.chattingMessageInput = chattingMessageInput;
    this.chattingMessagesList = chattingMessagesList;
    this.chattingMoreImageView = chattingMoreImageView;
    this.chattingTitleTv = chattingTitleTv;
    this.chattingTypingIndicatorTv = chattingTypingIndicatorTv;
    this.confirmDeliveryButton = confirmDeliveryButton;
    this.confirmDeliveryPairButton = confirmDeliveryPairButton;
    this.contactlessPaymentButton = contactlessPaymentButton;
    this.contactlessPaymentPairButton = contactlessPaymentPairButton;
    this.editDepositButton = editDepositButton;
    this.editDepositPairButton = editDepositPairButton;
    this.editOfferButton = editOfferButton;
    this.getHelpTextView = getHelpTextView;
    this.headerDivider = headerDivider;
    this.helpRelativeLayout = helpRelativeLayout;
    this.layout_2 = layout_2;
    this.makeOfferButton = makeOfferButton;
    this.makeReviewPairButton = makeReviewPairButton;
    this.makeReviewSingleButton = makeReviewSingleButton;
    this.messageInputBorder = messageInputBorder;
    this.payDepositButton = payDepositButton;
    this.payDepositPairButton = payDepositPairButton;
    this.payNowButton = payNowButton;
    this.payNowEditablePaymentButton = payNowEditablePaymentButton;
    this.puleAnimation = puleAnimation;
    this.rejectOfferButton = rejectOfferButton;
    this.rejectOfferPairButton = rejectOfferPairButton;
    this.requestDepositButton = requestDepositButton;
    this.requestDepositPairButton = requestDepositPairButton;
    this.requestPaymentButton = requestPaymentButton;
    this.requestPaymentPairButton = requestPaymentPairButton;
    this.safePayButton = safePayButton;
    this.safePayPairButton = safePayPairButton;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
    this.updateReviewPairButton = updateReviewPairButton;
    this.updateReviewSingleButton = updateReviewSingleButton;
    this.verifiedBadge = verifiedBadge;
    this.videoCallButton = videoCallButton;
    this.videoCallGroup = videoCallGroup;
    this.viewAdButton = viewAdButton;
  }

  /**
   * Satisfies ViewBinding.getRoot with the covariant type FrameLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind, whether or not it has been attached to a parent yet.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: with a null parent the inflater cannot build
   * LayoutParams from the root element's layout attributes, so whoever adds the returned root
   * later supplies its params.
   */
  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the parent must be non-null,
   * because it is used directly for addView.
   */
  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than the parent; the parent is still used to generate LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_chatting, parent, false);
    // Attachment is done by hand after inflation so the root added to the parent is the same view
    // that is bound below; a null parent here with true leads to addView on null.
    if (attachToParent) {
      // Adds the root at the end of the parent's children, using the LayoutParams the inflater
      // built from the parent.
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned binding's root is already in the
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of a ViewGroup
   * root and returns null when rootView is not a ViewGroup, so such a root fails at the first id.
   * Each lookup walks the tree, so bind once per inflated tree and keep the binding rather than
   * rebinding repeatedly.
   */
  @NonNull
  public static FragmentChattingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw, with id
    // still holding the last id assigned. For example, if acceptOfferButton is found but
    // actionsContainer is not, id equals R.id.actionsContainer at the break and the message names
    // that view.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing only the
      // first in that order is reported; fixing it may reveal the next.
      id = R.id.acceptOfferButton;
      MaterialButton acceptOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptOfferButton == null) {
        break missingId;
      }

      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.adImageContainer;
      MaterialCardView adImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (adImageContainer == null) {
        break missingId;
      }

      id = R.id.adInfoAndButtonsGroup;
      Group adInfoAndButtonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (adInfoAndButtonsGroup == null) {
        break missingId;
      }

      id = R.id.adPriceTv;
      TextView adPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (adPriceTv == null) {
        break missingId;
      }

      id = R.id.adTitleTextView;
      TextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancelOfferButton;
      MaterialButton cancelOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOfferButton == null) {
        break missingId;
      }

      id = R.id.cancelOfferPairButton;
      MaterialButton cancelOfferPairButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOfferPairButton == null) {
        break missingId;
      }

      // The chat frame is the root itself, which findChildViewById never returns, so it is taken
      // by cast. A ViewGroup root that is not a FrameLayout passes the earlier lookups and then
      // fails here with a ClassCastException instead of the missing-view message.
      FrameLayout chatFrameLayout = (FrameLayout) rootView;

      id = R.id.chattingAdImageView;
      ImageView chattingAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (chattingAdImageView == null) {
        break missingId;
      }

      id = R.id.chattingBackImageView;
      ImageView chattingBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (chattingBackImageView == null) {
        break missingId;
      }

      id = R.id.chattingMessageInput;
      MessageInput chattingMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chattingMessageInput == null) {
        break missingId;
      }

      id = R.id.chattingMessagesList;
      MessagesList chattingMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (chattingMessagesList == null) {
        break missingId;
      }

      id = R.id.chattingMoreImageView;
      ImageView chattingMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (chattingMoreImageView == null) {
        break missingId;
      }

      id = R.id.chattingTitleTv;
      TextView chattingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chattingTitleTv == null) {
        break missingId;
      }

      id = R.id.chattingTypingIndicatorTv;
      TextView chattingTypingIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (chattingTypingIndicatorTv == null) {
        break missingId;
      }

      id = R.id.confirmDeliveryButton;
      MaterialButton confirmDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeliveryButton == null) {
        break missingId;
      }

      id = R.id.confirmDeliveryPairButton;
      MaterialButton confirmDeliveryPairButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeliveryPairButton == null) {
        break missingId;
      }

      id = R.id.contactlessPaymentButton;
      MaterialButton contactlessPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (contactlessPaymentButton == null) {
        break missingId;
      }

      id = R.id.contactlessPaymentPairButton;
      MaterialButton contactlessPaymentPairButton = ViewBindings.findChildViewById(rootView, id);
      if (contactlessPaymentPairButton == null) {
        break missingId;
      }

      id = R.id.editDepositButton;
      MaterialButton editDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (editDepositButton == null) {
        break missingId;
      }

      id = R.id.editDepositPairButton;
      MaterialButton editDepositPairButton = ViewBindings.findChildViewById(rootView, id);
      if (editDepositPairButton == null) {
        break missingId;
      }

      id = R.id.editOfferButton;
      MaterialButton editOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (editOfferButton == null) {
        break missingId;
      }

      id = R.id.getHelpTextView;
      TextView getHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (getHelpTextView == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.helpRelativeLayout;
      RelativeLayout helpRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpRelativeLayout == null) {
        break missingId;
      }

      // The layout id here is layout, while the field it fills is layout_2; the lookup must follow
      // the id in the layout file, not the field name.
      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.makeOfferButton;
      MaterialButton makeOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOfferButton == null) {
        break missingId;
      }

      id = R.id.makeReviewPairButton;
      MaterialButton makeReviewPairButton = ViewBindings.findChildViewById(rootView, id);
      if (makeReviewPairButton == null) {
        break missingId;
      }

      id = R.id.makeReviewSingleButton;
      MaterialButton makeReviewSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (makeReviewSingleButton == null) {
        break missingId;
      }

      id = R.id.messageInputBorder;
      View messageInputBorder = ViewBindings.findChildViewById(rootView, id);
      if (messageInputBorder == null) {
        break missingId;
      }

      id = R.id.payDepositButton;
      MaterialButton payDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (payDepositButton == null) {
        break missingId;
      }

      id = R.id.payDepositPairButton;
      MaterialButton payDepositPairButton = ViewBindings.findChildViewById(rootView, id);
      if (payDepositPairButton == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      MaterialButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.payNowEditablePaymentButton;
      MaterialButton payNowEditablePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowEditablePaymentButton == null) {
        break missingId;
      }

      // The view type must match what the layout declares under this id; findChildViewById returns
      // it through an unchecked generic cast, so a mismatch surfaces as a ClassCastException at
      // this assignment.
      id = R.id.puleAnimation;
      RippleBackground puleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (puleAnimation == null) {
        break missingId;
      }

      id = R.id.rejectOfferButton;
      MaterialButton rejectOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectOfferButton == null) {
        break missingId;
      }

      id = R.id.rejectOfferPairButton;
      MaterialButton rejectOfferPairButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectOfferPairButton == null) {
        break missingId;
      }

      id = R.id.requestDepositButton;
      MaterialButton requestDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (requestDepositButton == null) {
        break missingId;
      }

      id = R.id.requestDepositPairButton;
      MaterialButton requestDepositPairButton = ViewBindings.findChildViewById(rootView, id);
      if (requestDepositPairButton == null) {
        break missingId;
      }

      id = R.id.requestPaymentButton;
      MaterialButton requestPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPaymentButton == null) {
        break missingId;
      }

      id = R.id.requestPaymentPairButton;
      MaterialButton requestPaymentPairButton = ViewBindings.findChildViewById(rootView, id);
      if (requestPaymentPairButton == null) {
        break missingId;
      }

      id = R.id.safePayButton;
      MaterialButton safePayButton = ViewBindings.findChildViewById(rootView, id);
      if (safePayButton == null) {
        break missingId;
      }

      id = R.id.safePayPairButton;
      MaterialButton safePayPairButton = ViewBindings.findChildViewById(rootView, id);
      if (safePayPairButton == null) {
        break missingId;
      }

      id = R.id.statusProgressBar;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      id = R.id.statusProgressBarLayout;
      FrameLayout statusProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.updateReviewPairButton;
      MaterialButton updateReviewPairButton = ViewBindings.findChildViewById(rootView, id);
      if (updateReviewPairButton == null) {
        break missingId;
      }

      id = R.id.updateReviewSingleButton;
      MaterialButton updateReviewSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (updateReviewSingleButton == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.videoCallButton;
      ImageView videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      // A missing Group is reported like any missing view, so removing a group from the layout
      // makes bind throw for every inflation, not just skip the group.
      id = R.id.videoCallGroup;
      Group videoCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoCallGroup == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in this block was found.
      id = R.id.viewAdButton;
      MaterialButton viewAdButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAdButton == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held in
      // chatFrameLayout; the argument order must match the constructor's parameter list exactly.
      return new FragmentChattingBinding((FrameLayout) rootView, acceptOfferButton, actionsContainer,
          adImageContainer, adInfoAndButtonsGroup, adPriceTv, adTitleTextView, avatarIv,
          cancelOfferButton, cancelOfferPairButton, chatFrameLayout, chattingAdImageView,
          chattingBackImageView, chattingMessageInput, chattingMessagesList, chattingMoreImageView,
          chattingTitleTv, chattingTypingIndicatorTv, confirmDeliveryButton,
          confirmDeliveryPairButton, contactlessPaymentButton, contactlessPaymentPairButton,
          editDepositButton, editDepositPairButton, editOfferButton, getHelpTextView, headerDivider,
          helpRelativeLayout, layout2, makeOfferButton, makeReviewPairButton,
          makeReviewSingleButton, messageInputBorder, payDepositButton, payDepositPairButton,
          payNowButton, payNowEditablePaymentButton, puleAnimation, rejectOfferButton,
          rejectOfferPairButton, requestDepositButton, requestDepositPairButton,
          requestPaymentButton, requestPaymentPairButton, safePayButton, safePayPairButton,
          statusProgressBar, statusProgressBarLayout, updateReviewPairButton,
          updateReviewSingleButton, verifiedBadge, videoCallButton, videoCallGroup, viewAdButton);
    }
    // Reached only through a break, so id names a view that was not found; getResourceName turns
    // it into the package:type/entry form, such as <package>:id/viewAdButton, which is more useful
    // in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so a layout that drops a
    // required id fails at bind time rather than later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
