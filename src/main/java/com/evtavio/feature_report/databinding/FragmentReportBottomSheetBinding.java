/*
 * Binds the report bottom sheet layout to typed view references. inflate loads the layout
 * resource, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * required child by id and builds the binding. The root must be a NestedScrollView, and that same
 * object is returned by getRoot and stored in the scrollView field. A missing child stops binding
 * with a NullPointerException naming that id.
 */
package com.evtavio.feature_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.feature_report.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReportBottomSheetBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns the same view as
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText reasonEt;

  @NonNull
  public final TextInputLayout reasonTIL;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  private FragmentReportBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText reasonEt,
      @NonNull TextInputLayout reasonTIL, @NonNull MaterialButton reportButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.reasonEt = reasonEt;
    this.reasonTIL = reasonTIL;
    this.reportButton = reportButton;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so the returned
    // root is the inflated view and not the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reasonEt;
      TextInputEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.reasonTIL;
      TextInputLayout reasonTIL = ViewBindings.findChildViewById(rootView, id);
      if (reasonTIL == null) {
        break missingId;
      }

      id = R.id.reportButton;
      MaterialButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // There is no lookup here because the scroll view is the root itself. A root of any other
      // type fails this cast with ClassCastException rather than taking the missing-id path.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentReportBottomSheetBinding((NestedScrollView) rootView, container, reasonEt,
          reasonTIL, reportButton, scrollView, titleTv);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    // For example, if reasonTIL is absent, the message carries reasonTIL's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
