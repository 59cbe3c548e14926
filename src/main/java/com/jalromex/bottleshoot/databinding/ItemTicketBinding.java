/*
 * Wraps a view tree built from the item_ticket layout and keeps typed references to its play
 * button and its price and winning texts. The inflate overloads build the tree and pass it to
 * bind, the single place where views are resolved, and a tree from elsewhere can go to bind
 * directly. The fields are final, so the references never change once bind succeeds.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

public final class ItemTicketBinding {
  @NonNull
  private final SquircleConstraintLayout rootView;

  @NonNull
  public final SquircleConstraintLayout btnPlay;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtWinning;

  private ItemTicketBinding(@NonNull SquircleConstraintLayout rootView,
      @NonNull SquircleConstraintLayout btnPlay, @NonNull TextView txtPrice,
      @NonNull TextView txtWinning) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.txtPrice = txtPrice;
    this.txtWinning = txtWinning;
  }

  @NonNull
  public SquircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done separately so
    // the returned view is the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnPlay, txtPrice, then txtWinning, and id always holds the current one, so the
    // first missing view in that order is the one reported.
    missingId: {
      id = R.id.btnPlay;
      SquircleConstraintLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtWinning;
      TextView txtWinning = ViewBindings.findChildViewById(rootView, id);
      if (txtWinning == null) {
        break missingId;
      }

      return new ItemTicketBinding((SquircleConstraintLayout) rootView, btnPlay, txtPrice,
          txtWinning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
