package com.mellevan.bridge;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Back-button routing for the native overlays. A marked view takes Back while it is attached to
 * a window: it takes focus on attach, so the Back key reaches its key listener (and the newest
 * marked view is the focused one); on API 33+ it also registers a back callback on attach and
 * removes it on detach, for an app that takes Back through the window's dispatcher. Either way
 * Back closes the topmost marked overlay.
 */
public final class NativeBack {

    private NativeBack() {}

    /** Back clicks {@code view} (its close button or dimmed overlay). */
    public static void markBackTarget(View view) {
        setBackAction(view, view::performClick);
    }

    /** Back runs {@code action} while {@code view} is attached. */
    public static void setBackAction(View view, Runnable action) {
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            // Consumed on down and up, run on up only, so one press acts once.
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) action.run();
            return true;
        });
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            private OnBackInvokedDispatcher mDispatcher;
            private OnBackInvokedCallback mCallback;

            @Override public void onViewAttachedToWindow(View v) {
                v.requestFocus();
                if (Build.VERSION.SDK_INT < 33) return;
                mCallback = action::run;
                mDispatcher = v.findOnBackInvokedDispatcher();
                if (mDispatcher != null) {
                    mDispatcher.registerOnBackInvokedCallback(
                            OnBackInvokedDispatcher.PRIORITY_OVERLAY, mCallback);
                }
            }

            @Override public void onViewDetachedFromWindow(View v) {
                if (mDispatcher != null) mDispatcher.unregisterOnBackInvokedCallback(mCallback);
                mDispatcher = null;
            }
        };
        view.addOnAttachStateChangeListener(listener);
        // Already shown: register now, as the listener only sees later attaches.
        if (view.isAttachedToWindow()) listener.onViewAttachedToWindow(view);
    }
}
