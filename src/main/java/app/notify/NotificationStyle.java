/*
 * Base for notification styles that also act as a host provider and a display listener by
 * forwarding to the one object kept in wrapped. Subclasses supply applyTo and getTemplateName,
 * which NotificationBuilder.build uses. The host getters cast wrapped to ComponentHost and the
 * display callbacks cast it to DisplayListener, so each method works only when wrapped holds the
 * matching type and otherwise throws ClassCastException.
 */
package app.notify;

import android.content.Context;
import android.os.Bundle;

import display.DisplayListener;

import host.ComponentHost;
import host.HostCallback;
import host.HostLog;
import host.HostProvider;
import host.RequestQueue;
import host.VersionInfo;
import host.WorkerThread;

import notifycompat.CompatBuilder;

import settings.HostConfig;

import time.Clock;

public abstract class NotificationStyle implements HostProvider, DisplayListener {
    /**
     * Holds a ComponentHost or a DisplayListener, or the owning NotificationBuilder after
     * NotificationBuilder.setStyle; it stays null after the no-argument constructor, so every
     * forwarding method then throws NullPointerException.
     */
    public Object wrapped;

    public NotificationStyle() {
    }

    public NotificationStyle(ComponentHost componentHost) {
        com.google.android.gms.common.internal.D_2.h(componentHost);
        this.wrapped = componentHost;
    }

    public NotificationStyle(DisplayListener listener) {
        this.wrapped = listener;
    }

    /**
     * Called by NotificationBuilder.build before the platform Notification is built.
     */
    public abstract void applyTo(CompatBuilder compatBuilder);

    /**
     * The returned name is written into the built notification's extras.
     */
    public abstract String getTemplateName();

    public HostCallback getCallback() {
        ComponentHost componentHost = (ComponentHost) this.wrapped;
        return componentHost.callback;
    }

    /**
     * Version and request queue pass through ensureCreated before they are returned, and log and
     * worker through ensureStarted; context, clock, config and callback are returned with no
     * check.
     */
    public VersionInfo getVersion() {
        ComponentHost componentHost = (ComponentHost) this.wrapped;
        VersionInfo version = componentHost.version;
        ComponentHost.ensureCreated(version);
        return version;
    }

    public RequestQueue getRequestQueue() {
        ComponentHost componentHost = (ComponentHost) this.wrapped;
        RequestQueue requestQueue = componentHost.requestQueue;
        ComponentHost.ensureCreated(requestQueue);
        return requestQueue;
    }

    /**
     * Applies the same started check as getWorker before shutting the worker down.
     */
    public void shutdown() {
        ComponentHost componentHost = (ComponentHost) this.wrapped;
        WorkerThread worker = componentHost.worker;
        ComponentHost.ensureStarted(worker);
        worker.shutdown();
    }

    /**
     * Each display event is passed on unchanged, with the same bundle.
     */
    @Override // display.DisplayListener
    public void onDismissed(Bundle bundle) {
        ((DisplayListener) this.wrapped).onDismissed(bundle);
    }

    @Override // display.DisplayListener
    public void onError(Bundle bundle) {
        ((DisplayListener) this.wrapped).onError(bundle);
    }

    @Override // display.DisplayListener
    public void onShown(Bundle bundle) {
        ((DisplayListener) this.wrapped).onShown(bundle);
    }

    @Override // host.HostProvider
    public Context getContext() {
        return ((ComponentHost) this.wrapped).context;
    }

    @Override // host.HostProvider
    public Clock getClock() {
        return ((ComponentHost) this.wrapped).clock;
    }

    @Override // host.HostProvider
    public HostConfig getConfig() {
        return ((ComponentHost) this.wrapped).config;
    }

    @Override // host.HostProvider
    public HostLog getLog() {
        ComponentHost componentHost = (ComponentHost) this.wrapped;
        HostLog log = componentHost.log;
        ComponentHost.ensureStarted(log);
        return log;
    }

    @Override // host.HostProvider
    public WorkerThread getWorker() {
        ComponentHost componentHost = (ComponentHost) this.wrapped;
        WorkerThread worker = componentHost.worker;
        ComponentHost.ensureStarted(worker);
        return worker;
    }
}
