/*
 * Binds layout_update's LinearLayout root, a download button and a message text view to final
 * fields. inflate creates the tree and passes its root to bind, which requires both views and
 * throws an exception naming the first one it cannot find.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUpdateBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnDownload;

    public final TextView txtMessage;

    public static LayoutUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true the root is added to parent, which must then be non-null;
     * otherwise the root is returned detached.
     */
    public static LayoutUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutUpdateBinding(LinearLayout rootView, AppCompatButton btnDownload,
            TextView txtMessage) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.txtMessage = txtMessage;
    }

    public static LayoutUpdateBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out here, bypassing the return, so control reaches the exception
        // with id set to the absent view.
        missingId: {
            id = R.id.btnDownload;
            AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout.
            return new LayoutUpdateBinding((LinearLayout) rootView, btnDownload, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
