/*
 * Immutable holder of an import's outcome: a parsed AmcSubject, an error text and the manifest
 * JSON, any of which may be null.
 */
package app.manifest;

import java.util.Objects;

public final class ImportResult {
    public final AmcSubject packageData;
    public final String error;
    public final String manifestJson;

    public ImportResult(AmcSubject packageData, String error, String manifestJson) {
        this.packageData = packageData;
        this.error = error;
        this.manifestJson = manifestJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportResult)) {
            return false;
        }
        ImportResult that = (ImportResult) other;
        // All three fields are compared with Objects.equals, and hashCode maps each null field to
        // 0, so results with null fields compare and hash without throwing.
        return Objects.equals(packageData, that.packageData)
                && Objects.equals(error, that.error)
                && Objects.equals(manifestJson, that.manifestJson);
    }

    @Override
    public final int hashCode() {
        int result = packageData == null ? 0 : packageData.hashCode();
        result = 31 * result + (error == null ? 0 : error.hashCode());
        result = 31 * result + (manifestJson == null ? 0 : manifestJson.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ImportResult(packageData=" + packageData + ", error=" + error + ", manifestJson=" + manifestJson + ")";
    }
}
