/*
 * Binds the row_vip_benefit layout: the root itself as container and one text view found by id,
 * which bind requires to exist.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;

public final class RowVipBenefitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same reference as rootView, exposed under a layout-specific name while getRoot returns the
     * private field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textVipPlanValue;

    private RowVipBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView textVipPlanValue) {
        this.rootView = rootView;
        this.container = container;
        this.textVipPlanValue = textVipPlanValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root by hand when asked, so parent must be non-null if
     * attachToParent is true.
     */
    @NonNull
    public static RowVipBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_vip_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowVipBenefitBinding bind(@NonNull View rootView) {
        int id;
        // Only textVipPlanValue can trigger the break, and id is assigned before it, so the error
        // always names that view.
        missingId:
        {
            // A root of another type fails here with ClassCastException before any lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.textVipPlanValue;
            AppCompatTextView textVipPlanValue = ViewBindings.findChildViewById(rootView, id);
            if (textVipPlanValue == null) {
                break missingId;
            }

            return new RowVipBenefitBinding((ConstraintLayout) rootView, container, textVipPlanValue);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
