/* Stand-in for an obfuscated library name: kotlinx.atomicfu.AtomicRef, whose value field a is updated through the
   static field updater b. */
package I3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class d_2 {
    public static final AtomicReferenceFieldUpdater<d_2, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "a");

    public volatile Object a;
}
