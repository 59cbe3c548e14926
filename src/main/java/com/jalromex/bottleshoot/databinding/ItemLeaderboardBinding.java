/*
 * Wraps a view tree built from the item_leaderboard layout and keeps typed references to its
 * container, profile image, name and score views. Both inflate overloads build the tree and hand
 * it to bind, which looks up every view once and either returns a filled instance or throws.
 * Callers may also pass an existing tree straight to bind. The fields are final, so an instance
 * never changes after it is built.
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

public final class ItemLeaderboardBinding {
  @NonNull
  private final SquircleConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtScore;

  private ItemLeaderboardBinding(@NonNull SquircleConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgProfile, @NonNull TextView txtName,
      @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.container = container;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
    this.txtScore = txtScore;
  }

  @NonNull
  public SquircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout parameters that suit that container,
    // while passing false keeps the returned view the root itself. When attaching is asked for, it
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first absent view; with txtName and txtScore both missing, the error names txtName and
    // txtScore is never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SquircleConstraintLayout; a root of any other
      // class raises a ClassCastException here instead of the missing-view error.
      return new ItemLeaderboardBinding((SquircleConstraintLayout) rootView, container, imgProfile,
          txtName, txtScore);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
