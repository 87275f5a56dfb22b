/*
 * Packs one of four deferred actions behind b(), with six untyped fields whose meaning depends on
 * mode. Mode 0 deletes a corrected copy's annotated files and original pages and removes it from
 * the list and the selection. It then hands a ProcessCopyTask on when a manifest is set. Mode 1
 * hands a SessionImportJob on, and mode 2 starts an account refresh unless one is already marked
 * busy. The default forwards to q.Q_2.a. The generic constructor takes subject first, so callers
 * must match its argument order to the fields each branch reads.
 */
package app.review;

import android.content.Context;

import app.account.AccountApiClient;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.manifest.AmcSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class DeleteCopyTask implements x3.a_2 {
    public final int mode;
    public final Object scopeRef;
    public final Object itemsRef;
    public final Object subject;
    public final Object selectionRef;
    public final Object currentRef;
    public final Object contextRef;

    /**
     * Mode 2 constructor: busyState goes into itemsRef, client into subject, and the three result
     * holders into selectionRef, currentRef and contextRef.
     */
    public DeleteCopyTask(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 busyState, AccountApiClient client, I0.Z_2 firstResult,
            I0.Z_2 secondResult, I0.Z_2 thirdResult) {
        this.mode = 2;
        this.scopeRef = scope;
        this.itemsRef = busyState;
        this.subject = client;
        this.selectionRef = firstResult;
        this.currentRef = secondResult;
        this.contextRef = thirdResult;
    }

    /**
     * Mode 1 constructor: packageData goes into itemsRef, pages into selectionRef and extraPages
     * into currentRef.
     */
    public DeleteCopyTask(kotlinx.coroutines.CoroutineScope scope, Context context, ExamSession session, AmcSubject packageData, List pages,
            List extraPages) {
        this.mode = 1;
        this.scopeRef = scope;
        this.contextRef = context;
        this.subject = session;
        this.itemsRef = packageData;
        this.selectionRef = pages;
        this.currentRef = extraPages;
    }

    public DeleteCopyTask(Object subject, Object contextRef, Object itemsRef, Object selectionRef, Object currentRef,
            Object scopeRef, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.contextRef = contextRef;
        this.itemsRef = itemsRef;
        this.selectionRef = selectionRef;
        this.currentRef = currentRef;
        this.scopeRef = scopeRef;
    }

    @Override
    public final Object b() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object scopeRef = this.scopeRef;
        Object currentRef = this.currentRef;
        Object selectionRef = this.selectionRef;
        Object itemsRef = this.itemsRef;
        Object contextRef = this.contextRef;
        Object subject = this.subject;
        switch (mode) {
            case 0:
                {
                    CorrectedCopy copy = (CorrectedCopy) subject;
                    Context context = (Context) contextRef;
                    I0.Z_2 copiesState = (I0.Z_2) itemsRef;
                    I0.Z_2 selectedIdState = (I0.Z_2) selectionRef;
                    I0.S0_2 manifestState = (I0.Z_2) currentRef;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeRef;
                    Iterable paths = copy.annotatedFiles;
                    long copyId = copy.id;
                    ArrayList files = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(paths, 10));
                    for (String path : (Iterable<String>) paths) {
                        files.add(new File(path));
                    }
                    int size = files.size();
                    int index = 0;
                    while (index < size) {
                        Object item = files.get(index);
                        index++;
                        File file = (File) item;
                        try {
                            // Only existing regular files are deleted, so a missing path or a
                            // directory is skipped. Any Throwable is caught and passed to
                            // ResultKt.createFailure.
                            if (file.isFile()) {
                                file.delete();
                            }
                        } catch (Throwable e) {
                            kotlin.ResultKt.createFailure(e);
                        }
                    }
                    for (File file : (List<File>) AmcScreensKt.listOriginalPages(context, copyId)) {
                        try {
                            // Original pages listed for copyId are deleted without the isFile
                            // check; failures are caught the same way.
                            file.delete();
                        } catch (Throwable e) {
                            kotlin.ResultKt.createFailure(e);
                        }
                    }
                    // Copies are matched by id, so every entry whose id equals copyId is dropped.
                    // A new list is stored rather than changing the old one.
                    Iterable copies = (List) copiesState.getValue();
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : copies) {
                        if (((CorrectedCopy) item).id == copyId) {
                            continue;
                        }
                        remaining.add(item);
                    }
                    copiesState.setValue(remaining);
                    Long selectedId = (Long) selectedIdState.getValue();
                    // The selection is cleared only if it pointed at the deleted copy; for
                    // example, selected 7 with deleted 7 clears it, while selected 8 keeps it.
                    if (selectedId != null && selectedId.longValue() == copyId) {
                        selectedIdState.setValue(null);
                    }
                    String manifest = (String) manifestState.getValue();
                    // Without a manifest no ProcessCopyTask is handed on, but the files and list
                    // entries are still removed.
                    if (manifest != null) {
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessCopyTask(context, manifest, copy, null));
                    }
                    return unit;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeRef;
                    Context context = (Context) contextRef;
                    ExamSession session = (ExamSession) subject;
                    AmcSubject packageData = (AmcSubject) itemsRef;
                    List pages = (List) selectionRef;
                    List extraPages = (List) currentRef;
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionImportJob(context, session, packageData, pages,
                            extraPages, null));
                    return unit;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeRef;
                    I0.Z_2 busyState = (I0.Z_2) itemsRef;
                    AccountApiClient client = (AccountApiClient) subject;
                    I0.Z_2 firstResult = (I0.Z_2) selectionRef;
                    I0.Z_2 secondResult = (I0.Z_2) currentRef;
                    I0.Z_2 thirdResult = (I0.Z_2) contextRef;
                    // start only one refresh at a time
                    if (!(Boolean) busyState.getValue()) {
                        busyState.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountRefreshJob(client, firstResult, secondResult,
                                thirdResult, busyState, null));
                    }
                    return unit;
                }
            default:
                // The fields are cast in an order unlike their names: contextRef as q.P_2,
                // itemsRef as ArrayList, selectionRef as LinkedHashMap, currentRef as List and
                // scopeRef as ArrayList.
                return ((q.Q_2) subject).a((q.P_2) contextRef, (ArrayList) itemsRef, (LinkedHashMap) selectionRef,
                        (List) currentRef, (ArrayList) scopeRef);
        }
    }
}
