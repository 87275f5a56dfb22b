/*
 * Holds two actions chosen by kind. Kind 0, from the first constructor, saves the copy under
 * review and resets the review state. Kind 1 hands deletion of a session to DeleteSessionAction.
 * To save, b reads the correction result, subject, selected index and document id. It builds a
 * CorrectedCopy, puts it into the documents list and may show a message. It then clears the review
 * fields and drops the current entry from a queue before a follow-up check starts. Both branches
 * share the same held values, and only their constructors decide how firstArg and secondArg are
 * read.
 */
package app.review;

import android.content.Context;

import amc.reader.PageCorrectionResult;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.exam.SessionStore;
import app.manifest.AmcSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StateUpdateAction implements x3.a_2 {
    /**
     * Set to 0 or 1 by the constructor used. b takes case 0 for 0 and the default branch for any
     * other value.
     */
    public final int kind;
    public final Context context;
    public final x3.a_2 callback;
    public final I0.Z_2 sessionState;
    public final I0.Z_2 readerState;
    public final I0.Z_2 selectedIndex;
    public final I0.Z_2 documentId;
    public final I0.Z_2 documents;
    public final I0.Z_2 pagesMap;
    public final I0.Z_2 zoomList;
    public final I0.Z_2 nameState;
    public final I0.Z_2 loadingState;
    public final I0.Z_2 messageState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 errorState;
    /**
     * In kind 0 these are two held values: a position and a list of lists that the position
     * indexes. In kind 1 they are the ExamSession and the SessionStore. b casts them by kind.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The thirteenth parameter is the scope, and the last three fill errorState, firstArg and
     * secondArg in that order.
     */
    public StateUpdateAction(Context context, x3.a_2 action, I0.Z_2 mutableState0, I0.Z_2 mutableState1, I0.Z_2 mutableState2, I0.Z_2 mutableState3, I0.Z_2 mutableState4, I0.Z_2 mutableState5, I0.Z_2 mutableState6, I0.Z_2 mutableState7, I0.Z_2 mutableState8, I0.Z_2 mutableState9, kotlinx.coroutines.CoroutineScope coroutineScope, I0.Z_2 mutableState10, I0.Z_2 mutableState11, I0.Z_2 mutableState12) {
        this.kind = 0;
        this.context = context;
        this.callback = action;
        this.sessionState = mutableState0;
        this.readerState = mutableState1;
        this.selectedIndex = mutableState2;
        this.documentId = mutableState3;
        this.documents = mutableState4;
        this.pagesMap = mutableState5;
        this.zoomList = mutableState6;
        this.nameState = mutableState7;
        this.loadingState = mutableState8;
        this.messageState = mutableState9;
        this.scope = coroutineScope;
        this.errorState = mutableState10;
        this.firstArg = mutableState11;
        this.secondArg = mutableState12;
    }

    public StateUpdateAction(ExamSession examSession, kotlinx.coroutines.CoroutineScope coroutineScope, SessionStore loggerService, x3.a_2 action, Context context, I0.Z_2 mutableState0, I0.Z_2 mutableState1, I0.Z_2 mutableState2, I0.Z_2 mutableState3, I0.Z_2 mutableState4, I0.Z_2 mutableState5, I0.Z_2 mutableState6, I0.Z_2 mutableState7, I0.Z_2 mutableState8, I0.Z_2 mutableState9, I0.Z_2 mutableState10) {
        this.kind = 1;
        this.firstArg = examSession;
        this.scope = coroutineScope;
        this.secondArg = loggerService;
        this.callback = action;
        this.context = context;
        this.sessionState = mutableState0;
        this.readerState = mutableState1;
        this.selectedIndex = mutableState2;
        this.documentId = mutableState3;
        this.documents = mutableState4;
        this.pagesMap = mutableState5;
        this.zoomList = mutableState6;
        this.nameState = mutableState7;
        this.loadingState = mutableState8;
        this.messageState = mutableState9;
        this.errorState = mutableState10;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit0 = kotlin.Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                I0.Z_2 mutableState0 = (I0.Z_2)this.firstArg;
                I0.Z_2 mutableState1 = (I0.Z_2)this.secondArg;
                I0.Z_2 mutableState2 = this.sessionState;
                PageCorrectionResult correctionResult0 = (PageCorrectionResult)mutableState2.getValue();
                I0.Z_2 mutableState3 = this.readerState;
                AmcSubject examReader0 = (AmcSubject)mutableState3.getValue();
                I0.Z_2 mutableState4 = this.selectedIndex;
                Integer integer0 = (Integer)mutableState4.getValue();
                I0.Z_2 mutableState5 = this.documentId;
                Long long0 = (Long)mutableState5.getValue();
                I0.Z_2 mutableState6 = this.documents;
                CorrectedCopy existingCopy = null;
                // With no document id, or an id not found in documents, existingCopy stays null
                // and the save creates a new copy.
                if(long0 != null) {
                    long v = (long)long0;
                    for(Object object1: (List)mutableState6.getValue()) {
                        if(((CorrectedCopy)object1).id == v) {
                            existingCopy = (CorrectedCopy)object1;
                            break;
                        }
                    }
                }

                boolean z1 = existingCopy != null;
                Context context0 = this.context;
                I0.Z_2 mutableState7 = this.zoomList;
                I0.Z_2 mutableState8 = this.pagesMap;
                I0.Z_2 mutableState9 = this.nameState;
                I0.Z_2 mutableState10 = this.loadingState;
                I0.Z_2 mutableState11 = this.messageState;
                I0.Z_2 mutableState12 = this.errorState;
                // Saving needs a correction result, a subject and a selected index. When any is
                // missing the save is skipped, but the reset below still runs.
                if(correctionResult0 != null && examReader0 != null && integer0 != null) {
                    // A new copy gets the current time in milliseconds as its id and creation
                    // time. An edited copy keeps both its id and its createdAt.
                    long v1 = existingCopy == null ? System.currentTimeMillis() : existingCopy.id;
                    // Original pages are stored under v1 before the corrected pages are exported.
                    // Both steps use the same pages map.
                    AmcScreensKt.replaceOriginalPages(context0, v1, ((Map)mutableState8.getValue()));
                    ArrayList arrayList0 = AmcScreensKt.exportCorrectedPages(context0, v1, ((Map)mutableState8.getValue()), correctionResult0.scoreOn20, ((List)mutableState7.getValue()), ((String)mutableState9.getValue()));
                    // z2 is true when the loading flag is set or an existing copy is being edited.
                    // With z2 set and zero ambiguous answers, the copy is marked definitive even
                    // if the result was not.
                    boolean z2 = (Boolean)mutableState10.getValue() || z1;
                    CorrectedCopy correctedCopy0 = new CorrectedCopy(v1, examReader0.examId, examReader0.title, ((int)integer0), correctionResult0.scoreOn20, correctionResult0.rawScore, correctionResult0.maximumScore, correctionResult0.correctCount, correctionResult0.totalQuestions, correctionResult0.ambiguousCount, correctionResult0.definitive || z2 && correctionResult0.ambiguousCount == 0, ((Map)mutableState8.getValue()).size(), existingCopy == null ? v1 : existingCopy.createdAt, ((String)mutableState9.getValue()), z2, arrayList0, AmcScreensKt.flattenBlocks(correctionResult0, z2));
                    List list1;
                    // An edit swaps in the copy with the same id and keeps its position. Any other
                    // copy is left as it is.
                    if(z1) {
                        // Replace the existing copy in place
                        Iterable documents0 = (List)mutableState6.getValue();
                        list1 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(documents0, 10));
                        for(CorrectedCopy copy0: (Iterable<CorrectedCopy>)documents0) {
                            list1.add(copy0.id == v1 ? correctedCopy0 : copy0);
                        }
                    }
                    else {
                        list1 = k3.o_2.G0(((List)mutableState6.getValue()), correctedCopy0);
                    }
                    mutableState6.setValue(list1);
                    String s = (String)mutableState11.getValue();
                    // The message runs only when text is held, and it gets the saved copy and
                    // whether it was an edit.
                    if(s != null) {
                        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CopySaver(context0, s, correctedCopy0, z1, null));
                    }
                }

                // The review fields are cleared whether or not a save happened, so the next copy
                // starts empty.
                mutableState8.setValue(kotlin.collections.MapsKt.emptyMap());
                mutableState2.setValue(null);
                mutableState4.setValue(null);
                mutableState9.setValue(null);
                AmcScreensKt.setFlagState(mutableState10, false);
                mutableState12.setValue(null);
                mutableState5.setValue(null);
                Integer integer1 = (Integer)mutableState0.getValue();
                if(integer1 != null) {
                    int v2 = (int)integer1;
                    // The entry at the held position is taken from the list. When it is missing,
                    // an empty list goes to CopyQueueChecker instead.
                    List list2 = (List)kotlin.collections.CollectionsKt.getOrNull(((List)mutableState1.getValue()), v2);
                    if(list2 != null) {
                        list2 = kotlin.collections.CollectionsKt.toList(list2);
                    }

                    List list3 = list2 == null ? kotlin.collections.CollectionsKt.emptyList() : list2;
                    Iterable iterable1 = (List)mutableState1.getValue();
                    List list4 = new ArrayList();
                    int v3 = 0;
                    for(Object object1: iterable1) {
                        int v4 = v3 + 1;
                        if(v3 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        // The new list leaves out only the entry at v2. For [A, B, C] and position
                        // 1 it becomes [A, C].
                        if(v3 != v2) {
                            list4.add(object1);
                        }

                        v3 = v4;
                    }

                    mutableState1.setValue(list4);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportListRefresher(context0, list3, (ArrayList) list4, mutableState3, mutableState11, null));
                }

                // The position is cleared before callback runs, so the callback sees no current
                // queue entry.
                mutableState0.setValue(null);
                this.callback.b();
                return unit0;
            }
            default: {
                ExamSession examSession0 = (ExamSession)this.firstArg;
                // Nothing is started when no session was given. Otherwise every held value from
                // this action is passed along to DeleteSessionAction.
                if(examSession0 != null) {
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteSessionAction(((SessionStore)this.secondArg), examSession0, this.callback, this.context, this.sessionState, this.readerState, this.selectedIndex, this.documentId, this.documents, this.pagesMap, this.zoomList, this.nameState, this.loadingState, this.messageState, this.errorState, null));
                }

                return unit0;
            }
        }
    }
}
