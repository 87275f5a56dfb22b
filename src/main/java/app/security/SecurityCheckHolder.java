/*
 * Holds one RunnableScheduler, built with the argument 6 when the holder is created.
 */
package app.security;

import scheduling.RunnableScheduler;

public final class SecurityCheckHolder {
    public final RunnableScheduler checker;

    public SecurityCheckHolder() {
        this.checker = new RunnableScheduler(6);
    }
}
