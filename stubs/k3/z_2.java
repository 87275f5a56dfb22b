/* Stand-in for an obfuscated library name: kotlin.collections.MapsKt (Y plus of two maps, the second winning). */
package k3;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {
    }

    /* d0 = toMutableMap (a LinkedHashMap copy). */
    public static <K, V> Map<K, V> d0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /* e0 = the read-only copy of a one-entry map (toMap makes it a singleton map). */
    public static <K, V> Map<K, V> e0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <K, V> Map<K, V> Y(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    /* f0 = toSortedMap, which makes a java.util.TreeMap. */
    public static java.util.TreeMap f0(Map map) {
        return (java.util.TreeMap) MapsKt.toSortedMap(map);
    }

    /* Z = plus(map, pair), W = mapOf(pair), b0 = toMap(pairs). */
    public static <K, V> Map<K, V> Z(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }

    public static <K, V> Map<K, V> W(kotlin.Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> b0(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** mapOf(pairs...): a LinkedHashMap of the pairs, in order. */
    public static java.util.Map X(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
