/*
 * Exposes the views of layout_tickets through final fields under a LinearLayout root. Both inflate
 * forms end in bind, which looks up four required views by id in a fixed order. It constructs the
 * binding only when all four are found, and otherwise throws for the first view that is absent.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTicketsBinding {
    private final LinearLayout rootView;

    public final ImageView btnClose;

    public final ProgressBar progressBar;

    public final RecyclerView rvTickets;

    public final ScrollView scrollView;

    /**
     * Builds a detached tree that gets no layout params from a parent.
     */
    public static LayoutTicketsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is used for layout params. The root is attached only when attachToParent is true, and
     * that case requires a non-null parent.
     */
    public static LayoutTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutTicketsBinding(LinearLayout rootView, ImageView btnClose,
            ProgressBar progressBar, RecyclerView rvTickets, ScrollView scrollView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.progressBar = progressBar;
        this.rvTickets = rvTickets;
        this.scrollView = scrollView;
    }

    /**
     * Precondition: rootView must be the LinearLayout root of layout_tickets, or the final cast
     * throws.
     */
    public static LayoutTicketsBinding bind(View rootView) {
        // Declared outside the labeled block, so its last value survives the break and feeds the
        // error message.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvTickets;
            RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
            if (rvTickets == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new LayoutTicketsBinding((LinearLayout) rootView, btnClose, progressBar, rvTickets, scrollView);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
