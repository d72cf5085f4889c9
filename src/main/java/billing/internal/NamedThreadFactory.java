/*
 * Creates named threads in one of three styles, fixed by the constructor used. The BillingClient
 * constructor names default-factory threads PlayBillingLibrary-1, PlayBillingLibrary-2 and so on.
 * The no-argument one uses gads-N, and the String one builds plain threads named like
 * "AdWorker(name) #1". The client argument only selects the style.
 */
package billing.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    // A ThreadFactory for variants 0 and 1, the worker name for variant 2.
    public final Object delegate;
    /**
     * Starts at 1 and uses getAndIncrement, so concurrent newThread calls on one factory never get
     * the same number.
     */
    public final AtomicInteger threadCounter;
    public final int variant;

    public NamedThreadFactory() {
        this.variant = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = ((ThreadFactory) this.delegate).newThread(runnable);
                thread.setName("PlayBillingLibrary-" + this.threadCounter.getAndIncrement());
                return thread;
            case 1:
                Thread gadsThread = ((ThreadFactory) this.delegate).newThread(runnable);
                gadsThread.setName("gads-" + this.threadCounter.getAndIncrement());
                return gadsThread;
            default:
                // Variant 2 uses no factory and puts the worker name stored in delegate into the
                // thread name.
                return new Thread(runnable, "AdWorker(" + this.delegate + ") #" + this.threadCounter.getAndIncrement());
        }
    }

    public NamedThreadFactory(com.android.billingclient.api.BillingClient client) {
        this.variant = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    public NamedThreadFactory(String workerName) {
        this.variant = 2;
        this.delegate = workerName;
        this.threadCounter = new AtomicInteger(1);
    }
}
