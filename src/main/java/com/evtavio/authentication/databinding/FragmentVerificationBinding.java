/*
 * Gives typed access to the views of the fragment_verification layout: a LinearLayout root with
 * four TextViews, a TextInputEditText, a RelativeLayout, a ProgressBar and a FrameLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * and throws if any is absent, so every public field of a returned instance is non-null. Instances
 * never change after construction, and bind can also be called directly on a view tree inflated
 * elsewhere.
 */
package com.evtavio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.authentication.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; being private, callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeNumberTv;

  @NonNull
  public final TextInputEditText inputPinEt;

  @NonNull
  public final TextView needHelpTextView;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView resendCodeTv;

  @NonNull
  public final RelativeLayout statusBarLayout;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final FrameLayout statusProgressBarLayout;

  /**
   * Private, so instances are built only by bind, after every view has been found.
   */
  private FragmentVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeNumberTv, @NonNull TextInputEditText inputPinEt,
      @NonNull TextView needHelpTextView, @NonNull TextView phoneNumberTv,
      @NonNull TextView resendCodeTv, @NonNull RelativeLayout statusBarLayout,
      @NonNull ProgressBar statusProgressBar, @NonNull FrameLayout statusProgressBarLayout) {
    this.rootView = rootView;
    this.changeNumberTv = changeNumberTv;
    this.inputPinEt = inputPinEt;
    this.needHelpTextView = needHelpTextView;
    this.phoneNumberTv = phoneNumberTv;
    this.resendCodeTv = resendCodeTv;
    this.statusBarLayout = statusBarLayout;
    this.statusProgressBar = statusProgressBar;
    this.statusProgressBarLayout = statusProgressBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent as true must also pass a non-null parent, because it is used
   * for addView.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which bind needs
    // in order to cast it to LinearLayout; the parent, if given, still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after it;
    // lookups run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.changeNumberTv;
      TextView changeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberTv == null) {
        break missingId;
      }

      id = R.id.inputPinEt;
      TextInputEditText inputPinEt = ViewBindings.findChildViewById(rootView, id);
      if (inputPinEt == null) {
        break missingId;
      }

      id = R.id.needHelpTextView;
      TextView needHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.resendCodeTv;
      TextView resendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTv == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      RelativeLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentVerificationBinding((LinearLayout) rootView, changeNumberTv, inputPinEt,
          needHelpTextView, phoneNumberTv, resendCodeTv, statusBarLayout, statusProgressBar,
          statusProgressBarLayout);
    }
    // Turns the numeric ID into its resource name, e.g. a missing input field gives "Missing
    // required view with ID: <package>:id/inputPinEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
