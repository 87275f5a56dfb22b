/*
 * One composable lambda that serves six screens, picked by mode. The constructors store up to five
 * captures in generic fields whose meaning depends on the mode, and e() casts them back. Modes 0,
 * 3 and 5 draw a button whose click action is remembered in a composer slot and rebuilt only when
 * its keyed inputs change. Mode 2 counts the copies awaiting review, maps the current UI event to
 * a navigation section and builds four remembered click handlers for the navigation host. Modes 1
 * and 4 only forward their captures to other screens.
 */
package app.review;

import app.account.legal.AccountScreenKt;
import app.account.legal.ResetFormAction;
import app.amc.session.SessionScreensKt;
import app.exam.CopyAnomaly;
import app.exam.ExamSession;
import app.exam.ReviewStatus;
import app.manifest.AmcSubject;
import app.navigation.NavSection;
import app.navigation.NavigationDestinations;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReviewScreenContent implements x3.e_2 {
    /**
     * The six Object fields are shared slots. Each mode casts them to its own types, so a
     * constructor and the branch it feeds must agree on what goes into each slot.
     */
    public final Object callback;
    public final Object extra;
    public final Object file;
    public final int mode;
    public final Object source;
    public final Object state;

    /**
     * Always sets mode 2. The action goes into callback and the callback goes into file, matching
     * the casts in case 2.
     */
    public ReviewScreenContent(List list, x3.a_2 action, x3.c_2 callback, I0.Z_2 mutableState, I0.Z_2 mutableState2) {
        this.mode = 2;
        this.source = list;
        this.callback = action;
        this.file = callback;
        this.state = mutableState;
        this.extra = mutableState2;
    }

    public ReviewScreenContent(Object source, Object file, I0.Z_2 state, I0.Z_2 extra, Object callback, int mode) {
        this.mode = mode;
        this.source = source;
        this.file = file;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * The int passed before mode is not stored.
     */
    public ReviewScreenContent(Object source, Object file, Object state, kotlin.Function extra, x3.a_2 callback, int ignored, int mode) {
        this.mode = mode;
        this.source = source;
        this.file = file;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Always sets mode 5, which is handled by the default branch. There, file holds the
     * show-password state and callback holds the value the confirmation is checked against.
     */
    public ReviewScreenContent(x3.e_2 source, I0.Z_2 state, I0.Z_2 extra, I0.Z_2 file, I0.Z_2 callback) {
        this.mode = 5;
        this.source = source;
        this.state = state;
        this.extra = extra;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                ArrayList copies2 = (ArrayList) this.source;
                x3.c_2 onChange = (x3.c_2) this.file;
                I0.Z_2 typedName$delegate = (I0.Z_2) this.state;
                I0.Z_2 canAttemptDelete$delegate = (I0.Z_2) this.extra;
                F0.h0_2 colors = (F0.h0_2) this.callback;
                I0.o_2 composer = (I0.o_2) p1;
                int $changed2 = (Integer) p2;
                if (composer.O($changed2 & 1, ($changed2 & 3) != 2)) {
                    // The non-short-circuit | runs both change checks on every composition, so
                    // neither is skipped when the first one already reports a change.
                    boolean changed = composer.i(copies2) | composer.g(onChange);
                    Object value = composer.L();
                    // I0.k_2.a marks a slot that has not been filled yet, so the TaskRunner is
                    // also built on the first composition.
                    if (changed || value == I0.k_2.a) {
                        TaskRunner runner = new TaskRunner(copies2, onChange, typedName$delegate, canAttemptDelete$delegate, 4);
                        composer.g0(runner);
                        value = runner;
                    }
                    F0.n2.j((x3.a_2) value, null, false, null, null, null, Q0.k_2.d(1232655185, new CardContent3(colors, 5), composer), composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                List critical = (List) this.source;
                List imbalance = (List) this.file;
                List blank = (List) this.state;
                x3.f_2 reviewProgressLabel = (x3.f_2) this.extra;
                x3.a_2 badge = (x3.a_2) this.callback;
                I0.o_2 composer2 = (I0.o_2) p1;
                ((Integer) p2).intValue();
                FileSharing.AnomalyReview(critical, imbalance, blank, reviewProgressLabel, badge, composer2, I0.b_2.y(24577));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                List copies3 = (List) this.source;
                x3.a_2 onAction = (x3.a_2) this.callback;
                x3.c_2 onChange3 = (x3.c_2) this.file;
                I0.Z_2 state2 = (I0.Z_2) this.state;
                I0.Z_2 currentScanState$delegate = (I0.Z_2) this.extra;
                I0.o_2 composer3 = (I0.o_2) p1;
                int $changed3 = (Integer) p2;
                int toReview = 0;
                if (composer3.O($changed3 & 1, ($changed3 & 3) != 2)) {
                    // Count the copies still waiting for review
                    if (copies3 != null && !copies3.isEmpty()) {
                        Iterator iterator = copies3.iterator();
                        while (iterator.hasNext()) {
                            if (((CopyAnomaly) iterator.next()).status == ReviewStatus.TO_REVIEW && ++toReview < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    NavSection section;
                    // Maps AppScreen ordinals to a section: 0–7 HOME, 8, 9 and 14 COPIES, 10 REVIEW,
                    // 11–13 SCAN, 15–18 SETTINGS; any other ordinal throws NoWhenBranchMatchedException. Because the
                    // cases are positional, adding or reordering AppScreen constants requires
                    // updating this table.
                    switch (((AppScreen) state2.getValue()).ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            section = NavSection.HOME;
                            break;
                        case 8:
                        case 9:
                        case 14:
                            section = NavSection.COPIES;
                            break;
                        case 10:
                            section = NavSection.REVIEW;
                            break;
                        case 11:
                        case 12:
                        case 13:
                            section = NavSection.SCAN;
                            break;
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            section = NavSection.SETTINGS;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The four handlers are remembered in consecutive slots in this fixed order,
                    // each rebuilt only when onChange3 changes. Reordering them or skipping one
                    // conditionally would misalign the slots between compositions.
                    boolean changed = composer3.g(onChange3);
                    Object firstValue = composer3.L();
                    I0.U_2 empty = I0.k_2.a;
                    if (changed || firstValue == empty) {
                        firstValue = new NavigationItemClick(3, onChange3);
                        composer3.g0(firstValue);
                    }
                    x3.a_2 firstItemClick = (x3.a_2) firstValue;
                    boolean changed1 = composer3.g(onChange3);
                    Object scanValue = composer3.L();
                    if (changed1 || scanValue == empty) {
                        // The scan handler holds the scan-state delegate rather than its value, so
                        // IMPORT or SCAN is chosen when the item is clicked.
                        scanValue = new ScanModeUpdater(onChange3, currentScanState$delegate, 0);
                        composer3.g0(scanValue);
                    }
                    x3.a_2 scanClick = (x3.a_2) scanValue;
                    boolean changed2 = composer3.g(onChange3);
                    Object nextValue = composer3.L();
                    if (changed2 || nextValue == empty) {
                        nextValue = new NavigationItemClick(4, onChange3);
                        composer3.g0(nextValue);
                    }
                    x3.a_2 nextItemClick = (x3.a_2) nextValue;
                    boolean changed3 = composer3.g(onChange3);
                    Object lastValue = composer3.L();
                    if (changed3 || lastValue == empty) {
                        lastValue = new NavigationItemClick(5, onChange3);
                        composer3.g0(lastValue);
                    }
                    // toReview is passed as the count next to the section.
                    NavigationDestinations.NavigationHost(section, toReview, onAction, firstItemClick, scanClick, nextItemClick, (x3.a_2) lastValue, composer3, 384);
                } else {
                    composer3.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                x3.e_2 score = (x3.e_2) this.source;
                File paper = (File) this.file;
                I0.Z_2 ocrQuestions$delegate = (I0.Z_2) this.state;
                I0.Z_2 maxRegionsByQuestion$delegate = (I0.Z_2) this.extra;
                I0.S0_2 isConfirmed3 = (I0.Z_2) this.callback;
                I0.o_2 composer4 = (I0.o_2) p1;
                int $changed4 = (Integer) p2;
                if (composer4.O($changed4 & 1, ($changed4 & 3) != 2)) {
                    boolean changed = composer4.g(score) | composer4.i(paper);
                    Object value = composer4.L();
                    if (changed || value == I0.k_2.a) {
                        // The runner is rebuilt only when score or paper changes. The two state
                        // delegates are captured once and read later.
                        TaskRunner runner = new TaskRunner(score, paper, ocrQuestions$delegate, maxRegionsByQuestion$delegate, 9);
                        composer4.g0(runner);
                        value = runner;
                    }
                    // Enabled only when the ocrQuestions text has at least 10 characters and
                    // Intrinsics.areEqual returns true for it and isConfirmed3's value. A 9-character text
                    // therefore always leaves the button disabled.
                    F0.n2.j((x3.a_2) value, null, ((String) ocrQuestions$delegate.getValue()).length() >= 10 && kotlin.jvm.internal.Intrinsics.areEqual((String) ocrQuestions$delegate.getValue(), (String) isConfirmed3.getValue()), null, null, null, SessionScreensKt.sessionLambda20, composer4, 805306368, 506);
                } else {
                    composer4.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ExamSession draft = (ExamSession) this.source;
                AmcSubject subject = (AmcSubject) this.file;
                x3.a_2 refresh = (x3.a_2) this.state;
                x3.a_2 clearGlobalError = (x3.a_2) this.extra;
                x3.a_2 clearInfo = (x3.a_2) this.callback;
                I0.o_2 composer5 = (I0.o_2) p1;
                ((Integer) p2).intValue();
                SessionScreensKt.showHomeScreen(draft, subject, refresh, clearGlobalError, clearInfo, composer5, I0.b_2.y(24641));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                x3.e_2 resetAction = (x3.e_2) this.source;
                I0.Z_2 password$delegate = (I0.Z_2) this.state;
                I0.Z_2 confirmPassword$delegate = (I0.Z_2) this.extra;
                I0.Z_2 showPassword$delegate = (I0.Z_2) this.file;
                I0.S0_2 message = (I0.Z_2) this.callback;
                I0.o_2 composer6 = (I0.o_2) p1;
                int $changed5 = (Integer) p2;
                if (composer6.O($changed5 & 1, ($changed5 & 3) != 2)) {
                    boolean changed = composer6.g(resetAction);
                    Object value = composer6.L();
                    if (changed || value == I0.k_2.a) {
                        // Rebuilt only when resetAction changes. The three state delegates are
                        // captured as holders, so later edits are seen without rebuilding.
                        ResetFormAction action = new ResetFormAction(resetAction, password$delegate, confirmPassword$delegate, showPassword$delegate, 1);
                        composer6.g0(action);
                        value = action;
                    }
                    // Enabled only when the password is non-empty, the confirmation has at least
                    // 10 characters, and Intrinsics.areEqual returns true for the confirmation and message's
                    // value. For example, password "a" with an 11-character confirmation depends
                    // only on that last check.
                    F0.n2.b((x3.a_2) value, null, ((String) password$delegate.getValue()).length() > 0 && ((String) confirmPassword$delegate.getValue()).length() >= 10 && kotlin.jvm.internal.Intrinsics.areEqual((String) confirmPassword$delegate.getValue(), (String) message.getValue()), null, null, null, null, null, AccountScreenKt.cachedLambda55, composer6, 805306368, 506);
                } else {
                    composer6.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
