/*
 * Wraps the layout_settings view tree in final typed fields under a LinearLayout root: one close
 * image and four squircle-shaped containers. inflate builds the tree, optionally adds it to a
 * parent, and delegates to bind. bind resolves every required view by id, and the constructor only
 * stores the results. A missing view makes bind throw before any instance exists.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSettingsBinding {
    private final LinearLayout rootView;

    public final ImageView btnClose;

    /**
     * Typed as the squircle layout; if the view under this id is some other class, the typed
     * assignment in bind throws ClassCastException.
     */
    public final SquircleConstraintLayout btnContact;

    public final SquircleConstraintLayout btnHelp;

    public final SquircleConstraintLayout btnLogout;

    public final SquircleConstraintLayout btnPrivacy;

    public static LayoutSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies the layout params during inflation. The root is added to parent only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private LayoutSettingsBinding(LinearLayout rootView, ImageView btnClose,
            SquircleConstraintLayout btnContact, SquircleConstraintLayout btnHelp,
            SquircleConstraintLayout btnLogout, SquircleConstraintLayout btnPrivacy) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContact = btnContact;
        this.btnHelp = btnHelp;
        this.btnLogout = btnLogout;
        this.btnPrivacy = btnPrivacy;
    }

    public static LayoutSettingsBinding bind(View rootView) {
        // Holds the id currently being looked up, so the error path can name it after a break.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContact;
            SquircleConstraintLayout btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btnHelp;
            SquircleConstraintLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btnLogout;
            SquircleConstraintLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btnPrivacy;
            SquircleConstraintLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            // Built only after all five lookups returned non-null views.
            return new LayoutSettingsBinding((LinearLayout) rootView, btnClose, btnContact, btnHelp,
                    btnLogout, btnPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name of the first absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
