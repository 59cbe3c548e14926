package com.jalromex.bottleshoot.Activities;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(int type, Object container) {
        kind = type;
        target = container;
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
