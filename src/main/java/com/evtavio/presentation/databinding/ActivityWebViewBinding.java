/*
 * Binds the in-app web page layout: a back button, a progress bar, a title text and a WebView.
 * Callers create the binding with inflate, or with bind on an existing root. bind resolves the
 * four children in a fixed order and either returns a complete binding or throws with the name of
 * the first missing id. The public final fields give direct typed access, so callers set up the
 * WebView and title through them instead of calling findViewById themselves.
 */
package com.evtavio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.presentation.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webPage;

  /**
   * Private, so each binding comes from bind with all four views already checked non-null.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTextView, @NonNull WebView webPage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false applies the parent's layout params to the root without
    // adding it. The explicit addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves the labelled block early. Code after the block runs only on
    // failure, so it can throw unconditionally.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webPage;
      WebView webPage = ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Otherwise ClassCastException is thrown
      // after every child lookup has succeeded.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, backButton, progressBar,
          titleTextView, webPage);
    }
    // If backButton and progressBar are found but titleTextView is not, id holds the titleTextView
    // id, so the message names it and webPage is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
