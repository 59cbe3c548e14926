/*
 * Binds a help item layout whose SquircleConstraintLayout root holds a question TextView and an
 * answer TextView. inflate builds the tree and hands it to bind, which finds both by id and stores
 * them with the root.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final SquircleConstraintLayout rootView;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private; bind calls it once both text views are found.
   */
  private ItemHelpBinding(@NonNull SquircleConstraintLayout rootView,
      @NonNull TextView txtAnswer, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public SquircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // txtAnswer is checked before txtQuestion, so when both are absent the exception names
      // txtAnswer.
      id = R.id.txtAnswer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast needs the root to be a SquircleConstraintLayout.
      return new ItemHelpBinding((SquircleConstraintLayout) rootView, txtAnswer, txtQuestion);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
