/*
 * Gathers notification fields in public members and turns them into a platform Notification.
 * Callers fill the fields, may attach a NotificationStyle with setStyle, and then call build.
 * build wraps the builder in a CompatBuilder, lets the style apply itself, and builds through the
 * platform Notification.Builder held there.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import notifycompat.CompatBuilder;

public final class NotificationBuilder {
    public final ArrayList actions;
    public CharSequence contentText;
    public final Context context;

    public final Notification notification;

    public final ArrayList people;
    public final ArrayList wearActions;
    public final ArrayList publicActions;
    public IconCompat largeIcon;
    public String channelId;
    public boolean localOnly;
    public NotificationStyle style;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public final boolean showWhen;
    public int number;
    public Bundle extras;
    public final boolean groupSummary;

    /**
     * Starts with empty lists, number 0, showWhen and groupSummary true, localOnly false, and a
     * Notification stamped with the current time and an audioStreamType of -1.
     */
    public NotificationBuilder(Context context, String channelId) {
        this.actions = new ArrayList();
        this.wearActions = new ArrayList();
        this.publicActions = new ArrayList();
        this.showWhen = true;
        this.localOnly = false;
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.number = 0;
        this.people = new ArrayList();
        this.groupSummary = true;
    }

    /**
     * A 6000-character value comes back as its first 5120 characters; null, or any value of up to
     * 5120 characters, is returned unchanged.
     */
    public static CharSequence limitCharSequence(CharSequence charSequence) {
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        Bundle bundle;
        CompatBuilder compatBuilder = new CompatBuilder(this);
        NotificationBuilder notificationBuilder = (NotificationBuilder) compatBuilder.source;
        NotificationStyle notificationStyle = notificationBuilder.style;
        if (notificationStyle != null) {
            // The style is applied before the platform build, so whatever it sets on compatBuilder
            // is in the result.
            notificationStyle.applyTo(compatBuilder);
        }
        Notification notification = Build.VERSION.SDK_INT >= 26 ? ((Notification.Builder) compatBuilder.builder).build() : ((Notification.Builder) compatBuilder.builder).build();
        if (notificationStyle != null) {
            notificationBuilder.style.getClass();
        }
        // Only styled notifications that have an extras bundle get the style's template name under
        // the compat template key.
        if (notificationStyle != null && (bundle = NotificationCompat.getExtras(notification)) != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", notificationStyle.getTemplateName());
        }
        return notification;
    }

    /**
     * Setting the current style again does nothing. A new style is stored and, if it wraps another
     * object, rebound to this builder; the recursive call then finds the same style and stops.
     * Passing null while a style is set throws NullPointerException when wrapped is read.
     */
    public final void setStyle(NotificationStyle notificationStyle) {
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            if (((NotificationBuilder) notificationStyle.wrapped) != this) {
                notificationStyle.wrapped = this;
                setStyle((NotificationStyle) notificationStyle);
            }
        }
    }
}
