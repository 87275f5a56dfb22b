/*
 * Turns the result of a document picker into a queued import. In mode 0 it receives a list of URIs
 * and queues them as images; in any other mode it receives one URI and queues it as a PDF. Both
 * paths use the folder given at construction. For each URI it first tries to keep read access,
 * then calls ContextHelper.enqueueImport, catching any throwable into a failure value. On success
 * it notifies onImported, onStatus and onFinished in that order; on failure it sends the message
 * to onStatus and a prefixed copy to onError.
 */
package app.scan.ui;

import kotlin.ResultKt;

import helpers.ContextHelper;

import lists.Lists;

import amc.reader.DocumentKind;

import core.ResultChecks;
import kotlin.Result;
import kotlin.Unit;

import functions.Callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import android.content.Context;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class DocumentImportHandler implements Callback {
    /**
     * A value of 0 selects the multi-image path; every other value selects the single-PDF path.
     */
    public final int mode;
    public final Context context;
    public final String folder;
    public final Function1 onImported;
    public final Function1 onStatus;
    public final Function0 onFinished;
    public final Function1 onError;

    public DocumentImportHandler(Context context, String folder, Function1 onImported, Function1 onStatus, Function0 onFinished, Function1 onError, int mode) {
        this.mode = mode;
        this.context = context;
        this.folder = folder;
        this.onImported = onImported;
        this.onStatus = onStatus;
        this.onFinished = onFinished;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String folder = this.folder;
                List list = (List) obj;
                NullChecks.checkParameter("uris", list);
                // An empty list does nothing at all: no permission calls, no import and no
                // callbacks.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Uri uri = (Uri) iterator.next();
                        // Keeping read access is best-effort; a failure is ignored.
                        try {
                            // Flag 1 is the read-permission flag. Each URI is tried separately, so
                            // one failure stops neither the others nor the import.
                            this.context.getContentResolver().takePersistableUriPermission(uri, 1);
                        } catch (Throwable exception) {
                            ResultKt.createFailure(exception);
                        }
                    }
                    Object result;
                    try {
                        // Returns a UUID on success. Any throwable is caught and turned into a
                        // failure value, so the code below sees exactly one of the two outcomes.
                        result = ContextHelper.enqueueImport(this.context, folder, DocumentKind.IMAGES, list);
                    }catch (Throwable exception) {result = ResultKt.createFailure(exception);}
                    boolean failed = result instanceof Result.Failure;
                    Function1 callback = this.onStatus;
                    if (!failed) {
                        UUID uuid = (UUID) result;
                        Boolean b = Boolean.TRUE;
                        // Order matters for listeners: onImported gets true before the status
                        // text, and onFinished runs last.
                        this.onImported.invoke(b);
                        callback.invoke("Import placé en file d’attente…");
                        this.onFinished.invoke();
                    }
                    // Non-null only for a failure, so the success block above and this block never
                    // both run.
                    Throwable throwable = ResultChecks.exceptionOrNull(result);
                    if (throwable != null) {
                        String throwableMessage = throwable.getMessage();
                        // Falls back to a fixed message when the throwable carries none, so the
                        // callbacks never receive null.
                        if (throwableMessage == null) {
                            throwableMessage = "Import impossible.";
                        }
                        callback.invoke(throwableMessage);
                        // For example, a message of disk full reaches onError as DOCUMENT_IMPORT:
                        // disk full, while onStatus gets the bare message.
                        String string = "DOCUMENT_IMPORT: ".concat(throwableMessage);
                        this.onError.invoke(string);
                    }
                }
                return Unit.INSTANCE;
            default:
                Context context = this.context;
                String folder2 = this.folder;
                Uri uri = (Uri) obj;
                // A null URI returns without any permission call, import or callback.
                if (uri != null) {
                    try {
    context.getContentResolver().takePersistableUriPermission(uri, 1);
                    } catch (Throwable exception) {
                        ResultKt.createFailure(exception);
                    }
                    Object result;
                    try {
                        // Wraps the single URI in a one-element list marked as PDF, reusing the
                        // same enqueue call as the image path.
                        result = ContextHelper.enqueueImport(context, folder2, DocumentKind.PDF, Lists.of(uri));
                    }catch (Throwable exception) { result = ResultKt.createFailure(exception);  }
                    boolean failed = result instanceof Result.Failure;
                    Function1 callback = this.onStatus;
                    if (!failed) {
                        UUID uuid = (UUID) result;
                        Boolean b = Boolean.TRUE;
                        this.onImported.invoke(b);
                        callback.invoke("Import PDF placé en file d’attente…");
                        this.onFinished.invoke();
                    }
                    Throwable throwable = ResultChecks.exceptionOrNull(result);
                    if (throwable != null) {
                        String throwableMessage = throwable.getMessage();
                        if (throwableMessage == null) {
                            // Uses a PDF-specific fallback, and the prefix below differs, so the
                            // two paths can be told apart in onError.
                            throwableMessage = "Import PDF impossible.";
                        }
                        callback.invoke(throwableMessage);
                        String string2 = "PDF_IMPORT: ".concat(throwableMessage);
                        this.onError.invoke(string2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
