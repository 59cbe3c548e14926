/*
 * Wraps a view tree from the item_voucher layout and keeps typed references to its add button and
 * amount text. Each inflate variant builds the tree and ends in bind, which resolves both views
 * and returns a new instance, or throws when either one is absent.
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

public final class ItemVoucherBinding {
  @NonNull
  private final SquircleConstraintLayout rootView;

  @NonNull
  public final SquircleConstraintLayout btnAdd;

  @NonNull
  public final TextView txtAmount;

  private ItemVoucherBinding(@NonNull SquircleConstraintLayout rootView,
      @NonNull SquircleConstraintLayout btnAdd, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.txtAmount = txtAmount;
  }

  @NonNull
  public SquircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    // btnAdd is checked before txtAmount; if both are missing only btnAdd is reported, because the
    // first break skips the second lookup.
    missingId: {
      id = R.id.btnAdd;
      SquircleConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      return new ItemVoucherBinding((SquircleConstraintLayout) rootView, btnAdd, txtAmount);
    }
    // The id left at the break is turned into a resource name so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
