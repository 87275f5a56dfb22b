/*
 * Holds one shared z_2 built once over UuidSource.fallbackValue when the class initializes.
 */
package app.task;

import I0.z_2;

public abstract class FallbackTasks {
    public static final z_2 fallbackTask = new z_2(UuidSource.fallbackValue);
}
