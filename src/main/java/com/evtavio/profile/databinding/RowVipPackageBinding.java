/*
 * Exposes the views of the row_vip_package layout, including a nested RecyclerView, as final
 * fields on one object. The inflate overloads inflate the layout resource and pass its root to
 * bind, which searches for seven children by id in a fixed order and reuses the root as container.
 * Construction happens only when every lookup succeeds; otherwise a NullPointerException names the
 * first id not found, and a root that is not a ConstraintLayout fails at its cast with
 * ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

public final class RowVipPackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View clickOverlayView;

    /**
     * Holds the root view itself, not a separate child, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageSelected;

    @NonNull
    public final ImageView informationIV;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout vipCard;

    /**
     * Only the RecyclerView instance is bound; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView vipPlansRecyclerView;

    private RowVipPackageBinding(@NonNull ConstraintLayout rootView, @NonNull View clickOverlayView,
            @NonNull ConstraintLayout container, @NonNull ImageView imageSelected, @NonNull ImageView informationIV,
            @NonNull TextView priceTv, @NonNull TextView titleTv, @NonNull ConstraintLayout vipCard,
            @NonNull RecyclerView vipPlansRecyclerView) {
        this.rootView = rootView;
        this.clickOverlayView = clickOverlayView;
        this.container = container;
        this.imageSelected = imageSelected;
        this.informationIV = informationIV;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
        this.vipCard = vipCard;
        this.vipPlansRecyclerView = vipPlansRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params during inflation and is dereferenced when attachToParent is
     * true, so it must then be non-null.
     */
    @NonNull
    public static RowVipPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_vip_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowVipPackageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; if, say, clickOverlayView and imageSelected are found but
        // informationIV is not, id still holds informationIV's id when the block is left, and
        // priceTv onward are never searched.
        missingId:
        {
            id = R.id.clickOverlayView;
            View clickOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (clickOverlayView == null) {
                break missingId;
            }

            // Cast before the remaining lookups, so a root of the wrong type throws
            // ClassCastException even when later children are missing.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imageSelected;
            ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageSelected == null) {
                break missingId;
            }

            id = R.id.informationIV;
            ImageView informationIV = ViewBindings.findChildViewById(rootView, id);
            if (informationIV == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.vipCard;
            // findChildViewById takes its result type from the variable, so a view with this id
            // but of another class fails with ClassCastException at this assignment.
            ConstraintLayout vipCard = ViewBindings.findChildViewById(rootView, id);
            if (vipCard == null) {
                break missingId;
            }

            id = R.id.vipPlansRecyclerView;
            RecyclerView vipPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (vipPlansRecyclerView == null) {
                break missingId;
            }

            return new RowVipPackageBinding((ConstraintLayout) rootView, clickOverlayView, container, imageSelected,
                    informationIV, priceTv, titleTv, vipCard, vipPlansRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
