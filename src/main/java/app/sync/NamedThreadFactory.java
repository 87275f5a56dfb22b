/*
 * Wraps another ThreadFactory and renames each thread it makes to the prefix plus the shared
 * I3.b_2 counter, incremented once per thread and passed with 2 to StringsKt.padStart; otherwise the
 * delegate's thread is returned as is.
 */
package app.sync;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;
    public final I3.b_2 threadCounter;

    public NamedThreadFactory(ThreadFactory threadFactory, String prefix, I3.b_2 counter) {
        this.delegate = threadFactory;
        this.prefix = prefix;
        this.threadCounter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newThread, "newThread(...)");
        String namePrefix = this.prefix;
        I3.b_2 counter = this.threadCounter;
        newThread.setName(namePrefix + kotlin.text.StringsKt.padStart(String.valueOf(I3.b_2.b.incrementAndGet(counter)), 2, '0'));
        return newThread;
    }
}
