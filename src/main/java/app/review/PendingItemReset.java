/*
 * Runs one of two callbacks for a corrected copy, selected by the constructor used, and both paths
 * clear the shared state. Variant 0 passes the whole copy to the callback before clearing. Variant
 * 1 clears first, then passes the copy's id only when a copy exists.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import app.exam.CorrectedCopy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PendingItemReset implements x3.a_2 {
    public final CorrectedCopy copy;
    public final MutableState state;
    public final Function1 callback;
    // Selects which of the two callbacks this instance runs.
    public final int variant;

    public PendingItemReset(CorrectedCopy pair, MutableState onStartScan, Function1 setLoading) {
        super();
        this.variant = 1;
        this.copy = pair;
        this.state = onStartScan;
        this.callback = setLoading;
    }

    public PendingItemReset(Function1 onBack, CorrectedCopy correctedCopy, MutableState onSelectCopy) {
        super();
        this.variant = 0;
        this.callback = onBack;
        this.copy = correctedCopy;
        this.state = onSelectCopy;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                Function1 onBack = this.callback;
                CorrectedCopy onSelectCopy = this.copy;
                MutableState setLoading = this.state;

                // The callback sees the state before it is cleared, so it can still read the old
                // value.
                onBack.invoke(onSelectCopy);

                setLoading.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableState pair = this.state;

                // Clearing happens even when the copy is null and no callback follows.
                pair.setValue(null);

                CorrectedCopy correctionResult = this.copy;
                // A null copy skips the callback entirely, and only its id is passed on.
                if (correctionResult != null) {
                    Function1 correctionResult2 = this.callback;
                    correctionResult2.invoke(correctionResult.id);
                }
                return Unit.INSTANCE;
        }
    }
}
