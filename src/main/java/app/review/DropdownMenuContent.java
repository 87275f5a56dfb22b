/*
 * Supplies the body of a dropdown menu with two entries whose click actions are remembered across
 * recompositions. The first entry's action is built from the student and two shared states, and is
 * rebuilt only when the student changes. The second entry is enabled only when a corrected copy is
 * selected. Its action is rebuilt when that copy or the onSelect callback instance changes.
 */
package app.review;

import kotlin.Unit;
import app.exam.CorrectedCopy;
import app.exam.Student;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.lang.Checks;
import app.layout.MenuScope;
import app.material.MenuEntry;
import app.runtime.Composer2;
import app.runtime.ComposerConstants;
import app.runtime.EmptySlot;
import app.runtime.ValueState;

public final class DropdownMenuContent implements Function3 {
    public final Student student;
    public final CorrectedCopy selectedOffer;
    public final Function1 onSelect;
    public final ValueState valueState;
    public final ValueState pendingState;

    public DropdownMenuContent(Student student, CorrectedCopy selectedOffer, Function1 onSelect,
                               ValueState valueState, ValueState pendingState) {
        this.student = student;
        this.selectedOffer = selectedOffer;
        this.onSelect = onSelect;
        this.valueState = valueState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MenuScope boxScope = (MenuScope) p1;
        Composer2 composer = (Composer2) p2;
        int changed = (Integer) p3;
        Checks.checkParam("$this$DropdownMenu", boxScope);
        // Skips the whole body when the changed bits show no input changed and the composer allows
        // skipping.
        if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
            final Student student = this.student;
            boolean changed2 = composer.changed(student);
            Object next = composer.rememberedValue();
            final ValueState mutableState = this.valueState;
            EmptySlot companion = ComposerConstants.EMPTY;
            // The remembered action is replaced when the student differs from the last composition
            // or the slot is still empty on first composition; otherwise the same instance is
            // reused.
            if (changed2 || next == companion) {
                next = new TaskDispatcher(7, student, mutableState, this.pendingState, false);
                composer.updateRememberedValue(next);
            }
            Function0 action = (Function0) next;
            MenuEntry.render(ComposableLambdas.cachedLambda50, action, null,
                    ComposableLambdas.cachedLambda51, false,
                    null, null, composer, 3078, 500
            );
            CorrectedCopy selectedOffer = this.selectedOffer;
            // With no selected copy the second entry is still shown but disabled.
            boolean enabled = selectedOffer != null;
            boolean changed3 = composer.changed(selectedOffer);
            final Function1 onSelect2 = this.onSelect;
            // Both the copy's equality change and a new callback instance force a fresh reset
            // action, so the entry never calls an outdated callback.
            boolean changed4 = changed3 | composer.changedInstance(onSelect2);
            Object next2 = composer.rememberedValue();
            if (changed4 || next2 == companion) {
                next2 = new PendingItemReset(selectedOffer, mutableState, onSelect2);
                composer.updateRememberedValue(next2);
            }
            MenuEntry.render(ComposableLambdas.cachedLambda52,
                    (Function0) next2, null, ComposableLambdas.cachedLambda53,
                    enabled, null, null, composer, 3078, 468
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
