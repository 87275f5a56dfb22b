/* Stand-in for an obfuscated library name: kotlin.collections.MapsKt (Y plus of two maps, the second winning). */
package k3;

import java.util.Map;

import kotlin.collections.MapsKt;
import java.util.SortedMap;

public final class z_2 {
    private z_2() {
    }

    public static <K, V> Map<K, V> Y(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    /* f0 = toSortedMap, which makes a java.util.TreeMap. */
    public static java.util.TreeMap f0(Map map) {
        return (java.util.TreeMap) MapsKt.toSortedMap(map);
    }

    /* V = mapCapacity (the HashMap capacity for an expected size). */
    public static int V(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
