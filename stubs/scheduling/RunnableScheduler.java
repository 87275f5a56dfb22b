/* Stand-in for a renamed library name: androidx.work.RunnableScheduler, built with a number (an R8 merged-class kind
   whose meaning the code does not show); the scheduling is the served androidx.work.impl.DefaultRunnableScheduler's
   (main-thread Handler). */
package scheduling;

import androidx.work.impl.DefaultRunnableScheduler;

public class RunnableScheduler extends DefaultRunnableScheduler {
    public final int kind;

    public RunnableScheduler(int kind) {
        this.kind = kind;
    }
}
