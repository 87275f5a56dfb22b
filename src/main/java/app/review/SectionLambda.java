/*
 * Renders one of three pieces of UI, picked when the object is built: a row of selectable items, a
 * count label for a filter, or a filter title. Each constructor fixes kind and fills count,
 * payload and extra with values whose types depend on the kind, and e casts them back according to
 * kind. Every branch of e first asks composer.O about the changed bits. It draws only when O
 * returns true, calls R otherwise, and always returns kotlin.Unit.INSTANCE.
 */
package app.review;

import java.util.List;

public final class SectionLambda implements x3.e_2 {
    // 0: rail items, 1: filter count label, 2: filter title text
    public final int kind;
    /**
     * Case 0 passes count to every RowContent. Case 1 shows it after "Associés · " and subtracts
     * it from the result count. Case 2 compares it with the filter's g().
     */
    public final int count;
    public final Object payload;
    public final Object extra;

    public SectionLambda(List items, I0.f0_2 selected, int count) {
        this.kind = 0;
        this.payload = items;
        this.extra = selected;
        this.count = count;
    }

    public SectionLambda(int filterIndex, String title, I0.f0_2 selected) {
        super();
        this.kind = 2;
        this.count = filterIndex;
        this.payload = title;
        this.extra = selected;
    }

    public SectionLambda(int filterIndex, String metricsLabel, List studentResults) {
        super();
        this.kind = 1;
        this.extra = metricsLabel;
        this.payload = studentResults;
        this.count = filterIndex;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int count = this.count;
        switch (this.kind) {
            case 0: {
                List items = (List) this.payload;
                I0.f0_2 selected = (I0.f0_2) this.extra;
                I0.o_2 composer = (I0.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The second argument is false only when the low two bits equal exactly 2. For
                // example, changed 6 gives 6 & 3 = 2 and passes false, while changed 7 gives 3 and
                // passes true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // index becomes negative only if it wraps past Integer.MAX_VALUE, so this
                        // branch is not reached for an ordinary list.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        // At most one item is marked: the one whose position equals selected.g().
                        // If g() falls outside 0 to size-1, no item is marked.
                        boolean isSelected = selected.g() == index;
                        boolean indexChanged = composer.e(index);
                        Object onClick = composer.L();
                        // Remember the click handler for this index
                        if (indexChanged || onClick == I0.k_2.a) {
                            onClick = new IntCallTask(index, selected, 0);
                            composer.g0(onClick);
                        }
                        F0.V2_2.b(isSelected, (x3.a_2) onClick, null, false, Q0.k_2.d(1825670241, new ScreenContent(index, label, count, selected), composer), 0L, 0L, composer, 24576);
                        index = nextIndex;
                    }
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String filter = (String) this.extra;
                List studentResults = (List) this.payload;
                I0.o_2 composer = (I0.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Example with 30 results and count 12: "TOUS" gives the prefix with 30,
                    // "ASSOCIÉS" gives it with 12, and any other filter gives "En attente · " with
                    // 18. Math.max keeps that last figure at 0 when count is larger than the list,
                    // so count 35 gives 0 rather than -5. Any filter string other than the two
                    // literals lands in the pending branch.
                    String label = kotlin.jvm.internal.Intrinsics.areEqual(filter, "TOUS") ? A.g_2.l("Tous · ", studentResults.size()) : kotlin.jvm.internal.Intrinsics.areEqual(filter, "ASSOCIÉS") ? A.g_2.l("Associés · ", count) : A.g_2.l("En attente · ", Math.max(0, studentResults.size() - count));
                    F0.q3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String title = (String) this.payload;
                I0.f0_2 filter = (I0.f0_2) this.extra;
                I0.o_2 composer = (I0.o_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    E1.M_2 style = ((F0.w3) composer.k(F0.x3_2.a)).o;
                    // The style is field o of what composer.k returns for F0.x3_2.a. The title
                    // gets I1.k_2.l when this entry's count equals filter.g() and I1.k_2.i
                    // otherwise, so only the matching index is set apart.
                    F0.q3_2.b(title, null, 0L, 0L, filter.g() == count ? I1.k_2.l : I1.k_2.i, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65502);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
