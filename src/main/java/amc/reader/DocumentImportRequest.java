/*
 * Value object for one document import. It holds an optional work id, the document kind and the
 * list of URIs, and its equality covers all three.
 */
package amc.reader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;

public final class DocumentImportRequest {
    public final UUID workId;
    public final DocumentKind kind;
    public final ArrayList uris;

    /**
     * Only kind is null-checked. uris must also be non-null because equals and hashCode call it,
     * while workId may be null.
     */
    public DocumentImportRequest(UUID workId, DocumentKind documentKind, ArrayList uris) {
        Intrinsics.checkNotNullParameter(documentKind, "kind");
        this.workId = workId;
        this.kind = documentKind;
        this.uris = uris;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DocumentImportRequest) {
            DocumentImportRequest documentImportRequest = (DocumentImportRequest) obj;
            if (Intrinsics.areEqual(this.workId, documentImportRequest.workId) && this.kind == documentImportRequest.kind && this.uris.equals(documentImportRequest.uris)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For a null workId this yields uris.hashCode() + 31 * kind.hashCode(). For example, kind hash
     * 5 and uris hash 1 give 1 + 155 = 156.
     */
    public final int hashCode() {
        UUID id = this.workId;
        return this.uris.hashCode() + ((this.kind.hashCode() + ((id == null ? 0 : id.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "DocumentImportRequest(workId=" + this.workId + ", kind=" + this.kind + ", uris=" + this.uris + ")";
    }
}
