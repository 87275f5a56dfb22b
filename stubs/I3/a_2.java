/* Stand-in for an obfuscated library name: kotlinx.atomicfu.AtomicBoolean, whose value field a (1 true, 0 false) is
   updated through the static field updater b. */
package I3;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class a_2 {
    public static final AtomicIntegerFieldUpdater<a_2> b = AtomicIntegerFieldUpdater.newUpdater(a_2.class, "a");

    public volatile int a;
}
