/*
 * Holds one shared z_2 built once over UuidSource.nullValue when the class initializes.
 */
package app.task;

import I0.z_2;

public abstract class DefaultTasks {
    public static final z_2 defaultTask;

    static {
        defaultTask = new z_2(UuidSource.nullValue);
    }
}
