/*
 * Defers one of twenty-two calls until run. Construction only stores references. Kind 1 schedules
 * a transport event through the scheduler's backend registry and guard, and kind 3 wires a font
 * loader to an executor. The other kinds forward their stored values to a single call. The three
 * constructors differ only in which kind they fix and whether fourth is set.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.filament.utils.ModelViewer;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.internal.ads.UR;
import com.mbridge.msdk.config.component.info.InfoCpt;
import com.mellevan.bridge.CrossPromoHelper;
import com.mellevan.bridge.LanguagePickerDialogHelper;
import com.mellevan.bridge.LocalImportHelper;
import com.mellevan.bridge.MapMarketHelper;
import com.mellevan.bridge.McImportDialogHelper;
import com.mellevan.bridge.ShareDialogHelper;
import com.mellevan.bridge.SkinMarketHelper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.downloader.e_2;
import com.vungle.ads.internal.load.k;
import com.vungle.ads.internal.load.l_2;
import com.vungle.ads.internal.model.j3_2;
import com.vungle.ads.internal.network.o_2;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.q_2;
import com.vungle.ads.internal.util.t_2;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONObject;

import actions.OneArgAction;
import backends.TransportBackend;
import delivery.DeliveryBackend;
import emoji.FontConfig;
import emoji.FontLoader;
import emoji.LoaderCallback;
import handlers.ErrorHandler;
import loading.LoadCallback;
import results.ResultSink;
import scheduling.EventScheduler;
import scheduling.ScheduledWork;
import startup.FontInitializer;
import store.EventStore;
import sync.Guard;
import transport.TransportContext;
import transport.TransportEvent;

/**
 * Runnable that picks one static call by kind (0 to 20, anything else falls to default) and casts
 * the stored fields to that call's parameter types. A wrongly typed field throws
 * ClassCastException only when run.
 */
public final class DispatchTask implements Runnable {
    /**
     * Arguments for the chosen call, read back by run through casts; only kind 1 reads fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * The ResultSink is kept in fourth and told of a failure to schedule the event.
     */
    public DispatchTask(EventScheduler scheduler, TransportContext transportContext, ResultSink sink, TransportEvent event) {
        // The event goes in third and the sink in fourth, matching the casts in case 1.
        this.kind = 1;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
        this.fourth = sink;
    }

    /**
     * Fixed to kind 18. first holds the argument map, second holds the Context named adapter, and
     * third holds the completion callback, which run wraps in a UR.
     */
    public DispatchTask(MintegralMediationAdapter ctx, Map args, Context adapter, InitializationCompleteCallback payload) {
        this.kind = 18;
        this.first = args;
        this.second = adapter;
        this.third = payload;
        this.fourth = null;
    }

    /**
     * Generic form for any kind. Values land in first, second and third in the order given, and
     * fourth is left null; fourth is read only by case 1.
     */
    public DispatchTask(int kind, Object cacheConfigItem, Object payload, Object args) {
        this.kind = kind;
        this.first = cacheConfigItem;
        this.second = payload;
        this.third = args;
        this.fourth = null;
    }

    @Override
    public final void run() {
        // A null field passes any cast, so nulls reach the called method unchanged.
        switch (this.kind) {
            case 0:
                k.a((l_2) this.first, (j3_2) this.second, (o_2) this.third);
                return;
            case 1:
                {
                    EventScheduler scheduler = (EventScheduler) this.first;
                    TransportContext transportContext = (TransportContext) this.second;
                    // These casts and the backendName read sit outside the try. A wrongly typed
                    // field or a null transportContext therefore throws to whoever called run and
                    // never reaches the sink.
                    String backendName = transportContext.backendName;
                    TransportEvent event = (TransportEvent) this.third;
                    ResultSink sink = (ResultSink) this.fourth;
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        // An unregistered backend logs a warning and the sink gets the error.
                        TransportBackend backend = scheduler.backendRegistry.get(backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            sink.onResult(new IllegalArgumentException(message));
                        } else {
                            // The backend must be a DeliveryBackend. Any other type throws
                            // ClassCastException, which the catch below logs and hands to the sink.
                            TransportEvent decorated = ((DeliveryBackend) backend).decorate(event);
                            Guard guard = scheduler.guard;
                            // The work carries the decorated event, not the original. The guard is
                            // cast to EventStore to run it, and a guard of any other type throws
                            // ClassCastException into the catch below.
                            ScheduledWork work = new ScheduledWork(0, scheduler, transportContext, decorated);
                            ((EventStore) guard).runGuarded(work);
                        }
                    } catch (Exception e) {
                        // Failures in lookup, decoration or storage are logged and handed to the
                        // sink; nothing here retries the event.
                        logger.warning("Error scheduling event " + e.getMessage());
                        // The sink gets the exception object itself, so it sees the actual lookup,
                        // cast or storage error; this case calls the sink only on its failure
                        // paths.
                        sink.onResult(e);
                    }
                    return;
                }
            case 2:
                q_2.a((String) this.first, (t_2) this.second, (OneArgAction) this.third);
                return;
            case 3:
                {
                    FontInitializer initializer = (FontInitializer) this.first;
                    LoadCallback callback = (LoadCallback) this.second;
                    // The same executor is both stored on the loader and handed to the
                    // LoaderCallback.
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                    try {
                        // A null config is turned into a RuntimeException so that it takes the
                        // same catch path as any loader error.
                        FontConfig config = ErrorHandler.createFontConfig((Context) initializer.context);
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontLoader loader = (FontLoader) config.loader;
                        // The write happens under loader.lock and before load is called, so it is
                        // ordered with any code that holds the same lock.
                        synchronized (loader.lock) {
                            loader.executor = executor;
                        }
                        config.loader.load(new LoaderCallback(callback, executor));
                    } catch (Throwable throwable) {
                        callback.onFailed(throwable);
                        executor.shutdown();
                    }
                    return;
                }
            case 4:
                ModelViewer.a((ByteBuffer) this.first, (Bitmap) this.second, (OneArgAction) this.third);
                return;
            case 5:
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.b_2) this.first, (String) this.second, this.third);
                return;
            case 6:
                com.mbridge.msdk.config.manager.a_2.b((com.mbridge.msdk.config.manager.a_2) this.first, (Context) this.second, (String) this.third);
                return;
            case 7:
                CrossPromoHelper.showPromoJson((String) this.first, (CrossPromoHelper.CrossPromoCallback) this.second, (Activity) this.third);
                return;
            case 8:
                LanguagePickerDialogHelper.showPickerNow((Activity) this.first, (String) this.second, (LanguagePickerDialogHelper.LanguagePickerCallback) this.third);
                return;
            case 9:
                // Stored order differs from call order here: first is the Context, third the Uri
                // and second the String, so (ctx, "name", uri) calls importPickedUri(ctx, uri,
                // "name").
                LocalImportHelper.importPickedUri((Context) this.first, (Uri) this.third, (String) this.second);
                return;
            case 10:
                // second must be a String array; the two Buttons are first and third.
                MapMarketHelper.updateTypeButtons((Button) this.first, (String[]) this.second, (Button) this.third);
                return;
            case 11:
                McImportDialogHelper.runImport((Activity) this.first, (McImportDialogHelper.McImportCallback) this.second, (String) this.third);
                return;
            case 12:
                ShareDialogHelper.sendFileIntent((String) this.first, (Activity) this.second, (String) this.third);
                return;
            case 13:
                SkinMarketHelper.setImageIfTagMatches((String) this.first, (ImageView) this.second, (Bitmap) this.third);
                return;
            case 14:
                // Both second and third must be JSONObject instances.
                TTAppEventLogger.f((String) this.first, (JSONObject) this.second, (JSONObject) this.third);
                return;
            case 15:
                // Cases 15 and 16 both take a listener, a String and a Throwable in stored order,
                // and differ only in the listener type and the static method called.
                UnityAds.a((IUnityAdsShowListener) this.first, (String) this.second, (Throwable) this.third);
                return;
            case 16:
                UnityAds.c((IUnityAdsLoadListener) this.first, (String) this.second, (Throwable) this.third);
                return;
            case 17:
                // second must be the initialization error enum value and third a String.
                SdkProperties.a((IUnityAdsInitializationListener) this.first, (UnityAds.UnityAdsInitializationError) this.second, (String) this.third);
                return;
            case 18:
                // The Context in second is used twice: as init's context argument and, together
                // with the callback in third, to build the UR that is init's third argument.
                MintegralMediationAdapter.d.init((Map) this.first, (Context) this.second, new UR((Context) this.second, (InitializationCompleteCallback) this.third));
                return;
            case 19:
                // The AtomicBoolean is passed by reference, so the called method sees the same
                // flag object as the code that built the task.
                InfoCpt.h((InfoCpt) this.first, (AtomicBoolean) this.second, (com.mbridge.msdk.config.component.base.b_2) this.third);
                return;
            case 20:
                // first must be an SDKError.Reason enum value.
                AnalyticsClient.b((Sdk.SDKError.Reason) this.first, (String) this.second, (t_2) this.third);
                return;
            default:
                // Every kind outside 0 to 20 runs this call, so an unknown kind never fails at the
                // switch, only at the casts if the fields don't fit.
                com.vungle.ads.internal.downloader.i_2.a((com.vungle.ads.internal.downloader.i_2) this.first, (com.vungle.ads.internal.downloader.l_2) this.second, (e_2) this.third);
        }
    }
}
