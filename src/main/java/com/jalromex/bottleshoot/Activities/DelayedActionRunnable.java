/*
 * Runs one of two deferred calls. The integer kind is fixed at construction: 0 calls
 * clearBackPressed on a MainActivityBackCallback target, and any other value runs
 * checkForAppUpdate on a SplashActivity target.
 */
package com.jalromex.bottleshoot.Activities;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((MainActivityBackCallback) target).clearBackPressed();
                return;
            default:
                ((SplashActivity) target).checkForAppUpdate();
        }
    }
}
