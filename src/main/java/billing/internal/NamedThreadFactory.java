package billing.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance names threads by its variant: 0 gives "PlayBillingLibrary-N", 1 gives "gads-N", 2
 * gives "AdWorker(name) #N". N comes from a per-instance counter starting at 1, so the first
 * thread gets suffix 1.
 */
public final class NamedThreadFactory implements ThreadFactory {

    // A ThreadFactory for variants 0 and 1, the worker name for variant 2.
    public final Object delegate;
    public final AtomicInteger threadCounter;
    public final int variant;

    public NamedThreadFactory() {
        this.variant = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = ((ThreadFactory) this.delegate).newThread(runnable);
                thread.setName("PlayBillingLibrary-" + this.threadCounter.getAndIncrement());
                return thread;
            case 1:
                Thread thread2 = ((ThreadFactory) this.delegate).newThread(runnable);
                int andIncrement = this.threadCounter.getAndIncrement();
                // The capacity is the counter's digit count plus 5 for "gads-". For example,
                // counter 12 gives "gads-12" with capacity 7.
                StringBuilder sb = new StringBuilder(String.valueOf(andIncrement).length() + 5);
                sb.append("gads-");
                sb.append(andIncrement);
                thread2.setName(sb.toString());
                return thread2;
            default:
                int andIncrement2 = this.threadCounter.getAndIncrement();
                StringBuilder sb2 = new StringBuilder(12 + String.valueOf(andIncrement2).length() + ((String) this.delegate).length());
                sb2.append("AdWorker(");
                sb2.append((String) this.delegate);
                sb2.append(") #");
                sb2.append(andIncrement2);
                // Unlike variants 0 and 1, this thread is built directly rather than through a
                // delegate factory.
                return new Thread(runnable, sb2.toString());
        }
    }

    public NamedThreadFactory(com.android.billingclient.api.BillingClient client) {
        this.variant = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(1);
    }

    public NamedThreadFactory(String str) {
        this.variant = 2;
        this.delegate = str;
        this.threadCounter = new AtomicInteger(1);
    }
}
