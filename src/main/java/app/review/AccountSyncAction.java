/*
 * Finishes the review of one scanned copy and moves on. When a correction, subject and page are
 * all present, it builds a CorrectedCopy and hands save and submit jobs to BuildersKt.launch. That copy
 * either replaces the one being edited, found by the id held in timestamp, or is added with the
 * current time as its id. It then clears all per-copy state and removes the processed batch from
 * entries. If a batch remains and no edit was under way, it loads the first batch into the
 * per-copy holders and navigates to RESULT; otherwise it calls onBlocked when editing, or
 * navigates to SCAN.
 */
package app.review;

import android.content.Context;

import amc.reader.CaptureAnalysis;
import amc.reader.PageCorrectionResult;
import amc.reader.StudentIdentityResult;
import app.exam.CorrectedCopy;
import app.interop.QuizScoringKt;
import app.manifest.AmcSubject;
import app.manifest.PackageStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AccountSyncAction implements x3.a_2 {

    public final Context context;

    public final PackageStore storage;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final x3.c_2 onComplete;
    public final x3.a_2 onBlocked;
    public final I0.Z_2 report;
    public final I0.Z_2 account;
    public final I0.Z_2 pageIndex;
    public final I0.Z_2 timestamp;
    public final I0.Z_2 accounts;
    public final I0.Z_2 categoryTotals;
    public final I0.Z_2 rows;
    public final I0.Z_2 currency;

    public final I0.Z_2 busy;
    public final I0.Z_2 pendingFile;
    public final I0.Z_2 lookup;
    public final I0.Z_2 currentEntry;
    public final I0.Z_2 selectedIndex;
    public final I0.Z_2 entries;

    public AccountSyncAction(Context context, PackageStore storage, kotlinx.coroutines.CoroutineScope scope, x3.c_2 onComplete, x3.a_2 onBlocked, I0.Z_2 report, I0.Z_2 account, I0.Z_2 pageIndex, I0.Z_2 timestamp, I0.Z_2 accounts, I0.Z_2 categoryTotals, I0.Z_2 rows, I0.Z_2 currency, I0.Z_2 busy, I0.Z_2 pendingFile, I0.Z_2 lookup, I0.Z_2 currentEntry, I0.Z_2 selectedIndex, I0.Z_2 entries) {
        this.context = context;
        this.storage = storage;
        this.scope = scope;
        this.onComplete = onComplete;
        this.onBlocked = onBlocked;
        this.report = report;
        this.account = account;
        this.pageIndex = pageIndex;
        this.timestamp = timestamp;
        this.accounts = accounts;
        this.categoryTotals = categoryTotals;
        this.rows = rows;
        this.currency = currency;
        this.busy = busy;
        this.pendingFile = pendingFile;
        this.lookup = lookup;
        this.currentEntry = currentEntry;
        this.selectedIndex = selectedIndex;
        this.entries = entries;
    }

    @Override
    public final Object b() {
        I0.Z_2 report = this.report;
        PageCorrectionResult result = (PageCorrectionResult) report.getValue();
        I0.Z_2 account = this.account;
        AmcSubject subject = (AmcSubject) account.getValue();
        I0.Z_2 pageIndex = this.pageIndex;
        Integer page = (Integer) pageIndex.getValue();
        I0.Z_2 timestamp = this.timestamp;
        Number editedId = (Long) timestamp.getValue();
        I0.Z_2 accounts = this.accounts;
        CorrectedCopy correctedCopy;
        // timestamp holds the id of the copy being edited. A null id, or an id absent from
        // accounts, leaves correctedCopy null, so the copy is treated as new.
        if (editedId != null) {
            long longValue = editedId.longValue();
            // Linear search for the first copy whose id equals the held id; when none matches, the
            // loop ends with next set to null.
            Iterator iterator = ((List) accounts.getValue()).iterator();
            while (true) {
                Object next;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    if (((CorrectedCopy) next).id != longValue) {
                        continue;
                    }
                } else {
                    next = null;
                }
                correctedCopy = (CorrectedCopy) next;
                break;
            }
        } else {
            correctedCopy = null;
        }
        boolean editing = correctedCopy != null;
        Context context = this.context;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        I0.Z_2 categoryTotals = this.categoryTotals;
        I0.Z_2 currency = this.currency;
        I0.Z_2 busy = this.busy;
        I0.Z_2 pendingFile = this.pendingFile;
        // Without a report, subject and page nothing is saved, but the reset and batch handling
        // below still run.
        if (result != null && subject != null && page != null) {
            long id;
            if (correctedCopy != null) {
                id = correctedCopy.id;
            } else {
                // A new copy takes the current time in milliseconds as its id, and the same value
                // becomes its createdAt below. An edited copy keeps both its id and its original
                // createdAt.
                id = System.currentTimeMillis();
            }
            AmcScreensKt.replaceOriginalPages(context, id, (Map) categoryTotals.getValue());
            Map totals = (Map) categoryTotals.getValue();
            double scoreOn20 = result.scoreOn20;
            I0.S0_2 rows = this.rows;
            ArrayList exported = AmcScreensKt.exportCorrectedPages(context, id, totals, scoreOn20, (List) rows.getValue(), (String) currency.getValue());
            // Editing an existing copy always counts as reviewed, whatever busy holds.
            boolean reviewed = (Boolean) busy.getValue() || editing;
            int ambiguousCount;
            // The definitive flag is true when the result is definitive, or when the copy is
            // reviewed and has no ambiguous answers. For example, reviewed with ambiguousCount 2
            // and definitive false gives false.
            CorrectedCopy updated = new CorrectedCopy(id, subject.examId, subject.title, page, result.scoreOn20, result.rawScore, result.maximumScore, result.correctCount, result.totalQuestions,
                    ambiguousCount = result.ambiguousCount, result.definitive || reviewed && ambiguousCount == 0, ((Map) categoryTotals.getValue()).size(), correctedCopy != null ? correctedCopy.createdAt : id,
                    (String) currency.getValue(), reviewed, exported, AmcScreensKt.flattenBlocks(result, reviewed));
            ArrayList updatedCopies;
            // When editing, the list is rebuilt in its original order with only the copy of
            // matching id swapped for the updated one; otherwise k3.o_2.G0 combines the current
            // list with the new copy.
            if (editing) {
                Iterable copies = (List) accounts.getValue();
                updatedCopies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(copies, 10));
                for (CorrectedCopy copy : (Iterable<CorrectedCopy>) copies) {
                    if (copy.id == id) {
                        copy = updated;
                    }
                    updatedCopies.add(copy);
                }
            } else {
                updatedCopies = k3.o_2.G0((List) accounts.getValue(), updated);
            }
            accounts.setValue(updatedCopies);
            String file = (String) pendingFile.getValue();
            // The save job runs only when pendingFile holds a file name. The submit job below runs
            // only when the preferences contain a validated_manifest string.
            if (file != null) {
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CopySaver(context, file, updated, editing, null));
            }
            // The stored manifest string goes to SubmitDataJob together with the copies list just
            // written to accounts.
            String string = storage.prefs.getString("validated_manifest", null);
            if (string != null) {
                List copies = (List) accounts.getValue();
                List rowList = (List) rows.getValue();
                Map lookupMap = (Map) lookup.getValue();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitDataJob(context, string, rowList, copies, lookupMap, (runtime.MutableState) pendingFile, null));
            }
        }
        // Every per-copy holder is reset whether or not a copy was saved, so the next batch starts
        // from empty state.
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        categoryTotals.setValue(emptyMap);
        report.setValue(null);
        pageIndex.setValue(null);
        currency.setValue(null);
        AmcScreensKt.setReady(busy, false);
        I0.Z_2 currentEntry = this.currentEntry;
        currentEntry.setValue(null);
        timestamp.setValue(null);
        I0.Z_2 selectedIndex = this.selectedIndex;
        Number index = (Integer) selectedIndex.getValue();
        I0.Z_2 entries = this.entries;
        I0.S0_2 entriesState;
        // selectedIndex points at the batch in entries that was just processed. That batch is
        // taken out, and its captures go to ImportListRefresher with the remaining batches;
        // the empty list is passed instead when CollectionsKt.getOrNull yields null.
        if (index != null) {
            int intValue = index.intValue();
            List removed = (List) kotlin.collections.CollectionsKt.getOrNull((List) entries.getValue(), intValue);
            List removedCopy;
            if (removed != null) {
                removedCopy = kotlin.collections.CollectionsKt.toList(removed);
            } else {
                removedCopy = null;
            }
            if (removedCopy == null) {
                removedCopy = kotlin.collections.CollectionsKt.emptyList();
            }
            Iterable all = (List) entries.getValue();
            ArrayList remaining = new ArrayList<>();
            int position = 0;
            // Keeps every batch except the one at intValue, preserving order; for example, batches
            // [a, b, c] with index 1 leave [a, c].
            for (Object entry : all) {
                int nextPosition = position + 1;
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List items = (List) entry;
                if (position != intValue) {
                    remaining.add(entry);
                }
                position = nextPosition;
            }
            entries.setValue(remaining);
            entriesState = entries;
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportListRefresher(context, removedCopy, remaining, account, pendingFile, null));
        } else {
            entriesState = entries;
        }
        // Cleared before the next batch is chosen, so it stays null when no batch is loaded.
        selectedIndex.setValue(null);
        List firstEntry = (List) kotlin.collections.CollectionsKt.firstOrNull((List) entriesState.getValue());
        x3.c_2 onComplete = this.onComplete;
        // A new batch is loaded only after saving a new copy. After an edit, onBlocked is called
        // even if batches remain; with no batch left, the flow returns to SCAN.
        if (!editing && firstEntry != null) {
            selectedIndex.setValue(0);
            // The first batch becomes position 0, and currentEntry receives the capture that
            // CollectionsKt.lastOrNull selects from it.
            currentEntry.setValue((CaptureAnalysis) kotlin.collections.CollectionsKt.lastOrNull(firstEntry));
            Iterator iterator = firstEntry.iterator();
            String code;
            // Scans captures in order and stops at the first identity result with a non-null code.
            // That code is written to currency, which otherwise stays null from the reset above.
            do {
                if (!iterator.hasNext()) {
                    code = null;
                    break;
                }
                StudentIdentityResult identity = ((CaptureAnalysis) iterator.next()).identityResult;
                if (identity != null) {
                    code = identity.code;
                } else {
                    code = null;
                }
            } while (code == null);
            if (code != null) {
                currency.setValue(code);
            }
            // Captures whose page was detected and that carry both a correction and a page number
            ArrayList matching = new ArrayList<>();
            Iterator iterator1 = firstEntry.iterator();
            while (iterator1.hasNext()) {
                Object next = iterator1.next();
                CaptureAnalysis capture = (CaptureAnalysis) next;
                if (capture.pageDetection.geometryAccepted && capture.correctionResult != null && capture.codeResult.exemplarNumber != null) {
                    matching.add(next);
                }
            }
            CaptureAnalysis firstMatch = (CaptureAnalysis) kotlin.collections.CollectionsKt.firstOrNull(matching);
            Integer matchedPage;
            if (firstMatch != null) {
                matchedPage = firstMatch.codeResult.exemplarNumber;
            } else {
                matchedPage = null;
            }
            // A batch with no matching capture leaves the page, totals and report empty but still
            // navigates to RESULT.
            if (matchedPage != null) {
                pageIndex.setValue(matchedPage);
                // Pairs each matching capture with its correction's page; k3.z_2.b0 turns the
                // pairs into the map held in categoryTotals, keyed by that page.
                ArrayList pairs = new ArrayList<>();
                int size = matching.size();
                int position = 0;
                while (position < size) {
                    Object next = matching.get(position);
                    position++;
                    CaptureAnalysis capture = (CaptureAnalysis) next;
                    PageCorrectionResult correction = capture.correctionResult;
                    kotlin.Pair pair;
                    if (correction != null) {
                        Integer correctionPage = correction.page;
                        pair = new kotlin.Pair(correctionPage, capture);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                categoryTotals.setValue(k3.z_2.b0(pairs));
                AmcSubject current = (AmcSubject) account.getValue();
                if (current != null) {
                    int pageNumber = matchedPage;
                    Iterable captures = (Iterable) ((Map) categoryTotals.getValue()).values();
                    ArrayList corrections = new ArrayList<>();
                    for (CaptureAnalysis capture : (Iterable<CaptureAnalysis>) captures) {
                        PageCorrectionResult correction = capture.correctionResult;
                        if (correction != null) {
                            corrections.add(correction);
                        }
                    }
                    // fieldMaps and fieldCounts are looked up by the matched page. A missing entry
                    // falls back to the empty map before the corrections are merged into the new
                    // report.
                    Map fieldMap = (Map) current.answerKey.get(matchedPage);
                    Map fields = fieldMap == null ? emptyMap : fieldMap;
                    Map fieldCount = (Map) current.questions.get(matchedPage);
                    report.setValue(QuizScoringKt.mergeResults(pageNumber, corrections, fields, fieldCount == null ? emptyMap : fieldCount));
                }
            }
            onComplete.g(AppScreen.RESULT);
        } else if (editing) {
            onBlocked.b();
        } else {
            onComplete.g(AppScreen.SCAN);
        }
        return kotlin.Unit.INSTANCE;
    }

}
