/*
 * Binds a notify layout whose SquircleConstraintLayout root holds a close AppCompatButton, an
 * ImageView and a message TextView. inflate builds the tree and hands it to bind, which finds the
 * three children by id and stores them with the root.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.juky.squircleview.views.SquircleConstraintLayout;

import com.jalromex.bottleshoot.R;

public final class DialogNotifyBinding implements ViewBinding {
  @NonNull
  private final SquircleConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private DialogNotifyBinding(@NonNull SquircleConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ImageView imgIcon,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public SquircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checked as btnClose, imgIcon, txtMessage. For example, with btnClose found and imgIcon
      // absent, id stays R.id.imgIcon at the break and txtMessage is not looked up.
      id = R.id.btnClose;
      // Must be an AppCompatButton here, unlike the ImageView bound under the same id in
      // ActionBarDefaultBinding; a view of another class fails this assignment with a
      // ClassCastException.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new DialogNotifyBinding((SquircleConstraintLayout) rootView, btnClose, imgIcon,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
