/*
 * Holds the lists, session, subject settings, flags and callbacks captured for the copies panel.
 * Each call to e passes them, with the current composer, to AmcScreensKt.CopiesPanel. The fields
 * are final and set once, so a new state needs a new instance.
 */
package app.review;

import app.exam.ExamSession;
import app.manifest.AmcSubject;

import java.util.List;

/** Recomposition entry that redraws the copies panel with its captured state. */
public final class SessionScreenContent implements x3.e_2 {

    public final AmcSubject settings;
    public final boolean isLoading;
    public final boolean isEditable;
    public final x3.a_2 onOpen;
    public final x3.c_2 onClose;
    public final x3.a_2 onBack;
    public final List sessions;
    public final List students;
    public final List copies;
    public final ExamSession sessionState;
    public final boolean isReady;
    public final x3.c_2 onSave;

    /**
     * The parameter order, not the field order, matches CopiesPanel's argument order, so this
     * constructor and the call in e must change together.
     */
    public SessionScreenContent(List sessions, List students, List copies, ExamSession sessionState, AmcSubject settings, boolean isLoading, boolean isReady, boolean isEditable, x3.a_2 onOpen, x3.c_2 onSave, x3.c_2 onClose, x3.a_2 onBack, int flags) {
        this.sessions = sessions;
        this.students = students;
        this.copies = copies;
        this.sessionState = sessionState;
        this.settings = settings;
        this.isLoading = isLoading;
        this.isReady = isReady;
        this.isEditable = isEditable;
        this.onOpen = onOpen;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onBack = onBack;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        // The composer must be an I0.o_2, or the cast throws; the flag value passed is always
        // I0.b_2.y(32769).
        AmcScreensKt.CopiesPanel(this.sessions, this.students, this.copies, this.sessionState, this.settings, this.isLoading, this.isReady, this.isEditable, this.onOpen, this.onSave, this.onClose, this.onBack, (I0.o_2) composer, I0.b_2.y(32769));
        return kotlin.Unit.INSTANCE;
    }
}
