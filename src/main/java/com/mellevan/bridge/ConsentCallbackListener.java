package com.mellevan.bridge;

/**
 * Consent listener carrying a Runnable ref.
 */
public final class ConsentCallbackListener implements r2.a_2 {
    public final Runnable task;

    public ConsentCallbackListener(Runnable task) {
        this.task = task;
    }

    @Override
    public final void a(r2.e_2 err) {
        // task is handed to the helper together with err; whether it runs is up to the helper.
        UmpConsentHelper.onConsentFlowFinished(this.task, err);
    }
}
