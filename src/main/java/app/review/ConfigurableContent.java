/*
 * Captures the arguments for one of two calls and replays them when invoked with a composer. Kind
 * 0 calls AmcScreensKt.copyHeader with a copy, subject, flag and callback; any other kind calls
 * SessionScreensKt.infoRow with a title, value, modifier and flag. The constructor used fixes kind
 * and the types of first, second and third.
 */
package app.review;

import app.amc.session.SessionScreensKt;
import app.exam.CorrectedCopy;
import app.manifest.AmcSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * Holds changed for kind 0, but the defaults argument for kind 1.
     */
    public final int changed;

    public ConfigurableContent(CorrectedCopy copy, AmcSubject subject, boolean flag, Function1 callback, int changed) {
        this.kind = 0;
        this.first = copy;
        this.second = subject;
        this.flag = flag;
        this.third = callback;
        this.changed = changed;
    }

    /**
     * The changed parameter is dropped here; defaults goes into the changed field and reaches
     * infoRow as its last argument.
     */
    public ConfigurableContent(String title, String value, U0.r_2 modifier, boolean flag, int changed, int defaults) {
        this.kind = 1;
        this.first = title;
        this.second = value;
        this.third = modifier;
        this.flag = flag;
        this.changed = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    CorrectedCopy copy = (CorrectedCopy) this.first;
                    AmcSubject subject = (AmcSubject) this.second;
                    Function1 callback = (Function1) this.third;
                    I0.o_2 composer = (I0.o_2) obj;
                    // Forces the low bit on before I0.b_2.y: a stored 6 becomes 7, and 7 stays 7.
                    int flags = I0.b_2.y(this.changed | 1);
                    AmcScreensKt.copyHeader(copy, subject, this.flag, callback, composer, flags);
                    break;
                }
            default:
                {
                    String title = (String) this.first;
                    String value = (String) this.second;
                    U0.r_2 modifier = (U0.r_2) this.third;
                    I0.o_2 composer = (I0.o_2) obj;
                    // Kind 1 passes the fixed value 49 rather than anything stored.
                    int flags = I0.b_2.y(49);
                    SessionScreensKt.infoRow(title, value, modifier, this.flag, composer, flags, this.changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
