/*
 * Runs one of seven composable bodies chosen by kind, with first and second holding that body's
 * inputs, cast to the types it needs. Kind 0 keeps a ThemeMode state, turns it into a dark-theme
 * flag and wraps PageDetection content in AppTheme. Kinds 1 and 3 show counts as text, and kind 2
 * shows a button whose click is a MultiAction. Kind 4 pairs a section title with a text field,
 * kind 5 hands off to ReviewScreens.ScreenFrame, and any other kind shows a hint and two password
 * fields. Every branch returns kotlin.Unit.
 */
package app.review;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

import org.lorvavik.mobile.MainActivity;

import app.main.ActivityAction;
import app.exam.CorrectedCopy;
import app.model.ReviewSection;
import app.exam.ThemeMode;
import app.account.ClientUpdate;
import app.password.PasswordSingletons;
import app.theme.ThemeKt;

/**
 * Composable content lambda; {@code kind} selects which body runs.
 */
public final class ComposeLambda implements x3.e_2 {
    /**
     * Selects the body in e: 0 to 5 each have a case, and any other value, including a negative
     * one, runs the password-field body.
     */
    public final int kind;
    /**
     * Untyped input cast by the chosen body, such as a MainActivity for kind 0, a filter String
     * for kind 1 or the onBack callable for kind 5. A value of the wrong type fails with
     * ClassCastException when e runs.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposeLambda(x3.a_2 onBack, x3.e_2 content, int changed) {
        this.kind = 5;
        this.first = onBack;
        this.second = content;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        int kind = this.kind;
        U0.o_2 modifier = U0.o_2.a;
        I0.U_2 emptySlot = I0.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int count = 0;
        switch(kind) {
            case 0: {
                MainActivity activity = (MainActivity)first;
                ThemeMode initialMode = (ThemeMode)second;
                I0.o_2 composer = (I0.o_2)composerObject;
                int changed = (int)(((Integer)changedObject));
                int unused = MainActivity.UNSET;
                // The body runs only when composer.O returns true. Its second argument is false
                // only when the low two bits of changed equal 2: changed 6 gives 6 & 3 = 2 and so
                // false, while changed 1 gives true. Otherwise composer.R() is called.
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.L();
                    // A new state is built from initialMode and passed to g0 only when the value
                    // read back is emptySlot. Any other value read back is used as the state, so
                    // initialMode matters only on that first read.
                    if(remembered == emptySlot) {
                        remembered = I0.b_2.r(initialMode);
                        composer.g0(remembered);
                    }
                    I0.Z_2 themeMode = (I0.Z_2)remembered;
                    boolean darkTheme = a.a_2.u(composer);
                    // darkTheme starts from a.a_2.u(composer). Ordinal 0 keeps that value, ordinal
                    // 1 sets false, ordinal 2 sets true, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    switch((((ThemeMode)themeMode.getValue()).ordinal())) {
                        case 0: {
                            break;
                        }
                        case 1: {
                            darkTheme = false;
                            break;
                        }
                        case 2: {
                            darkTheme = true;
                            break;
                        }
                        default: {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    // The non-short-circuit | makes both composer.i(activity) and
                    // composer.h(darkTheme) run on every pass. The ActivityAction is rebuilt when
                    // either returns true or when the slot reads back emptySlot.
                    boolean inputsChanged = composer.i(activity) | composer.h(darkTheme);
                    Object effect = composer.L();
                    if(inputsChanged || effect == emptySlot) {
                        effect = new ActivityAction(1, activity, darkTheme);
                        composer.g0(effect);
                    }
                    I0.b_2.i(((x3.a_2)effect), composer);
                    // AppTheme gets the resolved darkTheme and content built around PageDetection
                    // kind 0, which holds the same themeMode state object read above.
                    ThemeKt.AppTheme(darkTheme, Q0.k_2.d(-204465473, new PageDetection(0, themeMode), composer), composer, 0x30);
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                String filter = (String)first;
                List entries = (List)second;
                I0.o_2 composer = (I0.o_2)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    String label;
                    // The "TOUTES" filter labels with the full list size. Other filters count
                    // matching entries into count, and A.g_2.l is given the prefix with that
                    // number.
                    if(kotlin.jvm.internal.Intrinsics.areEqual(filter, "TOUTES")) {
                        label = A.g_2.l("Toutes \u00B7 ", entries.size());
                    }
                    else {
                        String prefix;
                        if(kotlin.jvm.internal.Intrinsics.areEqual(filter, "VALID\u00C9ES")) {
                            if(entries == null || !entries.isEmpty()) {
                                for(Object entry: entries) {
                                    if(!((CorrectedCopy)entry).definitive) {
                                        continue;
                                    }
                                    ++count;
                                    // count goes negative only if the increment overflows past
                                    // Integer.MAX_VALUE. throwCountOverflow reports that, and
                                    // throw null runs only if that call returns.
                                    if(count < 0) {
                                        kotlin.collections.CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            prefix = "Valid\u00E9es \u00B7 ";
                        }
                        else {
                            if(entries == null || !entries.isEmpty()) {
                                for(Object entry: entries) {
                                    // Every filter other than the two named ones counts entries
                                    // still to check: those not definitive, plus definitive ones
                                    // with ambiguousCount above 0. For example, entries
                                    // (definitive, 0), (definitive, 2) and (not definitive, 0)
                                    // give 2.
                                    if((((CorrectedCopy)entry).definitive ? ((CorrectedCopy)entry).ambiguousCount > 0 : true)) {
                                        ++count;
                                        if(count < 0) {
                                            kotlin.collections.CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            prefix = "\u00C0 v\u00E9rifier \u00B7 ";
                        }
                        label = A.g_2.l(prefix, count);
                    }
                    F0.q3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 2: {
                Context context = (Context)first;
                ClientUpdate state = (ClientUpdate)second;
                I0.o_2 composer = (I0.o_2)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    // As in case 0, | evaluates both checks. The MultiAction of kind 3 is rebuilt
                    // when either check returns true or the slot is empty, and is then passed to
                    // F0.n2.b together with ReviewSingletons.buttonContent.
                    boolean inputsChanged = composer.i(context) | composer.i(state);
                    Object onClick = composer.L();
                    if(inputsChanged || onClick == emptySlot) {
                        onClick = new MultiAction(3, context, state, false);
                        composer.g0(onClick);
                    }
                    F0.n2.b(((x3.a_2)onClick), null, false, null, null, null, null, null, ReviewSingletons.buttonContent, composer, 0x30000000, 510);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 3: {
                ArrayList items = (ArrayList)first;
                F0.h0_2 colors = (F0.h0_2)second;
                I0.o_2 composer = (I0.o_2)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.O(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    // Shows items.size() as text, in colors.i when the list is empty and in
                    // colors.z otherwise; three items show "3" in colors.z.
                    F0.q3_2.b(String.valueOf(items.size()), androidx.compose.foundation.layout.a_2.k(modifier, 13, 8), (items.isEmpty() ? colors.i : colors.z), 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30030, 0, 0x1FFD8);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 4: {
                ReviewSection section = (ReviewSection)first;
                I0.Z_2 textState = (I0.Z_2)second;
                I0.o_2 composer = (I0.o_2)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.O(changed & 1, (changed & 3) != 2)) {
                    // From here to composer.p(true), the calls keep the same fixed order as the
                    // default body. Policy, keyHash, local map and modifier are read first. Then
                    // composer.Z() runs, then l(nodeFactory) if composer.O is true or j0()
                    // otherwise, and then the I0.b_2.w calls come before the children.
                    p0.u_2 measurePolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int keyHash = composer.P;
                    I0.m0_2 localMap = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, modifier);
                    t1.j_2.e.getClass();
                    t1.z_2 nodeFactory = t1.i_2.b;
                    composer.Z();
                    if(composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, measurePolicy, t1.i_2.e);
                    I0.b_2.w(composer, localMap, t1.i_2.d);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    // A.g_2.t receives keyHash when composer.O is true or when the value read back
                    // differs from keyHash.
                    if(composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        A.g_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    I0.b_2.w(composer, materialized, t1.i_2.c);
                    F0.q3_2.b(section.title, null, ReviewScreens.labelColor, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30180, 0, 0x1FFDA);
                    p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                    String value = (String)textState.getValue();
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    Object onValueChange = composer.L();
                    // Unlike cases 0 and 2, no input is compared here. An AnomalyDecision of kind
                    // 7 around textState is created only when the slot reads back emptySlot.
                    if(onValueChange == emptySlot) {
                        onValueChange = new AnomalyDecision(7, textState);
                        composer.g0(onValueChange);
                    }
                    F0.W1_2.a(value, ((x3.c_2)onValueChange), fillWidth, false, null, ReviewSingletons.fieldLabel, null, null, null, false, null, null, null, false, 0, 2, null, null, composer, 0x1801B0, 0x30000000, 0x77FFB8);
                    composer.p(true);
                    return unit;
                }
                composer.R();
                return unit;
            }
            case 5: {
                x3.a_2 onBack = (x3.a_2)first;
                x3.e_2 content = (x3.e_2)second;
                I0.o_2 composer = (I0.o_2)composerObject;
                // Kind 5 has no changed check and passes I0.b_2.y(7) to ScreenFrame instead of
                // changedObject.
                ReviewScreens.ScreenFrame(onBack, content, composer, I0.b_2.y(7));
                return unit;
            }
            default: {
                I0.Z_2 passwordState = (I0.Z_2)first;
                I0.Z_2 confirmationState = (I0.Z_2)second;
                I0.o_2 composer = (I0.o_2)composerObject;
                int changed = (int)(((Integer)changedObject));
                // The default body places a fixed hint text, the password field and the
                // confirmation field, in that order. It uses the same node sequence as case 4,
                // with p0.g_2(10) in its measure policy.
                if(composer.O(changed & 1, (changed & 3) != 2 ? true : count != 0)) {
                    p0.b_2 topArrangement = p0.j_2.a;
                    p0.u_2 measurePolicy = p0.t_2.a(new p0.g_2(10), U0.c_2.s, composer, 6);
                    int keyHash = composer.P;
                    I0.m0_2 localMap = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, modifier);
                    t1.j_2.e.getClass();
                    t1.z_2 nodeFactory = t1.i_2.b;
                    composer.Z();
                    if(composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, measurePolicy, t1.i_2.e);
                    I0.b_2.w(composer, localMap, t1.i_2.d);
                    t1.h_2 setKeyHash = t1.i_2.f;
                    if(composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                        A.g_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    I0.b_2.w(composer, materialized, t1.i_2.c);
                    F0.q3_2.b("Utilisez au moins 10 caract\u00E8res. Ce mot de passe ne pourra pas \u00EAtre r\u00E9cup\u00E9r\u00E9.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                    String password = (String)passwordState.getValue();
                    Object onPasswordChange = composer.L();
                    if(onPasswordChange == emptySlot) {
                        // Kinds 13 and 14 each wrap a different state, so the two fields never
                        // share a callback. Each callback is created only when its slot reads back
                        // emptySlot.
                        onPasswordChange = new AnomalyDecision(13, passwordState);
                        composer.g0(onPasswordChange);
                    }
                    F0.W1_2.a(password, ((x3.c_2)onPasswordChange), null, false, null, PasswordSingletons.passwordLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0x180030, 0xC00000, 0x7DFFBC);
                    String confirmation = (String)confirmationState.getValue();
                    Object onConfirmationChange = composer.L();
                    if(onConfirmationChange == emptySlot) {
                        onConfirmationChange = new AnomalyDecision(14, confirmationState);
                        composer.g0(onConfirmationChange);
                    }
                    F0.W1_2.a(confirmation, ((x3.c_2)onConfirmationChange), null, false, null, PasswordSingletons.confirmationLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0x180030, 0xC00000, 0x7DFFBC);
                    composer.p(true);
                }
                else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
