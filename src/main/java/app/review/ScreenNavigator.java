/*
 * Handles a back action by choosing the next AppScreen from a shared back stack and writing it
 * into a screen state, with the rule picked by the kind fixed at construction. Kinds 0, 1, 2, 9,
 * 11, 12 and 13 remove one entry from the stack and show it, or show a fixed fallback when the
 * stack is empty. Kinds 3, 4, 6, 7, 8, 10 and the default show whatever CollectionsKt.removeLastOrNull returns for the
 * stack, or a per-kind fallback when that is null. Kind 5 empties the stack and shows HOME. Every
 * path sets the screen exactly once and returns Unit.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Navigation retour : revient à l'écran précédent de la pile, ou à un écran par défaut selon le cas. */
public final class ScreenNavigator implements x3.a_2 {
    /**
     * Chosen once in the constructor and never changed, so a given instance always applies the
     * same rule; any value other than 0 to 13 takes the default branch.
     */
    public final int kind;
    /**
     * Shared with the code that pushes screens, so the remove branches and the clear in kind 5
     * change what later back actions see.
     */
    public final S0.q_2 backStack;
    /**
     * The only output of invoke; readers of this state see the new screen after each call.
     */
    public final MutableState screen;

    public ScreenNavigator(S0.q_2 list, MutableState state, int i) {
        this.kind = i;
        this.backStack = list;
        this.screen = state;
    }

    @Override
    public final Object b() {
        AppScreen value;
        switch (this.kind) {
            case 0:
                S0.q_2 list = this.backStack;
                // Testing isEmpty first keeps remove from running on an empty list; with an empty
                // stack the screen becomes HOME and the stack stays empty.
                if (list.isEmpty()) {
                    value = AppScreen.HOME;
                } else {
                    // Removes the entry at the index returned by CollectionsKt.getLastIndex and shows that screen, so
                    // the stack shrinks by one per call.
                    value = (AppScreen) list.remove(kotlin.collections.CollectionsKt.getLastIndex(list));
                }
                this.screen.setValue(value);
                return Unit.INSTANCE;
            case 1:
                S0.q_2 list2 = this.backStack;
                if (list2.isEmpty()) {
                    value = AppScreen.HOME;
                } else {
                    value = (AppScreen) list2.remove(kotlin.collections.CollectionsKt.getLastIndex(list2));
                }
                this.screen.setValue(value);
                return Unit.INSTANCE;
            case 2:
                S0.q_2 list3 = this.backStack;
                if (list3.isEmpty()) {
                    value = AppScreen.HOME;
                } else {
                    value = (AppScreen) list3.remove(kotlin.collections.CollectionsKt.getLastIndex(list3));
                }
                this.screen.setValue(value);
                return Unit.INSTANCE;
            case 3:
                // The value from CollectionsKt.removeLastOrNull is cast to AppScreen, so the stack must hold only
                // AppScreen entries; a null result falls back to SCAN, and kind 4 behaves the same
                // way.
                AppScreen value2 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(this.backStack);
                if (value2 == null) {
                    value2 = AppScreen.SCAN;
                }
                this.screen.setValue(value2);
                return Unit.INSTANCE;
            case 4:
                AppScreen value3 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(this.backStack);
                if (value3 == null) {
                    value3 = AppScreen.SCAN;
                }
                this.screen.setValue(value3);
                return Unit.INSTANCE;
            case 5:
                // Clearing before showing HOME means any later pop-style back action finds an
                // empty stack and falls back to its default.
                this.backStack.clear();
                this.screen.setValue(AppScreen.HOME);
                return Unit.INSTANCE;
            case 6:
                AppScreen value4 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(this.backStack);
                if (value4 == null) {
                    value4 = AppScreen.SESSIONS;
                }
                this.screen.setValue(value4);
                return Unit.INSTANCE;
            case 7:
                AppScreen value5 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(this.backStack);
                if (value5 == null) {
                    value5 = AppScreen.HOME;
                }
                this.screen.setValue(value5);
                return Unit.INSTANCE;
            case 8:
                AppScreen value6 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(this.backStack);
                if (value6 == null) {
                    value6 = AppScreen.SESSION_MANAGE;
                }
                this.screen.setValue(value6);
                return Unit.INSTANCE;
            case 9:
                S0.q_2 list4 = this.backStack;
                if (list4.isEmpty()) {
                    value = AppScreen.HOME;
                } else {
                    value = (AppScreen) list4.remove(kotlin.collections.CollectionsKt.getLastIndex(list4));
                }
                this.screen.setValue(value);
                return Unit.INSTANCE;
            case 10:
                AppScreen value7 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(this.backStack);
                if (value7 == null) {
                    value7 = AppScreen.SETTINGS;
                }
                this.screen.setValue(value7);
                return Unit.INSTANCE;
            case 11:
                S0.q_2 list5 = this.backStack;
                if (list5.isEmpty()) {
                    // Kinds 11 and 12 differ from the other pop-style kinds only in falling back
                    // to SETTINGS instead of HOME.
                    value = AppScreen.SETTINGS;
                } else {
                    value = (AppScreen) list5.remove(kotlin.collections.CollectionsKt.getLastIndex(list5));
                }
                this.screen.setValue(value);
                return Unit.INSTANCE;
            case 12:
                S0.q_2 list6 = this.backStack;
                if (list6.isEmpty()) {
                    value = AppScreen.SETTINGS;
                } else {
                    value = (AppScreen) list6.remove(kotlin.collections.CollectionsKt.getLastIndex(list6));
                }
                this.screen.setValue(value);
                return Unit.INSTANCE;
            case 13:
                S0.q_2 list7 = this.backStack;
                if (list7.isEmpty()) {
                    value = AppScreen.HOME;
                } else {
                    value = (AppScreen) list7.remove(kotlin.collections.CollectionsKt.getLastIndex(list7));
                }
                this.screen.setValue(value);
                return Unit.INSTANCE;
            default:
                // Also reached by any kind not listed, with the same HOME fallback as kind 7.
                AppScreen value8 = (AppScreen) kotlin.collections.CollectionsKt.removeLastOrNull(this.backStack);
                if (value8 == null) {
                    value8 = AppScreen.HOME;
                }
                this.screen.setValue(value8);
                return Unit.INSTANCE;
        }
    }
}
