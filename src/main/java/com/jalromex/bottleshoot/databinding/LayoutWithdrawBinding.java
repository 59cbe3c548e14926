/*
 * Gives typed access to the views of the withdraw layout resource. inflate builds the view tree
 * and passes its root to bind, which looks up eight child views by ID and stores them with the
 * root in one holder. Both entry points return a fully populated binding or throw, so callers
 * never see a partly bound instance.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, and it does so after all eight lookups succeeded.
 */
public final class LayoutWithdrawBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type.
   */
  private final LinearLayout rootView;

  public final ImageView btnClose;

  public final AppCompatButton btnWithdraw;

  public final EditText edTxtAmount;

  public final EditText edTxtUPI;

  public final TextView txtCharges;

  public final TextView txtGovtCharge;

  public final TextView txtPayableAmount;

  public final SquircleConstraintLayout viewCharges;

  private LayoutWithdrawBinding(LinearLayout rootView, ImageView btnClose,
      AppCompatButton btnWithdraw, EditText edTxtAmount,
      EditText edTxtUPI, TextView txtCharges, TextView txtGovtCharge,
      TextView txtPayableAmount, SquircleConstraintLayout viewCharges) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWithdraw = btnWithdraw;
    this.edTxtAmount = edTxtAmount;
    this.edTxtUPI = edTxtUPI;
    this.txtCharges = txtCharges;
    this.txtGovtCharge = txtGovtCharge;
    this.txtPayableAmount = txtPayableAmount;
    this.viewCharges = viewCharges;
  }

  /**
   * Returns the same object as getRootLayout.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * The root is not attached, and its declared layout parameters are dropped because there is no
   * parent to build them from.
   */
  public static LayoutWithdrawBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWithdrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so parent only supplies layout
    // parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWithdrawBinding bind(View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first missing view exits this block with id still
    // holding its ID. If edTxtAmount and viewCharges are both absent, only edTxtAmount is named.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.edTxtAmount;
      EditText edTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTxtAmount == null) {
        break missingId;
      }

      id = R.id.edTxtUPI;
      EditText edTxtUPI = ViewBindings.findChildViewById(rootView, id);
      if (edTxtUPI == null) {
        break missingId;
      }

      id = R.id.txtCharges;
      TextView txtCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtCharges == null) {
        break missingId;
      }

      id = R.id.txtGovtCharge;
      TextView txtGovtCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtGovtCharge == null) {
        break missingId;
      }

      id = R.id.txtPayableAmount;
      TextView txtPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayableAmount == null) {
        break missingId;
      }

      id = R.id.viewCharges;
      SquircleConstraintLayout viewCharges = ViewBindings.findChildViewById(rootView, id);
      if (viewCharges == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned a view. A root that is not a LinearLayout fails
      // the cast here.
      return new LayoutWithdrawBinding((LinearLayout) rootView, btnClose, btnWithdraw, edTxtAmount,
          edTxtUPI, txtCharges, txtGovtCharge, txtPayableAmount, viewCharges);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
