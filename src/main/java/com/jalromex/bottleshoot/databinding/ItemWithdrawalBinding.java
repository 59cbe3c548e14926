/*
 * Wraps a view tree built from the item_withdrawal layout and holds typed references to an icon
 * image and the layout around it, plus amount, message and timestamp texts. Both inflate overloads
 * create the tree and pass it to bind. bind checks the five views in a fixed order and builds the
 * instance only after all are found; the first gap ends the search with an exception.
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

public final class ItemWithdrawalBinding {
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

  private ItemWithdrawalBinding(@NonNull SquircleConstraintLayout rootView,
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
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attachment, if requested,
    // is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, the value it holds at a break identifies the missing
    // view; with viewIcon alone absent, four lookups succeed and the error names viewIcon.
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

      // Casting here ties the binding to a layout whose root is a SquircleConstraintLayout; any
      // other root type throws a ClassCastException.
      return new ItemWithdrawalBinding((SquircleConstraintLayout) rootView, imgIcon, txtAmount,
          txtMessage, txtTimestamp, viewIcon);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
