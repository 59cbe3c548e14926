/*
 * Wraps a view tree from the layout_game layout, whose root is a LinearLayout, and exposes typed
 * references to two player images, the bet price, timer and score texts, and a WebView. Callers
 * obtain it through inflate, which builds the tree, or through bind on an existing tree. bind is
 * the only place views are resolved, and it either finds all six or throws. The references are
 * final and stay fixed for the instance's life.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalromex.bottleshoot.R;

public final class LayoutGameBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so a differently typed root
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCurrentUser;

  @NonNull
  public final ImageView imgOpponent;

  @NonNull
  public final TextView txtBetPrice;

  @NonNull
  public final TextView txtGameTimer;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final WebView webView;

  private LayoutGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCurrentUser,
      @NonNull ImageView imgOpponent, @NonNull TextView txtBetPrice,
      @NonNull TextView txtGameTimer, @NonNull TextView txtScore, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgCurrentUser = imgCurrentUser;
    this.imgOpponent = imgOpponent;
    this.txtBetPrice = txtBetPrice;
    this.txtGameTimer = txtGameTimer;
    this.txtScore = txtScore;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it, so the root is what
    // gets bound; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and id is updated before each one. If only webView is
    // missing, the five earlier lookups succeed, id holds R.id.webView at the break, and the
    // message names webView.
    missingId: {
      id = R.id.imgCurrentUser;
      ImageView imgCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentUser == null) {
        break missingId;
      }

      id = R.id.imgOpponent;
      ImageView imgOpponent = ViewBindings.findChildViewById(rootView, id);
      if (imgOpponent == null) {
        break missingId;
      }

      id = R.id.txtBetPrice;
      TextView txtBetPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBetPrice == null) {
        break missingId;
      }

      id = R.id.txtGameTimer;
      TextView txtGameTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtGameTimer == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutGameBinding((LinearLayout) rootView, imgCurrentUser, imgOpponent, txtBetPrice,
          txtGameTimer, txtScore, webView);
    }
    // getResourceName converts the id held at the break into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
