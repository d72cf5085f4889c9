/*
 * Static wrappers over platform date, notification, storage and broadcast APIs. Each forwards to
 * one platform call with a fixed argument such as a channel id, a display text style or a required
 * sender permission.
 */
package app.util2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.storage.StorageManager;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Locale;

public abstract class AppSystemUtils {
    /**
     * Keeps the time of day and the zone and changes only the day, so 15:30 on the 20th becomes
     * 15:30 on the 1st.
     */
    public static ZonedDateTime startOfMonth(ZonedDateTime zonedDateTime) {
        return zonedDateTime.withDayOfMonth(1);
    }

    /**
     * The month is 1-based, from 1 to 12. An out-of-range year or month makes LocalDate.of throw
     * DateTimeException.
     */
    public static LocalDate firstDayOfMonth(int year, int month) {
        return LocalDate.of(year, month, 1);
    }

    /**
     * High importance lets this channel's notifications make sound and show as heads-up. The
     * channel exists only after it is registered with NotificationManager.
     */
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // The id must match the one in getAvailabilityChannel.
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Returns null until a channel with this id has been created.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Gives the full localized name, such as Monday in English. narrowDayName uses the narrow
     * style, whose single letters can repeat within one week.
     */
    public static String fullDayName(DayOfWeek dayOfWeek, Locale locale) {
        return dayOfWeek.getDisplayName(TextStyle.FULL, locale);
    }

    public static StorageStats queryStorageStats(StorageStatsManager storageStatsManager, int uid) throws IOException {
        // Stats cover the uid on primary shared storage. The call throws IOException if they
        // cannot be read.
        return storageStatsManager.queryStatsForUid(StorageManager.UUID_DEFAULT, uid);
    }

    public static String narrowDayName(DayOfWeek dayOfWeek, Locale locale) {
        return dayOfWeek.getDisplayName(TextStyle.NARROW, locale);
    }

    /**
     * Only broadcasts from senders that hold the named billing permission are delivered. The null
     * scheduler makes onReceive run on the main thread, and the flags are passed through
     * unchanged.
     */
    public static void registerPermissionReceiver(Context context, BroadcastReceiver billingReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(billingReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    /**
     * The same registration without a sender permission, so any sender whose intent matches the
     * filter can reach the receiver, within the limits of the export flags.
     */
    public static void registerReceiver(Context context, BroadcastReceiver billingReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(billingReceiver, intentFilter, flags);
    }
}
