/*
 * Draws tab rows and tab titles over one shared I0.f0_2 state, whose g value is the selected
 * index. Kind 0 draws two tabs, and their titles are kind 2 and kind 3 instances built over the
 * same state. Kind 1 draws four tabs from a fixed list of titles. Kind 2 and every other value
 * draw a single title, styled by whether the first or second tab is selected. Click callbacks are
 * read with L, and are built and stored with g0 only when needed.
 */
package app.review;

/** Tab rows and tab titles driven by a shared selected-index state. */
public final class TabBarContent implements x3.e_2 {

    public final int kind;
    /**
     * Every tab and every nested title reads this one state, so a tab's selection and its title
     * style always use the same index.
     */
    public final I0.f0_2 tabState;

    public TabBarContent(int kind, I0.f0_2 tabState) {
        this.kind = kind;
        this.tabState = tabState;
    }

    @Override
    public final Object e(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                I0.o_2 composer2 = (I0.o_2) composer;
                int changed = (Integer) changedFlags;
                // Only draw when the composer cannot skip this group
                if (composer2.O(changed & 1, (changed & 3) != 2)) {
                    I0.f0_2 tabState = this.tabState;
                    boolean selected = tabState.g() == 0;
                    Object onFirst = composer2.L();
                    I0.U_2 empty = I0.k_2.a;
                    // A PageNavigation is built and stored only when L yields I0.k_2.a; otherwise
                    // the value read back is used as is.
                    if (onFirst == empty) {
                        onFirst = new PageNavigation(6, tabState);
                        composer2.g0(onFirst);
                    }
                    // Tab 0 is selected when g returns 0, and its title is a kind 2 instance over
                    // the same state.
                    F0.V2_2.b(selected, (x3.a_2) onFirst, null, false, Q0.k_2.d(-330048941, new TabBarContent(2, tabState), composer2), 0L, 0L, composer2, 24624);
                    boolean selectedSecond = tabState.g() == 1;
                    Object onSecond = composer2.L();
                    if (onSecond == empty) {
                        onSecond = new PageNavigation(7, tabState);
                        composer2.g0(onSecond);
                    }
                    F0.V2_2.b(selectedSecond, (x3.a_2) onSecond, null, false, Q0.k_2.d(439535036, new TabBarContent(3, tabState), composer2), 0L, 0L, composer2, 24624);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                I0.o_2 composer22 = (I0.o_2) composer;
                int changed2 = (Integer) changedFlags;
                if (composer22.O(changed2 & 1, (changed2 & 3) != 2)) {
                    int index = 0;
                    // Tabs follow this list, so index 0 is the identity tab and index 3 the
                    // complaint tab; g must return a value from 0 to 3 for any tab to show as
                    // selected.
                    for (Object item : kotlin.collections.ArraysKt.asList(new String[]{"Identité", "Copie", "Zoom AMC", "Réclamation"})) {
                        int nextIndex = index + 1;
                        // Index overflow
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String title = (String) item;
                        I0.f0_2 tabState2 = this.tabState;
                        boolean selected2 = tabState2.g() == index;
                        // The non-short-circuit | runs both checks on every pass. If either
                        // returns true, or L yields I0.k_2.a, a new IntCallTask for this index is
                        // built and stored with g0.
                        boolean changedState = composer22.g(tabState2) | composer22.e(index);
                        Object action = composer22.L();
                        if (changedState || action == I0.k_2.a) {
                            action = new IntCallTask(index, tabState2, 1);
                            composer22.g0(action);
                        }
                        F0.V2_2.b(selected2, (x3.a_2) action, null, false, Q0.k_2.d(611104749, new SectionLambda(index, title, tabState2), composer22), 0L, 0L, composer22, 24576);
                        index = nextIndex;
                    }
                } else {
                    composer22.R();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                I0.o_2 composer23 = (I0.o_2) composer;
                int changed3 = (Integer) changedFlags;
                if (composer23.O(changed3 & 1, (changed3 & 3) != 2)) {
                    String registerLabel = "Registre";
                    I0.f0_2 mutableIntState = this.tabState;
                    // The style is I1.k_2.l while tab 0 is selected and I1.k_2.i otherwise; for
                    // example, g() = 1 gives I1.k_2.i.
                    F0.q3_2.b(registerLabel, null, 0L, 0L, mutableIntState.g() == 0 ? I1.k_2.l : I1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131038);
                } else {
                    composer23.R();
                }
                return kotlin.Unit.INSTANCE;
            // Reached by kind 3, from the second tab of kind 0, and by any other kind; the title
            // uses I1.k_2.l only when g() is 1.
            default:
                I0.o_2 composer24 = (I0.o_2) composer;
                int changed4 = (Integer) changedFlags;
                if (composer24.O(changed4 & 1, (changed4 & 3) != 2)) {
                    String exportsLabel = "Exports";
                    I0.f0_2 mutableIntState2 = this.tabState;
                    F0.q3_2.b(exportsLabel, null, 0L, 0L, mutableIntState2.g() == 1 ? I1.k_2.l : I1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131038);
                } else {
                    composer24.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
