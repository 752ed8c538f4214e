/*
 * Binds the progress_dialog layout: a FrameLayout root with a cancel button, a progress bar and a
 * text view. A caller inflates the layout, or binds a root that is already inflated, and then
 * reaches the three children through public fields instead of further id lookups.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;
import com.google.android.material.button.MaterialButton;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView textDialog;

  private ProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull ProgressBar progressView,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.progressView = progressView;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attaching is a separate
    // addView step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as button_cancel, progress_view, text_dialog, and the first missing one ends the
    // block with id naming it. For example, a tree that lacks only text_dialog fails after the
    // other two were found.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three children are known to exist.
      return new ProgressDialogBinding((FrameLayout) rootView, buttonCancel, progressView,
          textDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
