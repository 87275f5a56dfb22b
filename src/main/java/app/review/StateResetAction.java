/*
 * Performs one of two state updates when invoked, chosen by constructor. Kind 0 opens a scanned
 * sheet. It stores the sheet id, resets the readings and three holders, sets the detail and open
 * flag, then sends Destination.SCAN to the callback. Kind 1 writes a new answer set for one
 * question into the map held in stateI and rescores through Scoring.recompute. It passes any
 * non-null result to the callback, then updates stateJ with the question number and records that
 * number in stateK.
 */
package app.review;

import amc.reader.PageCorrectionResult;
import amc.reader.QuestionReading;
import app.exam.CorrectedCopy;
import app.interop.QuizScoringKt;

import java.util.Map;
import java.util.Set;

public final class StateResetAction implements x3.a_2 {
    public final Object callbackSource;
    public final x3.c_2 callback;
    public final I0.Z_2 stateI;
    public final I0.Z_2 stateJ;
    public final I0.Z_2 stateK;
    /**
     * stateM to stateP hold state holders for kind 0 but a Set, a PageCorrectionResult and two Maps for
     * kind 1; b() casts them by kind.
     */
    public final Object stateM;
    public final Object stateN;
    public final Object stateO;
    public final Object stateP;
    // 0: open a scanned sheet, 1: change the accepted answers of a question
    public final int kind;

    public StateResetAction(CorrectedCopy sheet,
                            x3.c_2 callback,
                            I0.Z_2 stateI,
                            I0.Z_2 stateJ,
                            I0.Z_2 stateK,
                            I0.Z_2 stateM,
                            I0.Z_2 stateN,
                            I0.Z_2 stateO,
                            I0.Z_2 stateP) {
        this.kind = 0;
        this.callbackSource = sheet;
        this.callback = callback;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
    }

    public StateResetAction(QuestionReading question,
                            Set set,
                            PageCorrectionResult base,
                            Map map,
                            Map map2,
                            x3.c_2 callback,
                            I0.Z_2 stateI,
                            I0.Z_2 stateJ,
                            I0.Z_2 stateK) {
        this.kind = 1;
        this.callbackSource = question;
        this.stateM = set;
        this.stateN = base;
        this.stateO = map;
        this.stateP = map2;
        this.callback = callback;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                CorrectedCopy importResult = (CorrectedCopy) this.callbackSource;
                I0.Z_2 clearedState = (I0.Z_2) this.stateM;
                I0.Z_2 detailState = (I0.Z_2) this.stateN;
                I0.Z_2 openState = (I0.Z_2) this.stateO;
                I0.Z_2 resetState = (I0.Z_2) this.stateP;

                Long sheetId = importResult.id;
                this.stateI.setValue(sheetId);

                java.util.Map readings = kotlin.collections.MapsKt.emptyMap();
                // The readings holder is replaced with the empty map before the sheet's detail and open
                // flag are set.
                this.stateJ.setValue(readings);
                this.stateK.setValue(null);
                clearedState.setValue(null);
                detailState.setValue(importResult.studentCode);
                ReviewScreens.setSheetOpen(openState, true);
                resetState.setValue(null);
                AppScreen cfg = AppScreen.SCAN;
                // The callback runs last, after every holder has been set for the opened sheet.
                this.callback.g(cfg);
                break;
            }
            default: {
                QuestionReading question = (QuestionReading) this.callbackSource;
                Set newTypes = (Set) this.stateM;
                PageCorrectionResult base = (PageCorrectionResult) this.stateN;
                Map readings = (Map) this.stateO;
                Map flags = (Map) this.stateP;

                Map current = (Map) this.stateI.getValue();
                Integer qId = question.question;
                // The map built by k3.z_2.Z from current and the (qId, newTypes) pair replaces the
                // stored map, and that same map goes to recompute so the rescore sees the new
                // entry.
                Map updated = k3.z_2.Z(current, new kotlin.Pair(qId, newTypes));
                this.stateI.setValue(updated);
                PageCorrectionResult recomputed = QuizScoringKt.applySelectionUpdates(base, updated, readings, flags);
                // When recompute returns null the callback is skipped, but stateJ and stateK are
                // still updated below.
                if (recomputed != null) {
                    this.callback.g(recomputed);
                }
                this.stateJ.setValue(k3.B_2.X((Set) this.stateJ.getValue(), qId));
                this.stateK.setValue(qId);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
