/*
 * Gives typed access to the required views of layout_result and to its LinearLayout root.
 * Inflation goes through bind, which checks the four views in a fixed order and either builds the
 * binding or throws for the first view that is absent.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutResultBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnContinue;

    public final RecyclerView rvLeaderboard;

    public final TextView txtResult;

    public final RelativeLayout viewResultCard;

    /**
     * Convenience form with no parent: the root stays detached and receives no layout params from
     * a parent.
     */
    public static LayoutResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Works like the one-argument form but can also place the root into parent; attachToParent
     * true with a null parent fails at addView.
     */
    public static LayoutResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutResultBinding(LinearLayout rootView, AppCompatButton btnContinue,
            RecyclerView rvLeaderboard, TextView txtResult, RelativeLayout viewResultCard) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.rvLeaderboard = rvLeaderboard;
        this.txtResult = txtResult;
        this.viewResultCard = viewResultCard;
    }

    /**
     * Throws NullPointerException naming the first required view it cannot find under rootView,
     * and ClassCastException if rootView is not a LinearLayout.
     */
    public static LayoutResultBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor call and falling
        // through to the error path below.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.rvLeaderboard;
            RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (rvLeaderboard == null) {
                break missingId;
            }

            id = R.id.txtResult;
            TextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }

            id = R.id.viewResultCard;
            RelativeLayout viewResultCard = ViewBindings.findChildViewById(rootView, id);
            if (viewResultCard == null) {
                break missingId;
            }

            return new LayoutResultBinding((LinearLayout) rootView, btnContinue, rvLeaderboard,
                    txtResult, viewResultCard);
        }
        // id still holds the value assigned just before the failing lookup. For example, if
        // txtResult is absent, the message names txtResult and not viewResultCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
