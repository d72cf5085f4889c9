package com.mellevan.bridge;

import android.os.Build;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Back-button routing for the native overlays. A marked view takes Back while it is attached to
 * a window: on API 33+ each marked view registers a back callback on attach and removes it on
 * detach, and the dispatcher serves the most recently registered one first, so Back closes the
 * topmost marked overlay.
 */
public final class NativeBack {

    private NativeBack() {}

    /** Back clicks {@code view} (its close button or dimmed overlay). */
    public static void markBackTarget(View view) {
        setBackAction(view, view::performClick);
    }

    /** Back runs {@code action} while {@code view} is attached. */
    public static void setBackAction(View view, Runnable action) {
        if (Build.VERSION.SDK_INT < 33) return;
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            private OnBackInvokedDispatcher mDispatcher;
            private final OnBackInvokedCallback mCallback = action::run;

            @Override public void onViewAttachedToWindow(View v) {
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
