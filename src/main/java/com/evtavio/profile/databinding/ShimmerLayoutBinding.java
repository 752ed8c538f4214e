/*
 * Wraps the shimmer_layout views, whose root is a SkeletonLayout, in a binding with one final
 * field per view. The inflate overloads load the layout resource and hand the root to bind. bind
 * finds seven children by id, takes the root itself as skeletonLayout, and builds the object only
 * when every lookup returns a view. A missing child ends the lookups at the first gap and raises a
 * NullPointerException carrying that id's resource name. getRoot and skeletonLayout return the
 * same object.
 */
package com.evtavio.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.profile.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShimmerLayoutBinding implements ViewBinding {
    /**
     * Typed as SkeletonLayout, so getRoot returns that type rather than plain View.
     */
    @NonNull
    private final SkeletonLayout rootView;

    @NonNull
    public final LinearLayoutCompat actionsContainer;

    @NonNull
    public final CircleImageView avatarIv;

    @NonNull
    public final TextView breedTextView;

    @NonNull
    public final LinearLayoutCompat editProfileCardView;

    @NonNull
    public final TextView genderAgeTextView;

    @NonNull
    public final TextView nameTextView;

    /**
     * Holds rootView again under a layout-specific name; bind fills it by cast, not lookup.
     */
    @NonNull
    public final SkeletonLayout skeletonLayout;

    @NonNull
    public final LinearLayoutCompat trainingCardView;

    private ShimmerLayoutBinding(@NonNull SkeletonLayout rootView,
            @NonNull LinearLayoutCompat actionsContainer, @NonNull CircleImageView avatarIv,
            @NonNull TextView breedTextView, @NonNull LinearLayoutCompat editProfileCardView,
            @NonNull TextView genderAgeTextView, @NonNull TextView nameTextView,
            @NonNull SkeletonLayout skeletonLayout, @NonNull LinearLayoutCompat trainingCardView) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.avatarIv = avatarIv;
        this.breedTextView = breedTextView;
        this.editProfileCardView = editProfileCardView;
        this.genderAgeTextView = genderAgeTextView;
        this.nameTextView = nameTextView;
        this.skeletonLayout = skeletonLayout;
        this.trainingCardView = trainingCardView;
    }

    @Override
    @NonNull
    public SkeletonLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added with addView after inflation, so parent must
     * be non-null; otherwise parent only informs the layout params.
     */
    @NonNull
    public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so the throw reports the first missing view; for
        // example, if nameTextView is absent, trainingCardView is never searched and the message
        // names nameTextView.
        missingId:
        {
            id = R.id.actionsContainer;
            LinearLayoutCompat actionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.avatarIv;
            // A view with this id whose class is not CircleImageView fails here with
            // ClassCastException instead of the missing-view error.
            CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.breedTextView;
            TextView breedTextView = ViewBindings.findChildViewById(rootView, id);
            if (breedTextView == null) {
                break missingId;
            }

            id = R.id.editProfileCardView;
            LinearLayoutCompat editProfileCardView = ViewBindings.findChildViewById(rootView, id);
            if (editProfileCardView == null) {
                break missingId;
            }

            id = R.id.genderAgeTextView;
            TextView genderAgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTextView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // Placed between lookups, so a root that is not a SkeletonLayout throws
            // ClassCastException only after the first six children are found.
            SkeletonLayout skeletonLayout = (SkeletonLayout) rootView;

            id = R.id.trainingCardView;
            LinearLayoutCompat trainingCardView = ViewBindings.findChildViewById(rootView, id);
            if (trainingCardView == null) {
                break missingId;
            }

            return new ShimmerLayoutBinding((SkeletonLayout) rootView, actionsContainer, avatarIv, breedTextView,
                    editProfileCardView, genderAgeTextView, nameTextView, skeletonLayout, trainingCardView);
        }
        // Reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
