/* Stand-in for an obfuscated library name: kotlinx.atomicfu.AtomicInt, whose value field a is updated through the
   static field updater b (java.util.concurrent.atomic.AtomicIntegerFieldUpdater). */
package I3;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class b_2 {
    public static final AtomicIntegerFieldUpdater<b_2> b = AtomicIntegerFieldUpdater.newUpdater(b_2.class, "a");

    public volatile int a;
}
