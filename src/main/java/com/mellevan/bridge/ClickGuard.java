package com.mellevan.bridge;

import android.os.SystemClock;
import android.view.View;

public final class ClickGuard {

   public static final long DEBOUNCE_MS = 500L;

   // App-wide kill-switch. Default: enabled on every build (debug AND release).
   private static volatile boolean sEnabled = true;

   // resource ID used as the View tag key for the last click time
   private static final int TAG_LAST_CLICK = 0x7f010001;

   private ClickGuard() { /* utility class — no instantiation */ }

   public static void invokeIfAllowed(View.OnClickListener delegate, View view) {
      if (allow(view) && delegate != null) delegate.onClick(view);
   }

   /**
    * A click passes only if at least 500 ms have passed since the last accepted click on the same
    * view. For example, clicks at 1000, 1300 and 1600 ms: 1300 is rejected, 1600 passes. Rejected
    * clicks never reset the timer.
    */
   public static boolean allow(View v) {
      if (!sEnabled) return true;
      if (v == null) return true; // no anchor → can't dedupe, fail open
      final long now = SystemClock.uptimeMillis();
      final Object tag = v.getTag(TAG_LAST_CLICK);
      final long last = (tag instanceof Long) ? (Long) tag : 0L;
      if (now - last < DEBOUNCE_MS) return false;
      v.setTag(TAG_LAST_CLICK, now);
      return true;
   }

   private static void runIfAllowed(View.OnClickListener delegate, View view) {
      if (allow(view) && delegate != null) delegate.onClick(view);
   }

   public static void setEnabled(boolean enabled) { sEnabled = enabled; }

   public static View.OnClickListener wrap(View.OnClickListener delegate) {
      return new GuardedClickListener(delegate, 0);
   }
}
