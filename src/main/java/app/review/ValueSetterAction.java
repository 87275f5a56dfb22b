package app.review;

import kotlin.Unit;
import app.exam.Student;
import kotlin.jvm.functions.Function0;
import app.runtime.ValueState;

/**
 * Writes the student's code into the given state when invoked.
 */
public final class ValueSetterAction implements x3.a_2 {
    public final int mode;
    public final Student student;
    public final ValueState valueState;

    public ValueSetterAction(Student student, ValueState mutableState, int mode) {
        this.mode = mode;
        this.student = student;
        this.valueState = mutableState;
    }

    @Override
    public final Object b() {
        // Every mode value, including zero and any other number, runs the same assignment, so the
        // mode does not change the result.
        switch (this.mode) {
            case 0:
                this.valueState.setValue(this.student.code);
                break;
            default:
                this.valueState.setValue(this.student.code);
                break;
        }
        return Unit.INSTANCE;
    }
}
