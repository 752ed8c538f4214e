/*
 * Provides typed references to the views of the fragment_bank_account_details layout, whose root
 * is a ScrollView. inflate creates the tree, attaches it to a parent if asked, and hands the root
 * to bind, which is also usable on its own for a tree that already exists. bind resolves eighteen
 * views by ID in field order, takes the scrollview field from the root itself, and throws on the
 * first view it cannot find. Otherwise it returns a binding whose nineteen public fields are all
 * non-null. Nothing in the class changes after construction.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("NullableProblems")
public final class FragmentBankAccountDetailsBinding implements ViewBinding {
  /**
   * This is the same object as the public scrollview field, because bind fills both from the one
   * root view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Six of the form inputs come as a pair: a TextInputLayout and a TextInputEditText. In the
   * Material library the layout shows the hint and error state, while the edit text holds the
   * entered text.
   */
  @NonNull
  public final TextInputLayout abaRoutingNumberInputLayout;

  @NonNull
  public final TextInputEditText abaRoutingNumberNumberInput;

  @NonNull
  public final TextInputEditText accountNumberInput;

  @NonNull
  public final TextInputLayout accountNumberInputLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextInputEditText bankNameInput;

  @NonNull
  public final TextInputLayout bankNameInputLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final TextInputEditText fullNameInput;

  @NonNull
  public final TextInputLayout fullNameInputLayout;

  @NonNull
  public final TextInputEditText ibanInput;

  @NonNull
  public final TextInputLayout ibanInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * This is the root view itself, not a nested ScrollView. Code that scrolls through this field
   * scrolls the whole screen returned by getRoot.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextInputEditText sortCodeInput;

  @NonNull
  public final TextInputLayout sortCodeInputLayout;

  /**
   * The resource ID is title_tv, while the field name is titleTv. Search the layout for title_tv
   * when renaming or moving this view.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so bind is the only caller. Every argument reaches it already
   * checked for null, and scrollview is passed the same root as rootView.
   */
  private FragmentBankAccountDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout abaRoutingNumberInputLayout,
      @NonNull TextInputEditText abaRoutingNumberNumberInput,
      @NonNull TextInputEditText accountNumberInput,
      @NonNull TextInputLayout accountNumberInputLayout, @NonNull ImageView backImageView,
      @NonNull TextInputEditText bankNameInput, @NonNull TextInputLayout bankNameInputLayout,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionTv,
      @NonNull LinearLayout editTextContainer, @NonNull TextInputEditText fullNameInput,
      @NonNull TextInputLayout fullNameInputLayout, @NonNull TextInputEditText ibanInput,
      @NonNull TextInputLayout ibanInputLayout, @NonNull MaterialButton saveButton,
      @NonNull ScrollView scrollview, @NonNull TextInputEditText sortCodeInput,
      @NonNull TextInputLayout sortCodeInputLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.abaRoutingNumberInputLayout = abaRoutingNumberInputLayout;
    this.abaRoutingNumberNumberInput = abaRoutingNumberNumberInput;
    this.accountNumberInput = accountNumberInput;
    this.accountNumberInputLayout = accountNumberInputLayout;
    this.backImageView = backImageView;
    this.bankNameInput = bankNameInput;
    this.bankNameInputLayout = bankNameInputLayout;
    this.container = container;
    this.descriptionTv = descriptionTv;
    this.editTextContainer = editTextContainer;
    this.fullNameInput = fullNameInput;
    this.fullNameInputLayout = fullNameInputLayout;
    this.ibanInput = ibanInput;
    this.ibanInputLayout = ibanInputLayout;
    this.saveButton = saveButton;
    this.scrollview = scrollview;
    this.sortCodeInput = sortCodeInput;
    this.sortCodeInputLayout = sortCodeInputLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added by hand below,
    // so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bank_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the first missing
    // view. For example, if saveButton is gone, id is R.id.saveButton when control reaches the
    // exception. Lookups after the first failure never run.
    missingId: {
      id = R.id.abaRoutingNumberInputLayout;
      TextInputLayout abaRoutingNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (abaRoutingNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.abaRoutingNumberNumberInput;
      TextInputEditText abaRoutingNumberNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (abaRoutingNumberNumberInput == null) {
        break missingId;
      }

      id = R.id.accountNumberInput;
      TextInputEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.accountNumberInputLayout;
      TextInputLayout accountNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bankNameInput;
      TextInputEditText bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.bankNameInputLayout;
      TextInputLayout bankNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInputLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.fullNameInput;
      TextInputEditText fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) {
        break missingId;
      }

      id = R.id.fullNameInputLayout;
      TextInputLayout fullNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInputLayout == null) {
        break missingId;
      }

      id = R.id.ibanInput;
      TextInputEditText ibanInput = ViewBindings.findChildViewById(rootView, id);
      if (ibanInput == null) {
        break missingId;
      }

      id = R.id.ibanInputLayout;
      TextInputLayout ibanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This field is taken by casting instead of by lookup because it is the root itself. The
      // cast happens midway, so a root that is not a ScrollView throws ClassCastException here,
      // before sortCodeInput and the views after it are checked.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.sortCodeInput;
      TextInputEditText sortCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (sortCodeInput == null) {
        break missingId;
      }

      id = R.id.sortCodeInputLayout;
      TextInputLayout sortCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortCodeInputLayout == null) {
        break missingId;
      }

      // The lookup uses the underscore ID title_tv, which differs from the camel-case IDs used for
      // the other fields.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument. It and scrollview end up as
      // the same object.
      return new FragmentBankAccountDetailsBinding((ScrollView) rootView,
          abaRoutingNumberInputLayout, abaRoutingNumberNumberInput, accountNumberInput,
          accountNumberInputLayout, backImageView, bankNameInput, bankNameInputLayout, container,
          descriptionTv, editTextContainer, fullNameInput, fullNameInputLayout, ibanInput,
          ibanInputLayout, saveButton, scrollview, sortCodeInput, sortCodeInputLayout, titleTv);
    }
    // This line is reached only through a break. The resource name of the failed ID makes the
    // exception point at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
