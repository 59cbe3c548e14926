/*
 * Wraps a view tree from the layout_login layout and holds typed references to an action bar,
 * login and sign-up cards with their buttons and text fields, and a terms link. Unlike the plain
 * children, the action bar is held as a nested binding, created by passing its view to
 * ActionBarDefaultBinding.bind. Both inflate overloads build the tree and delegate to bind. bind
 * resolves eleven children in a fixed order and constructs the instance only when every lookup
 * succeeds; otherwise it throws.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.jalromex.bottleshoot.R;

public final class LayoutLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so the action bar's root and children are
   * reached through this object.
   */
  @NonNull
  public final ActionBarDefaultBinding actionBar;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView btnShowLogin;

  @NonNull
  public final TextView btnShowSignUp;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final LinearLayout cardLogin;

  @NonNull
  public final LinearLayout cardSignUp;

  @NonNull
  public final EditText edTxtName;

  @NonNull
  public final EditText edTxtNumberLogin;

  @NonNull
  public final EditText edTxtNumberSighUp;

  private LayoutLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarDefaultBinding actionBar, @NonNull AppCompatButton btnLogin,
      @NonNull TextView btnShowLogin, @NonNull TextView btnShowSignUp,
      @NonNull AppCompatButton btnSignUp, @NonNull TextView btnTerms,
      @NonNull LinearLayout cardLogin, @NonNull LinearLayout cardSignUp,
      @NonNull EditText edTxtName, @NonNull EditText edTxtNumberLogin,
      @NonNull EditText edTxtNumberSighUp) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnLogin = btnLogin;
    this.btnShowLogin = btnShowLogin;
    this.btnShowSignUp = btnShowSignUp;
    this.btnSignUp = btnSignUp;
    this.btnTerms = btnTerms;
    this.cardLogin = cardLogin;
    this.cardSignUp = cardSignUp;
    this.edTxtName = edTxtName;
    this.edTxtNumberLogin = edTxtNumberLogin;
    this.edTxtNumberSighUp = edTxtNumberSighUp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout parameters without attaching it, so the inflated root is
    // bound; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, starting with actionBar, and id is reassigned before each one,
    // so the first missing view in that order is the one named in the exception.
    missingId: {
      id = R.id.actionBar;
      // Fetched as a plain View because it is not stored directly; it is handed on to the nested
      // binding.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. Any exception it throws leaves this method
      // at once, so a problem inside the action bar surfaces before a missing btnLogin would be
      // reported.
      ActionBarDefaultBinding binding_actionBar = ActionBarDefaultBinding.bind(actionBar);

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnShowLogin;
      TextView btnShowLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLogin == null) {
        break missingId;
      }

      id = R.id.btnShowSignUp;
      TextView btnShowSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSignUp == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.cardLogin;
      LinearLayout cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.cardSignUp;
      LinearLayout cardSignUp = ViewBindings.findChildViewById(rootView, id);
      if (cardSignUp == null) {
        break missingId;
      }

      id = R.id.edTxtName;
      EditText edTxtName = ViewBindings.findChildViewById(rootView, id);
      if (edTxtName == null) {
        break missingId;
      }

      id = R.id.edTxtNumberLogin;
      EditText edTxtNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (edTxtNumberLogin == null) {
        break missingId;
      }

      id = R.id.edTxtNumberSighUp;
      EditText edTxtNumberSighUp = ViewBindings.findChildViewById(rootView, id);
      if (edTxtNumberSighUp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding, not the raw action bar view, is
      // what the constructor receives.
      return new LayoutLoginBinding((LinearLayout) rootView, binding_actionBar, btnLogin, btnShowLogin,
          btnShowSignUp, btnSignUp, btnTerms, cardLogin, cardSignUp, edTxtName, edTxtNumberLogin,
          edTxtNumberSighUp);
    }
    // Resolves the id held at the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
