/*
 * Recompose lambda of ImportScreens.CaptureScreen: runs the screen again with the captured
 * arguments, forcing the body with changed | 1.
 */
package app.scan.ui;

import app.manifest.AmcSubject;

/**
 * Holds a snapshot of every argument of one CaptureScreen call, so the screen can be rebuilt later
 * without its caller running again.
 */
public final class CaptureScreenUpdate implements x3.e_2 {
    public final x3.a_2 onBack;
    public final AmcSubject subject;
    public final boolean autoCapture;
    public final int page;
    public final int pageCount;
    public final x3.c_2 onTechnicalError;
    public final x3.c_2 onCaptured;
    public final x3.a_2 onOpenImport;
    public final boolean showImportReview;
    public final boolean reviewReady;
    public final x3.a_2 onOpenImportReview;
    /**
     * The caller's change bitmask, kept as received; for example, 6 becomes 7 once bit 1 is set at
     * replay.
     */
    public final int changed;

    public CaptureScreenUpdate(x3.a_2 onBack, AmcSubject subject, boolean autoCapture, int page, int pageCount,
            x3.c_2 onTechnicalError, x3.c_2 onCaptured, x3.a_2 onOpenImport, boolean showImportReview, boolean reviewReady,
            x3.a_2 onOpenImportReview, int changed) {
        this.onBack = onBack;
        this.subject = subject;
        this.autoCapture = autoCapture;
        this.page = page;
        this.pageCount = pageCount;
        this.onTechnicalError = onTechnicalError;
        this.onCaptured = onCaptured;
        this.onOpenImport = onOpenImport;
        this.showImportReview = showImportReview;
        this.reviewReady = reviewReady;
        this.onOpenImportReview = onOpenImportReview;
        this.changed = changed;
    }

    /**
     * The second argument is only cast to Integer, which throws if it is not one, and is otherwise
     * ignored; the stored bitmask is used instead.
     */
    @Override
    public final Object e(Object composer, Object force) {
        ((Integer) force).getClass();
        // The fields go back in the same order CaptureScreen declares its parameters; a swapped
        // pair of booleans or callbacks would still compile but misroute.
        ImportScreens.CaptureScreen(this.onBack, this.subject, this.autoCapture, this.page, this.pageCount,
                this.onTechnicalError, this.onCaptured, this.onOpenImport, this.showImportReview, this.reviewReady,
                this.onOpenImportReview, (I0.o_2) composer, I0.b_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
