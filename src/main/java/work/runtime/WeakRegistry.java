/*
 * Exposes one shared instance and a static map whose keys are held weakly.
 */
package work.runtime;

import java.util.WeakHashMap;

public final class WeakRegistry {
   public static final WeakRegistry instance = new WeakRegistry();
   public static final WeakHashMap weakRegistry = new WeakHashMap();
}
