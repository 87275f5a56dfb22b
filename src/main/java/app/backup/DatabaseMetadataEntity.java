package app.backup;

import app.util.HashUtils;

public final class DatabaseMetadataEntity {
    public final String value;

    public DatabaseMetadataEntity(String value) {
        y3.j_2.e("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // True for the same instance, or for another DatabaseMetadataEntity whose value passes
        // y3.j_2.a.
        if (this != o) {
            if (o instanceof DatabaseMetadataEntity) {
                DatabaseMetadataEntity other = (DatabaseMetadataEntity) o;
                if (y3.j_2.a(value, other.value)) {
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
