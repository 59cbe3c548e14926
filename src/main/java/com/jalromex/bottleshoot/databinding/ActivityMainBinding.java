/*
 * Binds a LinearLayout root that holds eleven LinearLayout containers and eleven nested sections,
 * each section wrapped in its own binding class. inflate builds the tree and passes it to bind,
 * which looks up every id in a fixed order and calls each section's own bind on the view it found.
 * The result exposes all twenty-two children as final fields, set once in the private constructor,
 * so callers reach views through this object instead of searching by id. Lookup stops at the first
 * absent id, and the thrown exception names that id.
 */
package com.jalromex.bottleshoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalromex.bottleshoot.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragGame;

  @NonNull
  public final LinearLayout fragHelp;

  @NonNull
  public final LinearLayout fragHome;

  @NonNull
  public final LinearLayout fragOpponentFind;

  @NonNull
  public final LinearLayout fragResult;

  @NonNull
  public final LinearLayout fragSettings;

  @NonNull
  public final LinearLayout fragTickets;

  @NonNull
  public final LinearLayout fragTransactions;

  @NonNull
  public final LinearLayout fragVouchers;

  @NonNull
  public final LinearLayout fragWallet;

  @NonNull
  public final LinearLayout fragWithdraw;

  @NonNull
  public final LayoutGameBinding layoutGame;

  @NonNull
  public final LayoutHelpBinding layoutHelp;

  @NonNull
  public final LayoutHomeBinding layoutHome;

  @NonNull
  public final LayoutOpponentFindBinding layoutOpponentFind;

  @NonNull
  public final LayoutResultBinding layoutResult;

  @NonNull
  public final LayoutSettingsBinding layoutSettings;

  @NonNull
  public final LayoutTicketsBinding layoutTickets;

  @NonNull
  public final LayoutTransactionsBinding layoutTransactions;

  @NonNull
  public final LayoutVouchersBinding layoutVouchers;

  @NonNull
  public final LayoutWalletBinding layoutWallet;

  @NonNull
  public final LayoutWithdrawBinding layoutWithdraw;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * was found; the constructor only stores references.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragGame,
      @NonNull LinearLayout fragHelp, @NonNull LinearLayout fragHome,
      @NonNull LinearLayout fragOpponentFind, @NonNull LinearLayout fragResult,
      @NonNull LinearLayout fragSettings, @NonNull LinearLayout fragTickets,
      @NonNull LinearLayout fragTransactions, @NonNull LinearLayout fragVouchers,
      @NonNull LinearLayout fragWallet, @NonNull LinearLayout fragWithdraw,
      @NonNull LayoutGameBinding layoutGame, @NonNull LayoutHelpBinding layoutHelp,
      @NonNull LayoutHomeBinding layoutHome, @NonNull LayoutOpponentFindBinding layoutOpponentFind,
      @NonNull LayoutResultBinding layoutResult, @NonNull LayoutSettingsBinding layoutSettings,
      @NonNull LayoutTicketsBinding layoutTickets,
      @NonNull LayoutTransactionsBinding layoutTransactions,
      @NonNull LayoutVouchersBinding layoutVouchers, @NonNull LayoutWalletBinding layoutWallet,
      @NonNull LayoutWithdrawBinding layoutWithdraw) {
    this.rootView = rootView;
    this.fragGame = fragGame;
    this.fragHelp = fragHelp;
    this.fragHome = fragHome;
    this.fragOpponentFind = fragOpponentFind;
    this.fragResult = fragResult;
    this.fragSettings = fragSettings;
    this.fragTickets = fragTickets;
    this.fragTransactions = fragTransactions;
    this.fragVouchers = fragVouchers;
    this.fragWallet = fragWallet;
    this.fragWithdraw = fragWithdraw;
    this.layoutGame = layoutGame;
    this.layoutHelp = layoutHelp;
    this.layoutHome = layoutHome;
    this.layoutOpponentFind = layoutOpponentFind;
    this.layoutResult = layoutResult;
    this.layoutSettings = layoutSettings;
    this.layoutTickets = layoutTickets;
    this.layoutTransactions = layoutTransactions;
    this.layoutVouchers = layoutVouchers;
    this.layoutWallet = layoutWallet;
    this.layoutWithdraw = layoutWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so attaching happens only through addView below,
    // after inflation. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding is built from the same root that was added.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that was
      // missing. For example, if fragGame through fragResult are found but fragSettings is not,
      // the break leaves id at R.id.fragSettings and the later ids are never checked.
      id = R.id.fragGame;
      // findChildViewById returns the view typed as the variable, so a view with this id but a
      // different class fails at this assignment with a ClassCastException.
      LinearLayout fragGame = ViewBindings.findChildViewById(rootView, id);
      if (fragGame == null) {
        break missingId;
      }

      id = R.id.fragHelp;
      LinearLayout fragHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragHelp == null) {
        break missingId;
      }

      id = R.id.fragHome;
      LinearLayout fragHome = ViewBindings.findChildViewById(rootView, id);
      if (fragHome == null) {
        break missingId;
      }

      id = R.id.fragOpponentFind;
      LinearLayout fragOpponentFind = ViewBindings.findChildViewById(rootView, id);
      if (fragOpponentFind == null) {
        break missingId;
      }

      id = R.id.fragResult;
      LinearLayout fragResult = ViewBindings.findChildViewById(rootView, id);
      if (fragResult == null) {
        break missingId;
      }

      id = R.id.fragSettings;
      LinearLayout fragSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragSettings == null) {
        break missingId;
      }

      id = R.id.fragTickets;
      LinearLayout fragTickets = ViewBindings.findChildViewById(rootView, id);
      if (fragTickets == null) {
        break missingId;
      }

      id = R.id.fragTransactions;
      LinearLayout fragTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fragTransactions == null) {
        break missingId;
      }

      id = R.id.fragVouchers;
      LinearLayout fragVouchers = ViewBindings.findChildViewById(rootView, id);
      if (fragVouchers == null) {
        break missingId;
      }

      id = R.id.fragWallet;
      LinearLayout fragWallet = ViewBindings.findChildViewById(rootView, id);
      if (fragWallet == null) {
        break missingId;
      }

      id = R.id.fragWithdraw;
      LinearLayout fragWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (fragWithdraw == null) {
        break missingId;
      }

      id = R.id.layoutGame;
      // Typed as View because it is handed straight to LayoutGameBinding.bind rather than stored.
      View layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so any exception it throws for a view
      // missing inside this section surfaces ahead of the later ids in this layout.
      LayoutGameBinding binding_layoutGame = LayoutGameBinding.bind(layoutGame);

      id = R.id.layoutHelp;
      // An absent section root is reported here with its own layout id, while an absent view
      // inside a found section is left to that section's bind.
      View layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }
      LayoutHelpBinding binding_layoutHelp = LayoutHelpBinding.bind(layoutHelp);

      id = R.id.layoutHome;
      View layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }
      LayoutHomeBinding binding_layoutHome = LayoutHomeBinding.bind(layoutHome);

      id = R.id.layoutOpponentFind;
      View layoutOpponentFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpponentFind == null) {
        break missingId;
      }
      // The same order of find, null check, then nested bind repeats for each remaining section,
      // down to layoutWithdraw.
      LayoutOpponentFindBinding binding_layoutOpponentFind = LayoutOpponentFindBinding.bind(layoutOpponentFind);

      id = R.id.layoutResult;
      View layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }
      LayoutResultBinding binding_layoutResult = LayoutResultBinding.bind(layoutResult);

      id = R.id.layoutSettings;
      View layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }
      LayoutSettingsBinding binding_layoutSettings = LayoutSettingsBinding.bind(layoutSettings);

      id = R.id.layoutTickets;
      View layoutTickets = ViewBindings.findChildViewById(rootView, id);
      if (layoutTickets == null) {
        break missingId;
      }
      LayoutTicketsBinding binding_layoutTickets = LayoutTicketsBinding.bind(layoutTickets);

      id = R.id.layoutTransactions;
      View layoutTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactions == null) {
        break missingId;
      }
      LayoutTransactionsBinding binding_layoutTransactions = LayoutTransactionsBinding.bind(layoutTransactions);

      id = R.id.layoutVouchers;
      View layoutVouchers = ViewBindings.findChildViewById(rootView, id);
      if (layoutVouchers == null) {
        break missingId;
      }
      LayoutVouchersBinding binding_layoutVouchers = LayoutVouchersBinding.bind(layoutVouchers);

      id = R.id.layoutWallet;
      View layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }
      LayoutWalletBinding binding_layoutWallet = LayoutWalletBinding.bind(layoutWallet);

      id = R.id.layoutWithdraw;
      View layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }
      LayoutWithdrawBinding binding_layoutWithdraw = LayoutWithdrawBinding.bind(layoutWithdraw);

      // Argument order must match the constructor's parameter order. Every frag and binding value
      // reaches here non-null because each null case broke out above.
      return new ActivityMainBinding((LinearLayout) rootView, fragGame, fragHelp, fragHome,
          fragOpponentFind, fragResult, fragSettings, fragTickets, fragTransactions, fragVouchers,
          fragWallet, fragWithdraw, binding_layoutGame, binding_layoutHelp, binding_layoutHome,
          binding_layoutOpponentFind, binding_layoutResult, binding_layoutSettings,
          binding_layoutTickets, binding_layoutTransactions, binding_layoutVouchers,
          binding_layoutWallet, binding_layoutWithdraw);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, e.g.
    // com.jalromex.bottleshoot:id/fragGame.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so getRoot and every field stay
    // non-null for callers. If getResourceName cannot resolve the id, it throws
    // Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
