/*
 * Turns the fragment_email_registration layout into typed, non-null references to its seventeen
 * required children and its ScrollView root. inflate creates the view tree and always finishes in
 * bind. bind can also be called alone on a tree inflated elsewhere. bind searches for each child
 * by id in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws, naming the first id it could not find. Once constructed, the fields never change, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.evtavio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.authentication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the resource layout <b>fragment_email_registration</b> that holds all
 * the view objects in it and a root field for the topmost view in the layout.
 */
public final class FragmentEmailRegistrationBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed as FrameLayout, not as a button. If the layout puts this id on a view of another
     * class, the assignment in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final FrameLayout continueButton;

    @NonNull
    public final TextInputEditText emailEt;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final TextView lastStepDescriptionTv;

    @NonNull
    public final TextView lastStepTextView;

    @NonNull
    public final TextInputEditText locationInput;

    @NonNull
    public final TextInputLayout locationTextInputLayout;

    @NonNull
    public final TextView needHelpTextView;

    /**
     * Found under R.id.progress_loading, the only id in this layout whose name differs from its
     * field.
     */
    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final MaterialButton signUpButton;

    @NonNull
    public final RelativeLayout statusBarLayout;

    /**
     * One of two ProgressBar fields here, along with progressLoading. Each has its own id, so they
     * are separate views.
     */
    @NonNull
    public final ProgressBar statusProgressBar;

    @NonNull
    public final FrameLayout statusProgressBarLayout;

    @NonNull
    public final TextInputEditText userNameEt;

    @NonNull
    public final TextInputLayout userNameInputLayout;

    @NonNull
    public final TextInputEditText userTypeInput;

    @NonNull
    public final TextInputLayout userTypeInputLayout;

    /**
     * Takes the root plus seventeen children in the order bind finds them. Several parameters
     * share a type: four TextInputEditText, four TextInputLayout, two ProgressBar and two
     * FrameLayout. Swapping two of the same type still compiles, so keep this order matched to the
     * call in bind.
     */
    private FragmentEmailRegistrationBinding(@NonNull ScrollView rootView,
                                             @NonNull FrameLayout continueButton, @NonNull TextInputEditText emailEt,
                                             @NonNull TextInputLayout emailInputLayout, @NonNull TextView lastStepDescriptionTv,
                                             @NonNull TextView lastStepTextView, @NonNull TextInputEditText locationInput,
                                             @NonNull TextInputLayout locationTextInputLayout, @NonNull TextView needHelpTextView,
                                             @NonNull ProgressBar progressLoading, @NonNull MaterialButton signUpButton,
                                             @NonNull RelativeLayout statusBarLayout, @NonNull ProgressBar statusProgressBar,
                                             @NonNull FrameLayout statusProgressBarLayout, @NonNull TextInputEditText userNameEt,
                                             @NonNull TextInputLayout userNameInputLayout,
                                             @NonNull TextInputEditText userTypeInput, @NonNull TextInputLayout userTypeInputLayout) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.emailEt = emailEt;
        this.emailInputLayout = emailInputLayout;
        this.lastStepDescriptionTv = lastStepDescriptionTv;
        this.lastStepTextView = lastStepTextView;
        this.locationInput = locationInput;
        this.locationTextInputLayout = locationTextInputLayout;
        this.needHelpTextView = needHelpTextView;
        this.progressLoading = progressLoading;
        this.signUpButton = signUpButton;
        this.statusBarLayout = statusBarLayout;
        this.statusProgressBar = statusProgressBar;
        this.statusProgressBarLayout = statusProgressBarLayout;
        this.userNameEt = userNameEt;
        this.userNameInputLayout = userNameInputLayout;
        this.userTypeInput = userTypeInput;
        this.userTypeInputLayout = userTypeInputLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent lets it create matching layout params, while false stops
        // it attaching. Attachment, if wanted, is done by addView below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_email_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailRegistrationBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // assigned just before each search, it still holds the failing id after the break. For
        // example, if emailEt is absent, id equals R.id.emailEt and nothing after it is searched.
        missingId:
        {
            id = R.id.continueButton;
            // findChildViewById searches rootView's children for the id and returns null when none
            // matches. Its generic result is cast to FrameLayout at this assignment.
            FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.emailEt;
            TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.emailInputLayout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.lastStepDescriptionTv;
            TextView lastStepDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (lastStepDescriptionTv == null) {
                break missingId;
            }

            id = R.id.lastStepTextView;
            TextView lastStepTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastStepTextView == null) {
                break missingId;
            }

            id = R.id.locationInput;
            TextInputEditText locationInput = ViewBindings.findChildViewById(rootView, id);
            if (locationInput == null) {
                break missingId;
            }

            id = R.id.locationTextInputLayout;
            TextInputLayout locationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationTextInputLayout == null) {
                break missingId;
            }

            id = R.id.needHelpTextView;
            TextView needHelpTextView = ViewBindings.findChildViewById(rootView, id);
            if (needHelpTextView == null) {
                break missingId;
            }

            // The id is written progress_loading while the field is progressLoading. Renaming
            // either side must keep this lookup matched.
            id = R.id.progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.signUpButton;
            MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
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

            id = R.id.userNameEt;
            TextInputEditText userNameEt = ViewBindings.findChildViewById(rootView, id);
            if (userNameEt == null) {
                break missingId;
            }

            id = R.id.userNameInputLayout;
            TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNameInputLayout == null) {
                break missingId;
            }

            id = R.id.userTypeInput;
            TextInputEditText userTypeInput = ViewBindings.findChildViewById(rootView, id);
            if (userTypeInput == null) {
                break missingId;
            }

            id = R.id.userTypeInputLayout;
            TextInputLayout userTypeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (userTypeInputLayout == null) {
                break missingId;
            }

            // The root is cast to ScrollView only here, after all seventeen children were found. A
            // layout with another root type fails with ClassCastException at this point.
            return new FragmentEmailRegistrationBinding((ScrollView) rootView, continueButton, emailEt,
                    emailInputLayout, lastStepDescriptionTv, lastStepTextView, locationInput,
                    locationTextInputLayout, needHelpTextView, progressLoading, signUpButton,
                    statusBarLayout, statusProgressBar, statusProgressBarLayout, userNameEt,
                    userNameInputLayout, userTypeInput, userTypeInputLayout);
        }
        // Converts the id left by the break into its package:type/name resource name, so the
        // NullPointerException message names the view instead of printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
