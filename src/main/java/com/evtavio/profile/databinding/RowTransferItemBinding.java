/*
 * Holds the views of the row_transfer_item layout as final fields, built by bind after the inflate
 * overloads create the layout from its resource. bind finds three children by id and fails with a
 * NullPointerException naming the first one absent.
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

public final class RowTransferItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIv;

    /**
     * Same object as the root: bind fills it from the cast root rather than a lookup, so it can
     * never be the missing view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView transferDateTv;

    @NonNull
    public final TextView transferTextTv;

    private RowTransferItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
            @NonNull ConstraintLayout container, @NonNull TextView transferDateTv, @NonNull TextView transferTextTv) {
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.container = container;
        this.transferDateTv = transferDateTv;
        this.transferTextTv = transferTextTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflating with attachToRoot false still
     * lets the inflater take layout params from parent.
     */
    @NonNull
    public static RowTransferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_transfer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTransferItemBinding bind(@NonNull View rootView) {
        // id is set before each search so the throw below reports the view that ended the block;
        // container is skipped because it needs no search.
        int id;
        missingId:
        {
            id = R.id.arrowIv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            // Casting here throws ClassCastException rather than the missing-view error if the
            // root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.transferDateTv;
            TextView transferDateTv = ViewBindings.findChildViewById(rootView, id);
            if (transferDateTv == null) {
                break missingId;
            }

            id = R.id.transferTextTv;
            TextView transferTextTv = ViewBindings.findChildViewById(rootView, id);
            if (transferTextTv == null) {
                break missingId;
            }

            return new RowTransferItemBinding((ConstraintLayout) rootView, arrowIv, container, transferDateTv,
                    transferTextTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
