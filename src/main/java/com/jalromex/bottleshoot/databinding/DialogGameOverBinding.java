/*
 * Binds a game-over layout with a SquircleConstraintLayout root, a continue AppCompatButton and a
 * message TextView. inflate builds the tree and hands it to bind, which finds both children by id
 * and stores them with the root.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

public final class DialogGameOverBinding implements ViewBinding {
  @NonNull
  private final SquircleConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private DialogGameOverBinding(@NonNull SquircleConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public SquircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameOverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // btnContinue is looked up first, so if both children are missing the exception names
      // btnContinue.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast needs the root to be a SquircleConstraintLayout.
      return new DialogGameOverBinding((SquircleConstraintLayout) rootView, btnContinue,
          txtMessage);
    }
    // getResourceName throws Resources.NotFoundException if id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
