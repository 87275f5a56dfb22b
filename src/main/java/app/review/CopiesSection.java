/*
 * Renders one list item about scanned copies: a message when copies is empty, an action row when
 * at least one entry of copyList equals "READY", and a final button that is always shown. The row
 * holds a button driven by ReadyCopiesUpdater that is enabled while loading is false, then a
 * weighted element, then a retry button built from onRetry. The retry button needs a non-empty set
 * in readyState and loading false. The loading, readyState and error states are shared between
 * these controls, so a value written by one action changes the enabled flags the others compute.
 */
package app.review;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CopiesSection implements x3.f_2 {

    public final x3.c_2 onRetry;

    public final I0.Z_2 error;
    /**
     * copies is only tested for emptiness; copyList is the list scanned for status strings.
     */
    public final List copies;
    public final F0.h0_2 theme;
    public final ArrayList copyList;
    public final Integer count;
    public final I0.Z_2 loading;
    public final I0.Z_2 readyState;

    public CopiesSection(List copies, F0.h0_2 theme, ArrayList copyList, Integer count, I0.Z_2 readyState, I0.Z_2 loading, x3.c_2 onRetry, I0.Z_2 error) {

        this.copies = copies;
        this.theme = theme;
        this.copyList = copyList;
        this.count = count;
        this.readyState = readyState;
        this.loading = loading;
        this.onRetry = onRetry;
        this.error = error;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        r0.c_2 item = (r0.c_2) obj;
        I0.o_2 applier = (I0.o_2) obj2;
        int i = (Integer) obj3;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // When O returns false the whole item is skipped through R.
        if (applier.O(i & 1, (i & 0x11) != 16)) {
            if (this.copies.isEmpty()) {
                // Each branch opens exactly one group with W under its own key, so the single
                // p(false) after the if/else always closes it.
                applier.W(1614015866);
                String a = "Aucune copie exploitable n’a été trouvée.";
                F0.q3_2.b(a, null,
                        theme.s, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, applier,
                        6, 0, 131066);
            } else {
                applier.W(-1505036902);
            }

            applier.p(false);
            ArrayList copyList = this.copyList;
            I0.Z_2 loading = this.loading;
            I0.U_2 empty = I0.k_2.a;

            // The action row is only shown when at least one copy is "READY"
            boolean ready = false;
            // The scan stops at the first exact match; for example, ["PENDING", "READY"] sets
            // ready at index 1, and an empty list leaves it false.
            if (!copyList.isEmpty()) {
                int size = copyList.size();
                for (int index = 0; index < size; index++) {
                    String str = (String) copyList.get(index);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str, "READY")) {
                        ready = true;
                        break;
                    }
                }
            }

            if (ready) {
                applier.W(-1504970810);

                U0.r_2 fill = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a,
                        0.0F, 8, 1);

                U0.i_2 centerVertically = U0.c_2.q;
                p0.T_2 helper = p0.S_2.a(p0.j_2.a, centerVertically, applier, 48);

                // Node emission: Z starts the node, l(nodeContext) is called when applier.O is set
                // and j0 otherwise, then the measure policy, locals, key hash and modifier are
                // written with w.
                int keyHash = applier.P;
                I0.m0_2 locals = applier.m();
                U0.r_2 fill3 = U0.a_2.c(applier, fill);

                t1.j_2.e.getClass();
                t1.z_2 nodeContext = t1.i_2.b;
                applier.Z();
                if (applier.O) {
                    applier.l(nodeContext);
                } else {
                    applier.j0();
                }
                I0.b_2.w(applier, helper, t1.i_2.e);
                I0.b_2.w(applier, locals, t1.i_2.d);
                t1.h_2 setKeyHash = t1.i_2.f;
                // The key hash is written only when O is set or the stored value differs from
                // keyHash.
                if (applier.O || !kotlin.jvm.internal.Intrinsics.areEqual(applier.L(), keyHash)) {
                    A.g_2.t(keyHash, applier, keyHash, setKeyHash);
                }
                I0.b_2.w(applier, fill3, t1.i_2.c);

                I0.Z_2 readyState = this.readyState;
                // ReadyCopiesUpdater is rebuilt when readyState or copyList changes, or when
                // nothing is stored.
                boolean changed = applier.g(readyState) | applier.i(copyList);
                Object obj180 = applier.L();

                if (changed || obj180 == empty) {
                    obj180 = new ReadyCopiesUpdater(copyList, readyState, 1);
                    applier.g0(obj180);
                }

                boolean z4 = !(Boolean) loading.getValue();
                F0.n2.j((x3.a_2) obj180, null, z4, null,
                        null, null, ComposableLambdas.cachedLambda59, applier, 805306368, 506);

                if (!(1.0F > 0.0)) {
                    q0.a_2.a("invalid weight; must be greater than zero");
                }
                p0.c_2.b(applier, new LayoutWeightElement(1.0F, true));

                boolean loadingChanged = applier.g(loading);
                x3.c_2 onRetry = this.onRetry;
                boolean changed2 = loadingChanged | applier.g(onRetry) | applier.g(readyState);
                Object retryAction = applier.L();
                // The retry action is rebuilt when any of loading, onRetry or readyState changes.
                if (changed2 || retryAction == empty) {
                    retryAction = new ClearInputAction(onRetry, loading, readyState, 0);
                    applier.g0(retryAction);
                }

                // Enabled needs both conditions; for example, one selected copy while loading is
                // true still leaves the button disabled.
                F0.n2.b((x3.a_2) retryAction, null,
                        !((Collection) (Set) readyState.getValue()).isEmpty() && !(Boolean) loading.getValue(), v0.e_2.a(14),
                        null, null, null, null,
                        Q0.k_2.d(-188653758, new ButtonContent2(loading, readyState, 0), applier),
                        applier, 805306368, 498);

                // p(true) ends the row node, then p(false) closes the group opened by W at the top
                // of this branch.
                applier.p(true);
                applier.p(false);
            } else {
                // Even without a row, a group is opened under its own key and closed at once.
                applier.W(-1504305798);
                applier.p(false);
            }

            // The final button is enabled only when loading is false and count is null; any
            // non-null count, even 0, disables it.
            boolean enabled = !(Boolean) loading.getValue() && count == null;
            U0.r_2 m = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                    0.0F, 0.0F, 13);
            v0.d_2 tint = v0.e_2.a(14);

            // There is no change check here: StateResetter is created only when L() returns the
            // empty sentinel, and the same object is reused afterwards even if error changes.
            Object obj12 = applier.L();

            if (obj12 == empty) {
                obj12 = new StateResetter(23, error);
                applier.g0(obj12);
            }

            F0.n2.i((x3.a_2) obj12, m, enabled, tint,
                    null, null, null, ComposableLambdas.cachedLambda60, applier, 805306422, 496);
        } else {
            applier.R();
        }

        return kotlin.Unit.INSTANCE;
    }
}
