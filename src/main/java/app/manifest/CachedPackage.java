/*
 * Pairs a parsed AmcSubject with the fingerprint of the JSON it came from, so a cache reader can
 * tell whether the stored result still matches the current text.
 */
package app.manifest;

import java.util.Objects;

/**
 * Manifeste analysé gardé en cache, associé à l'empreinte du JSON dont il provient.
 */
public final class CachedPackage {
    public final String fingerprint;
    public final AmcSubject packageData;

    public CachedPackage(String fingerprint, AmcSubject packageData)
    {
        this.fingerprint = fingerprint;
        this.packageData = packageData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedPackage)) {
            return false;
        }
        CachedPackage that = (CachedPackage) other;
        // Two entries are equal only when both the fingerprint and the parsed data match; hashCode
        // combines the same two fields to stay consistent with equals.
        return Objects.equals(fingerprint, that.fingerprint) && Objects.equals(packageData, that.packageData);
    }

    @Override
    public final int hashCode() {
        return 31 * fingerprint.hashCode() + packageData.hashCode();
    }

    @Override
    public final String toString() {
        return "CachedPackage(fingerprint=" + fingerprint + ", packageData=" + packageData + ")";
    }
}
