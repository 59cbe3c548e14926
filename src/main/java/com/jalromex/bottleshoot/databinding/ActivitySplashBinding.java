/*
 * Binds a FrameLayout root holding four sections, each wrapped in its own binding. inflate builds
 * the tree and passes it to bind, which finds each section root by id in a fixed order, binds it
 * and stores the four nested bindings. Lookup ends at the first absent id, and the exception names
 * it.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.bottleshoot.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutLoginBinding layoutLogin;

  @NonNull
  public final LayoutOtpBinding layoutOtp;

  @NonNull
  public final LayoutSplashBinding layoutSplash;

  @NonNull
  public final LayoutUpdateBinding layoutUpdate;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull LayoutLoginBinding layoutLogin,
      @NonNull LayoutOtpBinding layoutOtp, @NonNull LayoutSplashBinding layoutSplash,
      @NonNull LayoutUpdateBinding layoutUpdate) {
    this.rootView = rootView;
    this.layoutLogin = layoutLogin;
    this.layoutOtp = layoutOtp;
    this.layoutSplash = layoutSplash;
    this.layoutUpdate = layoutUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layoutLogin;
      // Typed as View because it is only passed to LayoutLoginBinding.bind. A missing layoutLogin
      // is reported before any other section is looked at.
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so a failure inside layoutLogin's bind
      // surfaces before layoutOtp is checked.
      LayoutLoginBinding binding_layoutLogin = LayoutLoginBinding.bind(layoutLogin);

      id = R.id.layoutOtp;
      View layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }
      LayoutOtpBinding binding_layoutOtp = LayoutOtpBinding.bind(layoutOtp);

      id = R.id.layoutSplash;
      View layoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplash == null) {
        break missingId;
      }
      LayoutSplashBinding binding_layoutSplash = LayoutSplashBinding.bind(layoutSplash);

      id = R.id.layoutUpdate;
      View layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }
      LayoutUpdateBinding binding_layoutUpdate = LayoutUpdateBinding.bind(layoutUpdate);

      // The cast needs the root to be a FrameLayout, or a ClassCastException ends bind after all
      // four sections were already bound.
      return new ActivitySplashBinding((FrameLayout) rootView, binding_layoutLogin, binding_layoutOtp,
          binding_layoutSplash, binding_layoutUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
