/*
 * Holds typed references to the views of layout_vouchers under a LinearLayout root. The inflate
 * forms build the tree and call bind, which resolves four required views by id in a fixed order.
 * bind builds the binding only if every view is found; otherwise it throws for the first missing
 * view, so no partial instance exists.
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

public final class LayoutVouchersBinding {
    private final LinearLayout rootView;

    public final ImageView btnClose;

    public final ProgressBar progressBar;

    public final RecyclerView rvVouchers;

    public final ScrollView scrollView;

    /**
     * No parent is given: the root is returned unattached, with no layout params from a container.
     */
    public static LayoutVouchersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent lends layout params to the inflated root. The root is added to parent only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutVouchersBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vouchers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutVouchersBinding(LinearLayout rootView, ImageView btnClose,
            ProgressBar progressBar, RecyclerView rvVouchers, ScrollView scrollView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.progressBar = progressBar;
        this.rvVouchers = rvVouchers;
        this.scrollView = scrollView;
    }

    /**
     * id records the current lookup so the throw below can name it. For example, if progressBar is
     * absent, btnClose passes, the block breaks, and the message names progressBar.
     */
    public static LayoutVouchersBinding bind(View rootView) {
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

            id = R.id.rvVouchers;
            RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
            if (rvVouchers == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if rootView is any other view type.
            return new LayoutVouchersBinding((LinearLayout) rootView, btnClose, progressBar,
                    rvVouchers, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
