/*
 * Stores two strings and, when invoked with a Composer, passes them to one of three header
 * composables chosen by kind.
 */
package app.review;

import app.account.legal.AccountScreenKt;
import app.amc.session.SessionScreensKt;
import I0.ComposeUpdater;
import I0.Composer;
import kotlin.Unit;
import x3.ComposeFunction2;

public final class TextLambda2 implements ComposeFunction2 {
    public final int kind;
    public final String text;
    public final String tag;

    /**
     * The first int is ignored, and the one named tag becomes kind. For example, new
     * TextLambda2(9, 1, a, b) gives kind 1, so invoke calls showSessionDetail(a, b).
     */
    public TextLambda2(int kind, int tag, String str, String str2) {
        this.kind = tag;
        this.text = str;
        this.tag = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Composer composer = (Composer) obj;
        switch (i2) {
            case 0:
                AmcScreensKt.SectionHeader(this.text, this.tag, composer, ComposeUpdater.updateChangedFlags(55));
                break;
            case 1:
                SessionScreensKt.showSessionDetail(this.text, this.tag, composer, ComposeUpdater.updateChangedFlags(55));
                break;
            // Any kind other than 0 or 1 lands here.
            default:
                AccountScreenKt.labeledValue(this.text, this.tag, composer, ComposeUpdater.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
