/*
 * Immutable pairing of a bit signature with its distance to a read signature, with equality and
 * hashing over both fields.
 */
package amc.reader;

public final class AmcSignatureMatch {
    public final String signature;
    public final int distance;

    public AmcSignatureMatch(final String signature, final int distance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signature, "signature");
        this.signature = signature;
        this.distance = distance;
    }

    @Override
    public final String toString() {
        return "AmcSignatureMatch(signature=" + this.signature + ", distance=" + this.distance + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes signature, then distance, with multiplier 31.
        return Integer.hashCode(this.distance) + this.signature.hashCode() * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AmcSignatureMatch) {
                final AmcSignatureMatch amcSignatureMatch = (AmcSignatureMatch)other;
                // Returns false as soon as either the signature or the distance differs. The same
                // instance returns true without any comparison.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signature, amcSignatureMatch.signature) || this.distance != amcSignatureMatch.distance) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
