/*
 * A LinkedHashMap capped at four entries, meant for String keys and CachedPackage values. With
 * accessOrder true, as PackageStore sets it, every get moves the entry to the end, so the entry
 * dropped on overflow is the least recently read or written. The lookup overrides answer keys or
 * values of other types without touching the map.
 */
package app.manifest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PackageLruCache extends LinkedHashMap {
    public PackageLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    // Au-delà de 4 entrées, la moins récemment utilisée est retirée.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // LinkedHashMap calls this after each insertion: adding a fifth entry makes the size 5 and
        // evicts the eldest, which leaves 4.
        return this.size() > 4;
    }

    // Pont Java pour MutableMap.remove(key)
    @Override
    public final Object remove(Object key) {
        // A key that is not a String returns null, the same result as an absent key.
        if (!(key instanceof String)) return null;
        return (CachedPackage) super.remove((String) key);
    }

    // Pont Java pour MutableMap.remove(key, cachedPackage)
    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) return false;
        if (!(value instanceof CachedPackage)) return false;
        return super.remove((String) key, (CachedPackage) value);
    }

    // Pont Java pour Map.containsKey(key)
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) return false;
        return super.containsKey((String) key);
    }

    // Pont Java pour Map.containsValue(cachedPackage)
    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof CachedPackage)) return false;
        return super.containsValue((CachedPackage) value);
    }

    // Pont Java pour Map.get(key)
    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) return null;
        return (CachedPackage) super.get((String) key);
    }

    // Pont Java pour Map.getOrDefault(key, defaultValue)
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) return defaultValue;
        return (CachedPackage) super.getOrDefault((String) key, (CachedPackage) defaultValue);
    }
}
