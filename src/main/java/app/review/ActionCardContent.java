/*
 * Draws one of four bodies chosen by kind when invoke runs with a composer and a changed-flags
 * integer. Kinds 0 and 1 show a label, an optional image and a Cochée/Vide status, and kind 1 adds
 * a percentage taken from an AnswerBoxZoom. Kind 2 shows a message, with a prefix when the flag is
 * set. Any other kind shows two buttons built from a Function0 and a MutableState. The untyped
 * first and second fields carry the payload for each kind, so a constructor must pair kind with
 * matching types or the casts in invoke fail.
 */
package app.review;

import amc.reader.AnswerBoxZoom;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import app.account.legal.AccountScreenKt;
import app.account.legal.ResetFlagAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambdas for the answer cards and the account action section, selected by {@link #kind}.
 */
public final class ActionCardContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 each have a case, and any other value, including
     * negatives, falls to the two-button default.
     */
    public final int kind;
    /**
     * Read as checked in kinds 0 and 1, as failed in kind 2 and as blocked in the default, where
     * true disables both buttons.
     */
    public final boolean enabled;
    /**
     * Holds a String label for kind 0, an AnswerBoxZoom for kind 1, a String message for kind 2
     * and a Function0 for the default.
     */
    public final Object first;
    /**
     * Holds a b1.e_2 image or null for kinds 0 and 1, an F0.h0_2 for kind 2, and the MutableState
     * passed to ResetFlagAction in the default.
     */
    public final Object second;

    /**
     * Stores kind without checking it, so kind 2 with a non-String first only fails with
     * ClassCastException once invoke runs.
     */
    public ActionCardContent(int kind, Object first, Object second, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 1, so box and image always reach the percentage branch; a null image only
     * leaves out the image there.
     */
    public ActionCardContent(AnswerBoxZoom box, boolean enabled, b1.e_2 image) {
        this.kind = 1;
        this.first = box;
        this.enabled = enabled;
        this.second = image;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    String label = (String) this.first;
                    b1.e_2 image = (b1.e_2) this.second;
                    I0.o_2 composer = (I0.o_2) obj2;
                    int changed = (Integer) obj3;
                    // The second argument is false only when bit 0x10 is set and bit 0x01 is
                    // clear. For changed 16, 16 & 0x11 is 16, which gives false; for changed 17
                    // the result is 17, which gives true. When composer.O returns false, only
                    // composer.R runs, and every case uses the same test.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The same 7 sets the column spacing and, through v0.e_2.a, the
                        // thumbnail's corner value, so changing it changes both.
                        float padding = 7;
                        U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(U0.o_2.a, padding);
                        U0.h_2 alignment = U0.c_2.t;
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, alignment, composer, 48);
                        int keyHash = composer.P;
                        I0.m0_2 locals = composer.m();
                        U0.r_2 materialized = U0.a_2.c(composer, columnModifier);
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        // Depending on composer.O, either composer.l with the shared constructor
                        // or composer.j0 runs; the setter calls after it run in the same order
                        // either way.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        t1.h_2 setPolicy = t1.i_2.e;
                        I0.b_2.w(composer, columnPolicy, setPolicy);
                        t1.h_2 setLocals = t1.i_2.d;
                        I0.b_2.w(composer, locals, setLocals);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        // Store the key hash when the node is new or the remembered one differs
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            A.g_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        t1.h_2 setModifier = t1.i_2.c;
                        I0.b_2.w(composer, materialized, setModifier);
                        I1.k_2 fontWeight = I1.k_2.l;
                        boolean checked = this.enabled;
                        long labelColor;
                        // When checked, field a of the F0.h0_2 read through composer.k colours
                        // both the label and the status. When unchecked, the label uses field q
                        // and the status uses field s.
                        if (checked) {
                            composer.W(780236926);
                            labelColor = ((F0.h0_2) composer.k(F0.j0_2.a)).a;
                        } else {
                            composer.W(780238176);
                            labelColor = ((F0.h0_2) composer.k(F0.j0_2.a)).q;
                        }
                        // Each branch above calls composer.W with its own constant, and this
                        // single composer.p(false) follows whichever branch ran.
                        composer.p(false);
                        F0.q3_2.b(label, null, labelColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        androidx.compose.ui.graphics.Shape shape = b1.D_2.a;
                        // With an image, l1.c_2.b receives "Case " plus the label and a modifier
                        // built from 72, the padding and shape. Without one, a box with the same
                        // chain stands in its place and holds the text "Aperçu —".
                        if (image != null) {
                            composer.W(-1582356117);
                            l1.c_2.b(image, "Case " + label,
                                    androidx.compose.foundation.a_2.b(B.l_2.i(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                                    72), 0.0F, 5, 1), v0.e_2.a(padding)), b1.p_2.c, shape), r1.i_2.a, composer, 24576);
                            composer.p(false);
                        } else {
                            composer.W(780247593);
                            U0.r_2 thumbnailModifier = B.l_2.i(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                                    72), 0.0F, 5, 1), v0.e_2.a(padding));
                            I0.T0_2 localColors = F0.j0_2.a;
                            U0.r_2 boxModifier = androidx.compose.foundation.a_2.b(thumbnailModifier, ((F0.h0_2) composer.k(localColors)).r, shape);
                            r1.H_2 boxPolicy = p0.o_2.d(U0.c_2.k, false);
                            int boxKeyHash = composer.P;
                            I0.m0_2 boxLocals = composer.m();
                            U0.r_2 boxMaterialized = U0.a_2.c(composer, boxModifier);
                            // Follows the column's sequence, reusing constructor and the three
                            // setters with boxKeyHash in place of keyHash.
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.j0();
                            }
                            I0.b_2.w(composer, boxPolicy, setPolicy);
                            I0.b_2.w(composer, boxLocals, setLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                                A.g_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            I0.b_2.w(composer, boxMaterialized, setModifier);
                            F0.q3_2.b("Aperçu —", null, ((F0.h0_2) composer.k(localColors)).s, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, ((F0.w3) composer.k(F0.x3_2.a)).o, composer, 6, 0, 65530);
                            // composer.p(true) follows the nested block opened at composer.Z, and
                            // composer.p(false) follows composer.W(780247593).
                            composer.p(true);
                            composer.p(false);
                        }
                        String status = checked ? "Cochée" : "Vide";
                        long statusColor;
                        if (checked) {
                            composer.W(780260862);
                            statusColor = ((F0.h0_2) composer.k(F0.j0_2.a)).a;
                        } else {
                            composer.W(780262119);
                            statusColor = ((F0.h0_2) composer.k(F0.j0_2.a)).s;
                        }
                        composer.p(false);
                        F0.q3_2.b(status, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(F0.x3_2.a)).o, composer,
                                0, 0, 65530);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Repeats case 0's column, label and status steps, but takes the label from
                    // box.label and adds a percentage line at the end.
                    AnswerBoxZoom box = (AnswerBoxZoom) this.first;
                    b1.e_2 image = (b1.e_2) this.second;
                    I0.o_2 composer = (I0.o_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        float padding = 7;
                        U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(U0.o_2.a, padding);
                        U0.h_2 alignment = U0.c_2.t;
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, alignment, composer, 48);
                        int keyHash = composer.P;
                        I0.m0_2 locals = composer.m();
                        U0.r_2 materialized = U0.a_2.c(composer, columnModifier);
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, locals, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            A.g_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, materialized, t1.i_2.c);
                        String label = box.label;
                        I1.k_2 fontWeight = I1.k_2.l;
                        boolean checked = this.enabled;
                        long labelColor;
                        if (checked) {
                            composer.W(1375725377);
                            labelColor = ((F0.h0_2) composer.k(F0.j0_2.a)).a;
                        } else {
                            composer.W(1375726627);
                            labelColor = ((F0.h0_2) composer.k(F0.j0_2.a)).q;
                        }
                        composer.p(false);
                        F0.q3_2.b(label, null, labelColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        if (image == null) {
                            composer.W(-302082050);
                        } else {
                            composer.W(-302082049);
                            l1.c_2.b(image, q.M_2.h("Case ", box.label),
                                    androidx.compose.foundation.a_2.b(B.l_2.i(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                                    72), 0.0F, 5, 1), v0.e_2.a(padding)), b1.p_2.c, b1.D_2.a), r1.i_2.a, composer, 24576);
                        }
                        composer.p(false);
                        String status = checked ? "Cochée" : "Vide";
                        long statusColor;
                        if (checked) {
                            composer.W(1375740257);
                            statusColor = ((F0.h0_2) composer.k(F0.j0_2.a)).a;
                        } else {
                            composer.W(1375741514);
                            statusColor = ((F0.h0_2) composer.k(F0.j0_2.a)).s;
                        }
                        composer.p(false);
                        I0.T0_2 localTypography = F0.x3_2.a;
                        F0.q3_2.b(status, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(localTypography)).o, composer, 0, 0,
                                65530);
                        // The int cast truncates the scaled ratio: a ratio of 0.456 gives 45.6,
                        // then 45, which is passed to A.g_2.j with " %"; a ratio of 1.0 gives 100.
                        String percent = A.g_2.j((int) (box.fillLevel * 100), " %");
                        long percentColor;
                        // highlighted picks AmcScreensKt.HIGHLIGHT_COLOR instead of field s; each
                        // branch calls composer.p(false) itself.
                        if (box.ambiguous || box.fillLevel >= box.threshold) {
                            composer.W(1375747105);
                            composer.p(false);
                            percentColor = AmcScreensKt.HIGHLIGHT_COLOR;
                        } else {
                            composer.W(1375748362);
                            percentColor = ((F0.h0_2) composer.k(F0.j0_2.a)).s;
                            composer.p(false);
                        }
                        F0.q3_2.b(percent, null, percentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(localTypography)).o, composer, 0, 0,
                                65530);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String message = (String) this.first;
                    F0.h0_2 colors = (F0.h0_2) this.second;
                    I0.o_2 composer = (I0.o_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // Here enabled means failure. True prefixes "Action impossible\n" through
                        // q.M_2.h and uses colour field z with weight I1.k_2.k. False shows the
                        // message unchanged with field d and weight I1.k_2.i.
                        boolean failed = this.enabled;
                        String text = failed ? q.M_2.h("Action impossible\n", message) : message;
                        // The 14 is applied to the text's own modifier; this kind creates no
                        // column, so there is no node setup here.
                        float padding = 14;
                        F0.q3_2.b(text, androidx.compose.foundation.layout.a_2.j(U0.o_2.a, padding), failed ? colors.z : colors.d, 0L,
                                failed ? I1.k_2.k : I1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131032);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 action = (Function0) this.first;
                    MutableState flagState = (MutableState) this.second;
                    I0.o_2 composer = (I0.o_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // B2.G_2.F() is called here and again for the second button, so both
                        // buttons are enabled only when it returns true and blocked is false.
                        boolean available = B2.G_2.F();
                        boolean blocked = this.enabled;
                        boolean resetEnabled = available && !blocked;
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // Remember the reset click handler across recompositions
                        Object remembered = composer.L();
                        // Only when composer.L returns the sentinel I0.k_2.a is a new
                        // ResetFlagAction built with flagState and stored through composer.g0; on
                        // later passes the stored handler is reused.
                        if (remembered == I0.k_2.a) {
                            remembered = new ResetFlagAction(1, (I0.Z_2) flagState);
                            composer.g0(remembered);
                        }
                        F0.n2.b((Function0) remembered, fillMaxWidth, resetEnabled, null, null, null, null, null, AccountScreenKt.cachedLambda16, composer, 805306422, 504);
                        // The action button calls the caller's Function0 directly and recomputes
                        // the enabled condition instead of reading resetEnabled.
                        F0.n2.i(action, fillMaxWidth, B2.G_2.F() && !blocked, null, null, null, null, AccountScreenKt.cachedLambda17, composer, 805306416, 504);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
