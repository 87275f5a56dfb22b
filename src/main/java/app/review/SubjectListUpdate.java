/*
 * A coroutine step that writes a captured list of subjects into a mutable state. o() binds a fresh
 * copy to the given continuation, e() builds that copy and runs it with the unit value, and q()
 * sets the state.
 */
package app.review;

import java.util.List;

public final class SubjectListUpdate
extends p3.i_2
implements x3.e_2 {
    public final List subjects;
    public final I0.Z_2 subjectsState;

    public SubjectListUpdate(List list, I0.Z_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.subjects = list;
        this.subjectsState = mutableState;
    }

    @Override
    public final Object e(Object object, Object object2) {
        SubjectListUpdate update = (SubjectListUpdate)this.o((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object object, kotlin.coroutines.Continuation continuation) {
        return new SubjectListUpdate(this.subjects, this.subjectsState, continuation);
    }

    @Override
    public final Object q(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        // The list is stored as given; whoever reads subjectsState sees this exact reference.
        this.subjectsState.setValue(this.subjects);
        return kotlin.Unit.INSTANCE;
    }
}
