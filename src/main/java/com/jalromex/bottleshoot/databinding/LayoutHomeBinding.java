/*
 * Wraps a view tree from the layout_home layout and keeps typed references to four ImageViews:
 * play, settings, sound and wallet. Each inflate overload builds the tree and hands it to bind.
 * bind resolves all four views in a fixed order and either returns a new instance or throws,
 * naming the first view it could not find.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalromex.bottleshoot.R;

public final class LayoutHomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final ImageView btnWallet;

  private LayoutHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView btnSettings, @NonNull ImageView btnSound, @NonNull ImageView btnWallet) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnSettings = btnSettings;
    this.btnSound = btnSound;
    this.btnWallet = btnWallet;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off gives the root suitable layout parameters
    // and keeps it as the bound view; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so with btnSettings and btnWallet both missing, the break
    // happens at btnSettings and only that view is named.
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      ImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // before an instance exists.
      return new LayoutHomeBinding((LinearLayout) rootView, btnPlay, btnSettings, btnSound,
          btnWallet);
    }
    // Converts the failing id into its resource name so the exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
