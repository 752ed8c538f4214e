/*
 * Wraps the views of the row_transfer_group layout in one object with a final field per view, so
 * callers reach them without repeated lookups. The inflate overloads create the layout from its
 * resource and hand the root to bind. bind looks up each of the seven child views by id and builds
 * the object only if every one is present. A missing child stops the lookups at the first gap and
 * raises a NullPointerException naming that id, so a layout edit that drops or renames one of
 * these views fails at bind time.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.google.android.material.card.MaterialCardView;

public final class RowTransferGroupBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; every public field refers to a view inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView amountCard;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final MaterialCardView card1;

    @NonNull
    public final View divider3;

    @NonNull
    public final ImageView openCloseButton;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView typeIcon;

    private RowTransferGroupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView amountCard,
            @NonNull TextView amountTv, @NonNull MaterialCardView card1, @NonNull View divider3,
            @NonNull ImageView openCloseButton, @NonNull TextView titleTv, @NonNull ImageView typeIcon) {
        this.rootView = rootView;
        this.amountCard = amountCard;
        this.amountTv = amountTv;
        this.card1 = card1;
        this.divider3 = divider3;
        this.openCloseButton = openCloseButton;
        this.titleTv = titleTv;
        this.typeIcon = typeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and stays
     * detached.
     */
    @NonNull
    public static RowTransferGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
     * build the root's layout params, and then adds the root itself; parent must be non-null when
     * attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static RowTransferGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_transfer_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any required child is missing, and ClassCastException at the
     * final cast if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static RowTransferGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first one
        // not found; for example, if amountCard and amountTv exist but card1 does not, the message
        // names card1 and the later views are never searched.
        missingId:
        {
            id = R.id.amountCard;
            MaterialCardView amountCard = ViewBindings.findChildViewById(rootView, id);
            if (amountCard == null) {
                break missingId;
            }

            id = R.id.amountTv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.card1;
            MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.openCloseButton;
            ImageView openCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (openCloseButton == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.typeIcon;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            return new RowTransferGroupBinding((ConstraintLayout) rootView, amountCard, amountTv, card1, divider3,
                    openCloseButton, titleTv, typeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
