/*
 * Wraps one call to AmcScreensKt.correctionScreen with the copy, subject, two lists, two flags,
 * two callbacks and an action captured at construction, and runs it when invoked with a composer.
 * Both kinds lead to the identical call, so kind does not change the result.
 */
package app.review;

import app.exam.CorrectedCopy;
import app.manifest.AmcSubject;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int kind;
    public final CorrectedCopy copy;
    public final AmcSubject subject;
    public final List primaryList;
    public final List secondaryList;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;

    /**
     * The changed parameter is accepted but not stored; the flags passed on later come from a
     * fixed constant instead.
     */
    public SectionContent(CorrectedCopy copy, AmcSubject subject, List primaryList, List secondaryList, boolean primaryFlag,
            boolean secondaryFlag, Function1 firstCallback, Function1 secondCallback, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.copy = copy;
        this.subject = subject;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    I0.o_2 composer = (I0.o_2) obj;
                    // The same constant 100663361 goes through I0.b_2.y on every call, whatever
                    // the captured values are.
                    int flags = I0.b_2.y(100663361);
                    AmcScreensKt.correctionScreen(this.copy, this.subject, this.primaryList, this.secondaryList, this.primaryFlag,
                            this.secondaryFlag, this.firstCallback, this.secondCallback, this.action, composer, flags);
                    break;
                }
            // Any kind other than 0 lands here and makes the identical call, so a change to one
            // branch must be copied to the other.
            default:
                {
                    I0.o_2 composer = (I0.o_2) obj;
                    int flags = I0.b_2.y(100663361);
                    AmcScreensKt.correctionScreen(this.copy, this.subject, this.primaryList, this.secondaryList, this.primaryFlag,
                            this.secondaryFlag, this.firstCallback, this.secondCallback, this.action, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
