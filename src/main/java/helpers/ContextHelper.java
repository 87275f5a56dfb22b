/*
 * Context helpers called from the screens: checkPermission is androidx.core's
 * ContextCompat.checkSelfPermission, and enqueueImport queues a document import for a session
 * (importing.DocumentImportRequestStore: the request is kept for the worker, the work is unique
 * per session) and returns the id of the queued work.
 */
package helpers;

import amc.reader.DocumentKind;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import importing.DocumentImportRequestStore;

import java.util.List;
import java.util.UUID;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static UUID enqueueImport(Context context, String sessionId, DocumentKind kind, List<Uri> uris) {
        return DocumentImportRequestStore.enqueue(context, sessionId, kind, uris);
    }
}
