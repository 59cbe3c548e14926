/*
 * Gives typed references to the five required views of layout_transactions under its LinearLayout
 * root. Inflation feeds bind, which resolves each view by id in declaration order. bind either
 * stores all of them through the private constructor or throws a NullPointerException naming the
 * first one missing. Because the fields are set only there, a live instance never has a null view
 * field.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTransactionsBinding {
    private final LinearLayout rootView;

    public final ImageView btnClose;

    public final TextView btnShowAllTransactions;

    public final TextView btnShowWithdrawals;

    /**
     * bind requires both rvTransactions and rvWithdrawals, so a layout without either one cannot
     * be bound.
     */
    public final RecyclerView rvTransactions;

    public final RecyclerView rvWithdrawals;

    public static LayoutTransactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params at inflate time. When attachToParent is true the root is
     * added to parent, which must then be non-null.
     */
    public static LayoutTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutTransactionsBinding(LinearLayout rootView, ImageView btnClose,
            TextView btnShowAllTransactions, TextView btnShowWithdrawals,
            RecyclerView rvTransactions, RecyclerView rvWithdrawals) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnShowAllTransactions = btnShowAllTransactions;
        this.btnShowWithdrawals = btnShowWithdrawals;
        this.rvTransactions = rvTransactions;
        this.rvWithdrawals = rvWithdrawals;
    }

    /**
     * Does no parent or type check up front: the first missing id breaks out, and the LinearLayout
     * cast runs only on success.
     */
    public static LayoutTransactionsBinding bind(View rootView) {
        int id;
        // Each step assigns id first and then searches, so a break leaves id pointing at the view
        // that failed.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnShowAllTransactions;
            TextView btnShowAllTransactions = ViewBindings.findChildViewById(rootView, id);
            if (btnShowAllTransactions == null) {
                break missingId;
            }

            id = R.id.btnShowWithdrawals;
            TextView btnShowWithdrawals = ViewBindings.findChildViewById(rootView, id);
            if (btnShowWithdrawals == null) {
                break missingId;
            }

            id = R.id.rvTransactions;
            RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missingId;
            }

            id = R.id.rvWithdrawals;
            RecyclerView rvWithdrawals = ViewBindings.findChildViewById(rootView, id);
            if (rvWithdrawals == null) {
                break missingId;
            }

            return new LayoutTransactionsBinding((LinearLayout) rootView, btnClose,
                    btnShowAllTransactions, btnShowWithdrawals, rvTransactions, rvWithdrawals);
        }
        // For example, if only rvWithdrawals is absent, all four earlier lookups pass and the
        // message names rvWithdrawals.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
