/*
 * Wraps a view tree from the layout_help layout and keeps typed references to a chat button, a
 * close image and a RecyclerView. The inflate overloads build the tree and pass it to bind, which
 * resolves the three views in order and returns an instance only when all are present. The root is
 * reached through getRoot, and the children through public final fields.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

public final class LayoutHelpBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquircleConstraintLayout btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvHelp;

  private LayoutHelpBinding(@NonNull LinearLayout rootView, @NonNull SquircleConstraintLayout btnChat,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvHelp) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.rvHelp = rvHelp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take matching layout parameters
    // while still being the returned view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnChat, btnClose, then rvHelp, and id tracks the current lookup, so a missing
    // btnClose is reported even if rvHelp is also absent.
    missingId: {
      id = R.id.btnChat;
      SquircleConstraintLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvHelp;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutHelpBinding((LinearLayout) rootView, btnChat, btnClose, rvHelp);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
