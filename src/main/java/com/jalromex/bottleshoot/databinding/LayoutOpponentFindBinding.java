/*
 * Holds typed references to the views of the layout_opponent_find layout, so callers can reach
 * them without doing their own id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves eight required child views by id in a fixed order and passes them,
 * with the root, to the private constructor. If any lookup returns null, bind stops at that view
 * and throws an exception naming its resource, so a returned instance always has every field
 * non-null.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalromex.bottleshoot.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every view field is final and set once.
 */
public final class LayoutOpponentFindBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout containerPlayers;

    public final ImageView imgCurrentUser;

    public final ImageView imgOpponent;

    public final ShimmerFrameLayout shimmerView;

    public final TextView txtCurrentUser;

    public final TextView txtGameStartsIn;

    public final TextView txtOpponent;

    public final LinearLayout viewOpponent;

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static LayoutOpponentFindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOpponentFindBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing parent while forcing attachToParent to false lets the inflater take the root's
        // layout params from parent, and leaves attaching to the next step. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_opponent_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    private LayoutOpponentFindBinding(RelativeLayout rootView, RelativeLayout containerPlayers,
            ImageView imgCurrentUser, ImageView imgOpponent, ShimmerFrameLayout shimmerView,
            TextView txtCurrentUser, TextView txtGameStartsIn, TextView txtOpponent,
            LinearLayout viewOpponent) {
        this.rootView = rootView;
        this.containerPlayers = containerPlayers;
        this.imgCurrentUser = imgCurrentUser;
        this.imgOpponent = imgOpponent;
        this.shimmerView = shimmerView;
        this.txtCurrentUser = txtCurrentUser;
        this.txtGameStartsIn = txtGameStartsIn;
        this.txtOpponent = txtOpponent;
        this.viewOpponent = viewOpponent;
    }

    /**
     * Expects the root of layout_opponent_find; the cast in the return throws ClassCastException
     * if rootView is not a RelativeLayout.
     */
    public static LayoutOpponentFindBinding bind(View rootView) {
        // Assigned before each lookup so that, after a break, it still holds the id of the first
        // view that was not found.
        int id;
        missingId: {
            id = R.id.containerPlayers;
            RelativeLayout containerPlayers = ViewBindings.findChildViewById(rootView, id);
            if (containerPlayers == null) {
                break missingId;
            }

            id = R.id.imgCurrentUser;
            ImageView imgCurrentUser = ViewBindings.findChildViewById(rootView, id);
            if (imgCurrentUser == null) {
                break missingId;
            }

            id = R.id.imgOpponent;
            ImageView imgOpponent = ViewBindings.findChildViewById(rootView, id);
            if (imgOpponent == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.txtCurrentUser;
            TextView txtCurrentUser = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentUser == null) {
                break missingId;
            }

            id = R.id.txtGameStartsIn;
            TextView txtGameStartsIn = ViewBindings.findChildViewById(rootView, id);
            if (txtGameStartsIn == null) {
                break missingId;
            }

            id = R.id.txtOpponent;
            TextView txtOpponent = ViewBindings.findChildViewById(rootView, id);
            if (txtOpponent == null) {
                break missingId;
            }

            id = R.id.viewOpponent;
            LinearLayout viewOpponent = ViewBindings.findChildViewById(rootView, id);
            if (viewOpponent == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new LayoutOpponentFindBinding((RelativeLayout) rootView, containerPlayers,
                    imgCurrentUser, imgOpponent, shimmerView, txtCurrentUser, txtGameStartsIn,
                    txtOpponent, viewOpponent);
        }
        // The local String shares the label's name, but Java keeps labels and variables in
        // separate namespaces. getResourceName turns the numeric id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
