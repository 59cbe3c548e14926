/*
 * Wraps a view tree built from the item_transactions layout and exposes typed references to an
 * icon image, its enclosing layout, and the amount, message and timestamp texts. Each inflate call
 * builds the tree and delegates to bind. bind resolves all five views in a fixed order and
 * constructs the instance only when every one is found, otherwise it throws naming the first one
 * it could not find.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

public final class ItemTransactionsBinding {
  /**
   * Kept private and reached through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final SquircleConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTimestamp;

  @NonNull
  public final LinearLayout viewIcon;

  private ItemTransactionsBinding(@NonNull SquircleConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtAmount, @NonNull TextView txtMessage,
      @NonNull TextView txtTimestamp, @NonNull LinearLayout viewIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtAmount = txtAmount;
    this.txtMessage = txtMessage;
    this.txtTimestamp = txtTimestamp;
    this.viewIcon = viewIcon;
  }

  @NonNull
  public SquircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolving against the parent without attaching keeps the inflated root as the return value;
    // when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view; if imgIcon is
    // found but txtAmount is not, the message names txtAmount and the three later views are never
    // searched.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTimestamp;
      TextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      LinearLayout viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquircleConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemTransactionsBinding((SquircleConstraintLayout) rootView, imgIcon, txtAmount,
          txtMessage, txtTimestamp, viewIcon);
    }
    // Converts the numeric id into its package, type and entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
