package app.backup;

import app.util.HashUtils;

public final class DatabaseMetadataEntity {
    public final String value;

    public DatabaseMetadataEntity(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // True for the same instance, or for another DatabaseMetadataEntity whose value passes
        // Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof DatabaseMetadataEntity) {
                DatabaseMetadataEntity other = (DatabaseMetadataEntity) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed key contributes a constant offset.
        return value.hashCode() - 178842517;
    }

    @Override
    public final String toString() {
        // The key appears only as literal text, since no field holds it.
        return HashUtils.concat("DatabaseMetadataEntity(key=shared_preferences_snapshot_v1, value=", value, ")");
    }
}
