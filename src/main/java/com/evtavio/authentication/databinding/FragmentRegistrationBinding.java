/*
 * Binds the fragment_registration layout to typed fields for its ConstraintLayout root and its
 * required children. inflate produces the view tree and ends in bind. bind can also be used alone
 * on an existing tree. bind looks up sixteen children by id in a fixed order and fills container
 * from the root itself. If any id is absent it throws, naming that id. Once construction succeeds,
 * every field is non-null and final for the life of the binding.
 */
package com.evtavio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.authentication.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the resource layout <b>fragment_registration</b> that holds all the
 * view objects in it and a root field for the topmost view in the layout.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImageView;

    @NonNull
    public final AppCompatTextView codeTextView;

    /**
     * Unlike the other public fields it has no id of its own. This field and getRoot return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed as FrameLayout. A view of another class under this id makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FrameLayout continueButton;

    @NonNull
    public final AppCompatEditText countryCodeEt;

    @NonNull
    public final LinearLayout countryCodeInputLayout;

    @NonNull
    public final CheckBox guidelinesCheckBox;

    @NonNull
    public final TextView guidelinesTextView;

    @NonNull
    public final AppCompatTextView hintAnimationTv;

    @NonNull
    public final AppCompatTextView lastStepDescriptionTv;

    @NonNull
    public final AppCompatTextView lastStepTextView;

    /**
     * One of three public ConstraintLayout fields, along with container and layoutPhoneNumber.
     * Only this one and layoutPhoneNumber are found by id.
     */
    @NonNull
    public final ConstraintLayout layoutOpenBottomSheetFlags;

    @NonNull
    public final ConstraintLayout layoutPhoneNumber;

    @NonNull
    public final AppCompatEditText phoneNumberEt;

    @NonNull
    public final MaterialButton signUpButton;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView willUseTv;

    /**
     * Parameters follow the order bind collects the views. Six share AppCompatTextView and three
     * share ConstraintLayout, so a swap between them still compiles. Keep this order aligned with
     * the call in bind.
     */
    private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatTextView codeTextView,
                                        @NonNull ConstraintLayout container, @NonNull FrameLayout continueButton,
                                        @NonNull AppCompatEditText countryCodeEt, @NonNull LinearLayout countryCodeInputLayout,
                                        @NonNull CheckBox guidelinesCheckBox, @NonNull TextView guidelinesTextView,
                                        @NonNull AppCompatTextView hintAnimationTv, @NonNull AppCompatTextView lastStepDescriptionTv,
                                        @NonNull AppCompatTextView lastStepTextView,
                                        @NonNull ConstraintLayout layoutOpenBottomSheetFlags,
                                        @NonNull ConstraintLayout layoutPhoneNumber, @NonNull AppCompatEditText phoneNumberEt,
                                        @NonNull MaterialButton signUpButton, @NonNull AppCompatTextView tvError,
                                        @NonNull AppCompatTextView willUseTv) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.codeTextView = codeTextView;
        this.container = container;
        this.continueButton = continueButton;
        this.countryCodeEt = countryCodeEt;
        this.countryCodeInputLayout = countryCodeInputLayout;
        this.guidelinesCheckBox = guidelinesCheckBox;
        this.guidelinesTextView = guidelinesTextView;
        this.hintAnimationTv = hintAnimationTv;
        this.lastStepDescriptionTv = lastStepDescriptionTv;
        this.lastStepTextView = lastStepTextView;
        this.layoutOpenBottomSheetFlags = layoutOpenBottomSheetFlags;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.phoneNumberEt = phoneNumberEt;
        this.signUpButton = signUpButton;
        this.tvError = tvError;
        this.willUseTv = willUseTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while false defers
        // attaching to addView below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so the break leaves id naming the first absent
        // view. For example, with codeTextView absent, id is R.id.codeTextView and the search
        // stops there.
        missingId:
        {
            id = R.id.arrowImageView;
            // findChildViewById searches rootView's children and returns null when the id is
            // absent. Its generic result is cast to the variable's type at this assignment.
            AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.codeTextView;
            AppCompatTextView codeTextView = ViewBindings.findChildViewById(rootView, id);
            if (codeTextView == null) {
                break missingId;
            }

            // The root view itself is the container
            ConstraintLayout container = (ConstraintLayout) rootView;

            // By this step the root has already been cast for container. A root other than
            // ConstraintLayout throws ClassCastException there, after only arrowImageView and
            // codeTextView were checked.
            id = R.id.continueButton;
            FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.countryCodeEt;
            AppCompatEditText countryCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeEt == null) {
                break missingId;
            }

            id = R.id.countryCodeInputLayout;
            LinearLayout countryCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeInputLayout == null) {
                break missingId;
            }

            id = R.id.guidelinesCheckBox;
            CheckBox guidelinesCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (guidelinesCheckBox == null) {
                break missingId;
            }

            id = R.id.guidelinesTextView;
            TextView guidelinesTextView = ViewBindings.findChildViewById(rootView, id);
            if (guidelinesTextView == null) {
                break missingId;
            }

            id = R.id.hintAnimationTv;
            AppCompatTextView hintAnimationTv = ViewBindings.findChildViewById(rootView, id);
            if (hintAnimationTv == null) {
                break missingId;
            }

            id = R.id.lastStepDescriptionTv;
            AppCompatTextView lastStepDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (lastStepDescriptionTv == null) {
                break missingId;
            }

            id = R.id.lastStepTextView;
            AppCompatTextView lastStepTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastStepTextView == null) {
                break missingId;
            }

            id = R.id.layoutOpenBottomSheetFlags;
            ConstraintLayout layoutOpenBottomSheetFlags = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenBottomSheetFlags == null) {
                break missingId;
            }

            id = R.id.layoutPhoneNumber;
            ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneNumber == null) {
                break missingId;
            }

            id = R.id.phoneNumberEt;
            AppCompatEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEt == null) {
                break missingId;
            }

            id = R.id.signUpButton;
            MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }

            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // The id is written will_use_tv while the field is willUseTv, the only lookup here
            // whose id and field names differ.
            id = R.id.will_use_tv;
            AppCompatTextView willUseTv = ViewBindings.findChildViewById(rootView, id);
            if (willUseTv == null) {
                break missingId;
            }

            // rootView is cast again here for the private root field. It is the same object
            // already passed as container, so the two references always match.
            return new FragmentRegistrationBinding((ConstraintLayout) rootView, arrowImageView,
                    codeTextView, container, continueButton, countryCodeEt, countryCodeInputLayout,
                    guidelinesCheckBox, guidelinesTextView, hintAnimationTv, lastStepDescriptionTv,
                    lastStepTextView, layoutOpenBottomSheetFlags, layoutPhoneNumber, phoneNumberEt,
                    signUpButton, tvError, willUseTv);
        }
        // getResourceName gives the full package:type/name for the id left by the break, making
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
