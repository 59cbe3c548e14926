/*
 * Binds the layout_splash tree to final fields: a RelativeLayout root, a progress bar and a text
 * view. inflate delegates to bind, which finds both views by id in order and throws an exception
 * naming the first one it cannot find.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSplashBinding {
    private final RelativeLayout rootView;

    public final ProgressBar progressLoading;

    public final TextView txtLoading;

    public static LayoutSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root is added to parent only when attachToParent is true; parent must then be non-null.
     */
    public static LayoutSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutSplashBinding(RelativeLayout rootView, ProgressBar progressLoading,
            TextView txtLoading) {
        this.rootView = rootView;
        this.progressLoading = progressLoading;
        this.txtLoading = txtLoading;
    }

    public static LayoutSplashBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the constructor. id then names the view that was not
        // found; if both are absent it names progressLoading, since that view is checked first.
        missingId: {
            id = R.id.progressLoading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.txtLoading;
            TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtLoading == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new LayoutSplashBinding((RelativeLayout) rootView, progressLoading, txtLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
