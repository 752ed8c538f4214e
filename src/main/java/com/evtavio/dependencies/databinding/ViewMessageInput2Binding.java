/*
 * Binds the view_message_input_2 layout's input row (an edit field, a layout container and four
 * image views) to typed fields. Unlike the usual binding pattern, inflate attaches the layout
 * directly into the required container and binds the container itself. As a result, getRoot
 * returns that container and not a view created from the layout. bind looks up six IDs in a fixed
 * order and stops at the first one that is missing.
 */
package com.evtavio.dependencies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.dependencies.R;

public final class ViewMessageInput2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView attachmentButton;

    @NonNull
    public final LinearLayout inputLinearLayout;

    @NonNull
    public final ImageView messageDimSendButton;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ImageView messageSendButton;

    @NonNull
    public final ImageView sendPhotoImageView;

    /**
     * Private, so instances are built only by bind after all six child views are found.
     */
    private ViewMessageInput2Binding(@NonNull View rootView,
                                                         @NonNull ImageView attachmentButton,
                                                         @NonNull LinearLayout inputLinearLayout,
                                                         @NonNull ImageView messageDimSendButton,
                                                         @NonNull EditText messageInput,
                                                         @NonNull ImageView messageSendButton,
                                                         @NonNull ImageView sendPhotoImageView
    ) {
        this.rootView = rootView;
        this.attachmentButton = attachmentButton;
        this.inputLinearLayout = inputLinearLayout;
        this.messageDimSendButton = messageDimSendButton;
        this.messageInput = messageInput;
        this.messageSendButton = messageSendButton;
        this.sendPhotoImageView = sendPhotoImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMessageInput2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The container is both the inflation parent and the bound root, so a null one is rejected
        // before inflating.
        if (container == null) throw new NullPointerException("parent");

        // The two-argument inflate attaches the inflated views to container, which is why
        // container, not the inflate result, is passed to bind.
        inflater.inflate(R.layout.view_message_input_2, container);
        return bind(container);
    }

    @NonNull
    public static ViewMessageInput2Binding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming exactly the absent view.
        // For example, if messageInput is missing, the three earlier views were found, the error
        // names messageInput, and the two later IDs are never checked.
        missingId:
        {
            id = R.id.attachmentButton;
            ImageView attachmentButton = ViewBindings.findChildViewById(rootView, id);
            if (attachmentButton == null) break missingId;

            id = R.id.inputLinearLayout;
            LinearLayout inputLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLinearLayout == null) break missingId;

            id = R.id.messageDimSendButton;
            ImageView messageDimSendButton = ViewBindings.findChildViewById(rootView, id);
            if (messageDimSendButton == null) break missingId;

            id = R.id.messageInput;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) break missingId;

            id = R.id.messageSendButton;
            ImageView messageSendButton = ViewBindings.findChildViewById(rootView, id);
            if (messageSendButton == null) break missingId;

            id = R.id.sendPhotoImageView;
            ImageView sendPhotoImageView = ViewBindings.findChildViewById(rootView, id);
            if (sendPhotoImageView == null) break missingId;

            return new ViewMessageInput2Binding(rootView, attachmentButton, inputLinearLayout, messageDimSendButton, messageInput, messageSendButton, sendPhotoImageView);
        }
        // Turns the integer ID into its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
