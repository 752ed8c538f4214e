/*
 * Binds the two text views of the row_vip_plans_details layout to final fields. The inflate
 * overloads load the layout resource, and bind finds both children by id under a ConstraintLayout
 * root. If either is absent, bind throws a NullPointerException naming the first absent id.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

public final class RowVipPlansDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView benefitHeaderTv;

    @NonNull
    public final TextView benefitSubHeaderTv;

    /**
     * Private, so instances come only from bind, which checks that none of the looked-up views are
     * null.
     */
    private RowVipPlansDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefitHeaderTv,
            @NonNull TextView benefitSubHeaderTv) {
        this.rootView = rootView;
        this.benefitHeaderTv = benefitHeaderTv;
        this.benefitSubHeaderTv = benefitSubHeaderTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowVipPlansDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout root; parent, if
     * given, supplies layout params and must be non-null when attachToParent is true.
     */
    @NonNull
    public static RowVipPlansDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_vip_plans_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowVipPlansDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.benefitHeaderTv;
            TextView benefitHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (benefitHeaderTv == null) {
                break missingId;
            }

            id = R.id.benefitSubHeaderTv;
            TextView benefitSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (benefitSubHeaderTv == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, so a missing header is
            // reported before a wrong root type.
            return new RowVipPlansDetailsBinding((ConstraintLayout) rootView, benefitHeaderTv, benefitSubHeaderTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
