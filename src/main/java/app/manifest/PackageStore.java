/*
 * Keeps one validated manifest JSON in SharedPreferences and returns its parsed AmcSubject,
 * reusing a process-wide cache so unchanged text is parsed once. save and clear drop the cache
 * entry before changing the stored text. load compares a length-and-hash fingerprint before it
 * returns a cached result.
 */
package app.manifest;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Result;
import j3.k_2;

/**
 * Persiste le dernier manifeste validé ; les manifestes déjà analysés sont
 * gardés dans un cache partagé.
 */
public final class PackageStore {

    /**
     * Static, so every PackageStore instance shares it; entries are keyed by each store's
     * activePackageKey, and every access is synchronized on this object.
     */
    public static final PackageLruCache cache = new PackageLruCache(4, 0.75F, true);

    public final String activePackageKey;
    public final SharedPreferences prefs;

    public PackageStore(Context context, String prefsName) {
        this.activePackageKey = kotlin.jvm.internal.Intrinsics.stringPlus("lorvavik_active_package", prefsName);
        // The same derived key names both the preferences file and the cache entry; mode 0 is
        // Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(activePackageKey, 0);
    }

    public final void save(String manifestJson) {
        synchronized (cache) {
            cache.remove(activePackageKey);
        }
        prefs.edit().putString("validated_manifest", manifestJson).apply();
    }

    public final AmcSubject load() {
        String manifest = prefs.getString("validated_manifest", null);
        if (manifest == null) {
            return null;
        }

        // For the two-character text {} the fingerprint is 2, a colon, then that string's
        // hashCode.
        String fingerprint = manifest.length() + ":" + manifest.hashCode();

        // L'empreinte évite de ré-analyser un manifeste déjà connu
        // sans servir un état obsolète.
        synchronized (cache) {
            CachedPackage cached = (CachedPackage) cache.get(activePackageKey);
            if (cached != null) {
                if (cached.fingerprint.equals(fingerprint)) {
                    return cached.packageData;
                }
            }
        }

        Object parseResult;
        try {
            // Parsing runs outside the lock, so two concurrent loads may both parse and the later
            // put wins.
            parseResult = ManifestParser.parse(manifest);
        } catch (Throwable e) {
            parseResult = kotlin.ResultKt.createFailure(e);
        }

        if (!(parseResult instanceof Result.Failure)) {
            AmcSubject packageData = (AmcSubject) parseResult;
            synchronized (cache) {
               cache.put(activePackageKey, new CachedPackage(fingerprint, packageData));
            }
        }

        // Un manifeste persisté qui ne s'analyse plus est effacé.
        if (k_2.a(parseResult) != null) {
            clear();
            return null;
        }

        return (AmcSubject) parseResult;
    }

    public final void clear() {
        synchronized (cache) {
            cache.remove(activePackageKey);
        }
        prefs.edit().remove("validated_manifest").apply();
    }
}
