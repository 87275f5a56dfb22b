/*
 * Two composable callbacks that share one class, chosen by kind. Kind 0 fills a card with one row
 * per student: an avatar with initials, the name, the INE label, the association status with the
 * matching corrected copy's score, and an actions menu. A single string state holds the INE of the
 * student whose menu is open. Kind 1 handles a resolve-anomaly request. Without the
 * RESOLVE_ANOMALY entitlement it emits a SUBSCRIPTION event. Otherwise it records an
 * AnomalyDecision in a map state and, when a session id exists, persists it in the background.
 * Fields hold different types per kind, so each cast is valid only for its own kind.
 */
package app.review;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnomalyCardContent
implements x3.f_2 {
    public final int kind;
    /**
     * Holds the ArrayList of students for kind 0 and the EntitlementChecker for kind 1.
     */
    public final Object permissions;
    /**
     * Kind 1 sends UiEvent.SUBSCRIPTION to it; kind 0 passes it on to each row's
     * DropdownMenuContent.
     */
    public final x3.c_2 resolveAnomaly;
    /**
     * Kind 0 keeps the INE of the expanded student here; kind 1 keeps the map from anomaly id to
     * decision.
     */
    public final I0.Z_2 sessionState;
    /**
     * Kind 1 reads the current session id from it; kind 0 passes it to each row's
     * DropdownMenuContent.
     */
    public final I0.Z_2 statusState;
    /**
     * Holds the theme colors for kind 0 and the coroutine scope for kind 1.
     */
    public final Object colorsOrScope;
    /**
     * Holds the list of corrected copies for kind 0 and the Android Context for kind 1.
     */
    public final Object itemsOrContext;

    /**
     * Kind 1 constructor, the resolve-anomaly handler.
     */
    public AnomalyCardContent(app.account.CapabilityGate entitlementChecker, x3.c_2 callback, I0.Z_2 mutableState, I0.Z_2 mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, Context context) {
        this.kind = 1;
        this.permissions = entitlementChecker;
        this.resolveAnomaly = callback;
        this.sessionState = mutableState;
        this.statusState = mutableState2;
        this.colorsOrScope = coroutineScope;
        this.itemsOrContext = context;
    }

    /**
     * Kind 0 constructor, the student card body.
     */
    public AnomalyCardContent(ArrayList arrayList, F0.h0_2 colors, List list, I0.Z_2 mutableState, x3.c_2 callback, I0.Z_2 mutableState2) {
        this.kind = 0;
        this.permissions = arrayList;
        this.colorsOrScope = colors;
        this.itemsOrContext = list;
        this.sessionState = mutableState;
        this.resolveAnomaly = callback;
        this.statusState = mutableState2;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object itemsOrContext = this.itemsOrContext;
        Object colorsOrScope = this.colorsOrScope;
        Object permissions = this.permissions;
        // Only kind 0 is matched explicitly; every other value, kind 1 included, runs the handler
        // branch.
        switch (kind) {
            case 0: {
                ArrayList students = (ArrayList)permissions;
                F0.h0_2 colors = (F0.h0_2)colorsOrScope;
                Iterable copies = (List)itemsOrContext;
                p0.v_2 cardScope = (p0.v_2)object;
                I0.o_2 composer = (I0.o_2)object2;
                int changed = (Integer)object3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Mask 0x11 checks two bits of changed; the result picks between emitting the rows
                // and calling composer.R().
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    int size = students.size();
                    int index = 0;
                    int position = 0;
                    // position walks the list while index counts emitted rows; index decides
                    // whether a divider goes before the row.
                    while (position < size) {
                        Object element = students.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // index can only be negative after the counter wraps past
                        // Integer.MAX_VALUE; this branch never continues.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        app.exam.Student student = (app.exam.Student)element;
                        // Divider between consecutive students
                        if (index > 0) {
                            composer.W(1112170911);
                            F0.n2.f(null, 0.0f, colors.A_3, composer, 0, 3);
                        } else {
                            composer.W(117599276);
                        }
                        composer.p(false);
                        // Corrected copy linked to this student, if any
                        Iterator iterator = copies.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((app.exam.CorrectedCopy)candidate).studentCode, student.code));
                        app.exam.CorrectedCopy copy = (app.exam.CorrectedCopy)candidate;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The 13 is used both as the row padding and as the avatar's corner
                        // radius.
                        float spacing = 13;
                        U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, spacing);
                        U0.i_2 centerVertically = U0.c_2.q;
                        p0.T_2 rowMeasurePolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                        // The emit sequence here is repeated for the avatar box, the text column
                        // and the menu box. It creates or reuses a node, then applies the measure
                        // policy, locals, key hash and modifier in that order. The key hash is
                        // rewritten only when the node is new or the stored value differs.
                        int rowKeyHash = composer.P;
                        I0.m0_2 rowLocals = composer.m();
                        U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                        t1.j_2.e.getClass();
                        t1.z_2 nodeConstructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        t1.h_2 setMeasurePolicy = t1.i_2.e;
                        I0.b_2.w(composer, rowMeasurePolicy, setMeasurePolicy);
                        t1.h_2 setLocals = t1.i_2.d;
                        I0.b_2.w(composer, rowLocals, setLocals);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                            A.g_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        t1.h_2 setModifier = t1.i_2.c;
                        I0.b_2.w(composer, rowMaterialized, setModifier);
                        U0.o_2 modifier = U0.o_2.a;
                        // Avatar: a 42-unit box with corners rounded by 13, filled with the
                        // colors.c color, with its content centred by U0.c_2.k.
                        U0.r_2 avatarModifier = androidx.compose.foundation.a_2.b(B.l_2.i(androidx.compose.foundation.layout.c_2.k(modifier,
                                42), v0.e_2.a(spacing)), colors.c, b1.D_2.a);
                        r1.H_2 avatarMeasurePolicy = p0.o_2.d(U0.c_2.k, false);
                        int avatarKeyHash = composer.P;
                        I0.m0_2 avatarLocals = composer.m();
                        U0.r_2 avatarMaterialized = U0.a_2.c(composer, avatarModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, avatarMeasurePolicy, setMeasurePolicy);
                        I0.b_2.w(composer, avatarLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), avatarKeyHash)) {
                            A.g_2.t(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, avatarMaterialized, setModifier);
                        String initials = AmcScreensKt.buildInitials(student);
                        String ine = student.code;
                        // Initials are drawn in colors.a over the avatar background.
                        F0.q3_2.b(initials, null, colors.a, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                                131034);
                        composer.p(true);
                        // The constant 1.0f always passes this check.
                        if (!(1.0f > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true makes the column take the width left between
                        // the avatar and the menu.
                        U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(1.0f, true),
                                11, 0.0f, 2);
                        p0.u_2 columnMeasurePolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int columnKeyHash = composer.P;
                        I0.m0_2 columnLocals = composer.m();
                        U0.r_2 columnMaterialized = U0.a_2.c(composer, columnModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
                        I0.b_2.w(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                            A.g_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, columnMaterialized, setModifier);
                        // The name wraps to at most 2 lines.
                        F0.q3_2.b(student.displayName, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 2, false, 2, 0, null, composer, 196608,
                                3120, 120798);
                        String ineLabel = q.M_2.h("INE AMC ", ine);
                        long subtitleColor = colors.s;
                        I0.T0_2 localTypography = F0.x3_2.a;
                        F0.q3_2.b(ineLabel, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3)composer.k(localTypography)).l, composer, 0,
                                0, 65530);
                        String statusText;
                        // A matched copy gives "Associé · copie " + the formatted score + "/20".
                        // No copy, or a null concatenation, gives "En attente · aucune copie".
                        if (copy == null
                                || (statusText = q.M_2.i("Associ\u00e9 \u00b7 copie ", app.format.NumberFormats.formatDecimal(copy.scoreOn20, true), "/20")) == null) {
                            statusText = "En attente \u00b7 aucune copie";
                        }
                        long statusColor;
                        // Colour follows the same match: colors.f when a copy is linked, colors.j
                        // when it is not.
                        if (copy != null) {
                            statusColor = colors.f;
                        } else {
                            statusColor = colors.j;
                        }
                        E1.M_2 statusStyle = ((F0.w3)composer.k(localTypography)).o;
                        F0.q3_2.b(statusText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 2, 0.0f, 0.0f, 13), statusColor, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 65528);
                        composer.p(true);
                        r1.H_2 menuMeasurePolicy = p0.o_2.d(U0.c_2.g, false);
                        int menuKeyHash = composer.P;
                        I0.m0_2 menuLocals = composer.m();
                        U0.r_2 menuMaterialized = U0.a_2.c(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, menuMeasurePolicy, setMeasurePolicy);
                        I0.b_2.w(composer, menuLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), menuKeyHash)) {
                            A.g_2.t(menuKeyHash, composer, menuKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, menuMaterialized, setModifier);
                        // The open action is cached in the composer slot. It is rebuilt only when
                        // the student changes or the slot is still empty, so recomposition reuses
                        // one instance for each student.
                        boolean studentChanged = composer.i(student);
                        Object openAction = composer.L();
                        I0.Z_2 expandedState = this.sessionState;
                        I0.U_2 emptyValue = I0.k_2.a;
                        if (studentChanged || openAction == emptyValue) {
                            openAction = new ValueSetterAction(student, expandedState, 1);
                            composer.g0(openAction);
                        }
                        F0.n2.g((x3.a_2)openAction, null, false, null, Q0.k_2.d(1307912980, new CardLabelContent(student, 1), composer), composer, 196608,
                                30);
                        // A menu is expanded only when the shared state equals this row's INE.
                        // Because the state is one string, only one INE's menu can be open at a
                        // time.
                        boolean expanded = kotlin.jvm.internal.Intrinsics.areEqual((String)expandedState.getValue(), ine);
                        Object dismissAction = composer.L();
                        // The dismiss action has no key, so it is created once and reused for
                        // every recomposition.
                        if (dismissAction == emptyValue) {
                            dismissAction = new StateResetter(17, expandedState);
                            composer.g0(dismissAction);
                        }
                        F0.q_2.a(expanded, (x3.a_2)dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                                Q0.k_2.d(-362345764, new DropdownMenuContent(student, copy, this.resolveAnomaly, expandedState, this.statusState), composer), composer, 48);
                        composer.p(true);
                        composer.p(true);
                        // index advances only after a row is fully emitted, so the next row gets a
                        // divider.
                        index = nextIndex;
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                app.account.CapabilityGate entitlementChecker = (app.account.CapabilityGate)permissions;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)colorsOrScope;
                Context context = (Context)itemsOrContext;
                app.exam.CopyAnomaly noteAnomaly = (app.exam.CopyAnomaly)object;
                app.exam.ReviewStatus reviewStatus = (app.exam.ReviewStatus)object2;
                String note = (String)object3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteAnomaly, "anomaly");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewStatus, "status");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(note, "note");
                // Without the feature nothing is recorded; the only effect is the SUBSCRIPTION
                // event.
                if (!entitlementChecker.isAllowed(app.account.StepAction.RESOLVE_ANOMALY)) {
                    AppScreen event = AppScreen.SUBSCRIPTION;
                    this.resolveAnomaly.g(event);
                } else {
                    I0.Z_2 decisionsState = this.sessionState;
                    Map decisions = (Map)decisionsState.getValue();
                    String anomalyId = noteAnomaly.key;
                    // The decision is stamped with the current wall-clock time in milliseconds.
                    app.exam.AnomalyDecision decision = new app.exam.AnomalyDecision(reviewStatus, note, System.currentTimeMillis());
                    // The map built here, not the one read from state, is both stored and handed
                    // to the background task, so the two agree.
                    Map updated = k3.z_2.Z(decisions, new kotlin.Pair(anomalyId, decision));
                    decisionsState.setValue(updated);
                    String sessionId = (String)this.statusState.getValue();
                    // Without a session id the decision lives only in the in-memory state and is
                    // not persisted.
                    if (sessionId != null) {
                        // Launched in the given scope so the callback returns at once; the write
                        // runs off the calling thread.
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AnomalyDecisionTask(context, sessionId, updated, noteAnomaly, reviewStatus, null));
                    }
                }
                return unit;
            }
        }
    }
}
