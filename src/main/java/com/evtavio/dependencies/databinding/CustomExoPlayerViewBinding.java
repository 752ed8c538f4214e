/*
 * Inflates the custom_exo_player_view layout and holds its root FrameLayout together with the
 * PlayerView found under video_view. Both inflate overloads end in bind, the only place where the
 * child is looked up and a missing view is reported.
 */
package com.evtavio.dependencies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavio.dependencies.R;

public final class CustomExoPlayerViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PlayerView videoView;

    /**
     * Private, so instances come only from bind, once the player view has been found.
     */
    private CustomExoPlayerViewBinding(@NonNull FrameLayout rootView,
                                                      @NonNull PlayerView videoView
    ) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when attachToParent is
        // true. The one-argument overload passes a null parent and adds nothing.
        View root = inflater.inflate(R.layout.custom_exo_player_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CustomExoPlayerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) break missingId;

            // The cast expects the root to be a FrameLayout.
            return new CustomExoPlayerViewBinding((FrameLayout) rootView, videoView);
        }
        // Reached only by breaking out of the labeled block, so id still holds the ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
