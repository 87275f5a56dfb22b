/*
 * Small composable bodies that depend on one value, chosen by kind: kind 7 is the icon of the
 * menu button of a session row on the session list (AttendanceCardContent kind 1), the "more"
 * icon described with the session's name, as on a student row (CardLabelContent). Other kinds
 * draw nothing.
 */
package app.ui;

import app.exam.ExamSession;

public final class ComposableBlock implements x3.e_2 {
    public final int kind;
    public final Object value;

    public ComposableBlock(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 7) {
                ExamSession session = (ExamSession) this.value;
                F0.E0_2.b(l1.c_2.p(), q.M_2.h("Actions pour ", session.name), null, 0L, composer, 0, 12);
            }
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
