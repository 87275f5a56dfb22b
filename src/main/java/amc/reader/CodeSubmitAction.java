/*
 * Holds every argument a camera capture view needs. When its two-argument method e is invoked, it
 * forwards them to ScanHelpers.cameraScanView together with the given composer. The stored
 * callbacks are passed through untouched and this class never calls them itself.
 */
package amc.reader;

import java.util.Map;

import app.scan.ScanHelpers;

public final class CodeSubmitAction implements x3.e_2 {

    public final U0.r_2 source;
    public final AmcCodeProfile profile;
    public final Map exemplars;
    public final Map thresholds;
    public final Map labels;
    public final boolean reviewed;
    public final x3.c_2 onAccept;
    public final x3.c_2 onReject;
    public final x3.c_2 onSkip;
    public final x3.c_2 onRetry;
    public final x3.c_2 onCancel;
    public final int mode;

    public CodeSubmitAction(U0.r_2 source, AmcCodeProfile profile, Map exemplars, Map thresholds, Map labels, boolean reviewed, x3.c_2 onAccept, x3.c_2 onReject, x3.c_2 onSkip, x3.c_2 onRetry, x3.c_2 onCancel, int changed, int mode) {
        this.mode = mode;
        this.source = source;
        this.profile = profile;
        this.exemplars = exemplars;
        this.thresholds = thresholds;
        this.labels = labels;
        this.reviewed = reviewed;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onSkip = onSkip;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    /**
     * Both mode branches make the same call, so mode does not change the behaviour. composer2 must
     * be an I0.o_2 and o2 an Integer, since both are cast, or a ClassCastException is thrown.
     */
    @Override
    public final Object e(final Object composer2, final Object o2) {
        switch (mode) {
            case 0: {
                final I0.o_2 composer = (I0.o_2)composer2;
                ((Integer) o2).intValue();
                final int y = I0.b_2.y(114819143);
                ScanHelpers.cameraScanView(source, profile, exemplars, thresholds, labels, reviewed, onAccept, onReject, onSkip, onRetry, onCancel, composer, y);
                break;
            }

            default: {
                final I0.o_2 composer = (I0.o_2)composer2;
                ((Integer) o2).intValue();
                final int y2 = I0.b_2.y(114819143);
                ScanHelpers.cameraScanView(source, profile, exemplars, thresholds, labels, reviewed, onAccept, onReject, onSkip, onRetry, onCancel, composer, y2);
                break;
            }
        }
        // Always returns kotlin.Unit.INSTANCE, whatever the mode.
        return kotlin.Unit.INSTANCE;
    }
}
