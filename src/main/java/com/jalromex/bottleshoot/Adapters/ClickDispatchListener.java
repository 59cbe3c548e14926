/*
 * Routes a View click to one of three handlers chosen by a fixed kind, so several screens can
 * share one listener class.
 */
package com.jalromex.bottleshoot.Adapters;

import android.app.Dialog;
import android.view.View;

import com.jalromex.bottleshoot.Utils.CustomUtils;

/**
 *  Shared click listener: forwards onClick to the handler of its owner
 *  selected by kind.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    public ClickDispatchListener(Object owner, int kind, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 expects a TicketsAdapter owner with its ViewHolder, and kind 1 a VouchersAdapter
        // with its ViewHolder. Any other kind expects a Dialog with a GameOverDialogListener, and
        // mismatched types throw ClassCastException.
        switch (kind) {
            case 0: ((TicketsAdapter) owner).onPlayClicked((TicketsAdapter.ViewHolder) holder, view); break;
            case 1: ((VouchersAdapter) owner).onAddClicked((VouchersAdapter.ViewHolder) holder, view); break;
            default: CustomUtils.DialogUtils.onGameOverConfirmClicked((Dialog) owner, (CustomUtils.DialogUtils.GameOverDialogListener) holder, view); break;
        }
    }
}
