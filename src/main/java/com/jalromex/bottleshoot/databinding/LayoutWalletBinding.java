/*
 * Gives typed access to the views of the wallet layout resource. inflate turns the XML into a view
 * tree and passes its root to bind, which looks up ten child views by ID and wraps them, with the
 * root, in one holder. Callers either inflate through this class or bind a tree they inflated
 * themselves, then reach each view through the public final fields and the whole tree through
 * getRoot.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, and it does so after every lookup succeeded, so no
 * field is ever null.
 */
public final class LayoutWalletBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnAddMoney;

  public final ImageView btnClose;

  public final TextView btnShowBalance;

  public final TextView btnShowWinnings;

  public final SquircleConstraintLayout btnTransactions;

  public final AppCompatButton btnWithdraw;

  public final LinearLayout cardBalance;

  public final LinearLayout cardWinnings;

  public final TextView txtBalance;

  public final TextView txtWinnings;

  private LayoutWalletBinding(LinearLayout rootView,
      AppCompatButton btnAddMoney, ImageView btnClose,
      TextView btnShowBalance, TextView btnShowWinnings,
      SquircleConstraintLayout btnTransactions, AppCompatButton btnWithdraw,
      LinearLayout cardBalance, LinearLayout cardWinnings,
      TextView txtBalance, TextView txtWinnings) {
    this.rootView = rootView;
    this.btnAddMoney = btnAddMoney;
    this.btnClose = btnClose;
    this.btnShowBalance = btnShowBalance;
    this.btnShowWinnings = btnShowWinnings;
    this.btnTransactions = btnTransactions;
    this.btnWithdraw = btnWithdraw;
    this.cardBalance = cardBalance;
    this.cardWinnings = cardWinnings;
    this.txtBalance = txtBalance;
    this.txtWinnings = txtWinnings;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so those
   * declared on the root element are dropped.
   */
  public static LayoutWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout parameters for the root, and the step
    // below does the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWalletBinding bind(View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, and the first view not found breaks out of this block
    // with that id still set. Later IDs are not checked, so a layout missing both btnClose and
    // txtBalance reports only btnClose.
    missingId: {
      id = R.id.btnAddMoney;
      AppCompatButton btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShowBalance;
      TextView btnShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBalance == null) {
        break missingId;
      }

      id = R.id.btnShowWinnings;
      TextView btnShowWinnings = ViewBindings.findChildViewById(rootView, id);
      if (btnShowWinnings == null) {
        break missingId;
      }

      id = R.id.btnTransactions;
      SquircleConstraintLayout btnTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactions == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      LinearLayout cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardWinnings;
      LinearLayout cardWinnings = ViewBindings.findChildViewById(rootView, id);
      if (cardWinnings == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtWinnings;
      TextView txtWinnings = ViewBindings.findChildViewById(rootView, id);
      if (txtWinnings == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new LayoutWalletBinding((LinearLayout) rootView, btnAddMoney, btnClose,
          btnShowBalance, btnShowWinnings, btnTransactions, btnWithdraw, cardBalance, cardWinnings,
          txtBalance, txtWinnings);
    }
    // Turns the numeric ID into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
