/*
 * Turns a Boolean toggle into a copy of the captured AppSettings with one flag replaced and passes
 * it to the callback. Mode 0 sets automatic capture and every other mode sets diagnostics, each
 * through AppSettings.copy$default with its own mask.
 */
package app.review;

import app.exam.AppSettings;
import kotlin.Unit;
import functions.Callback;

public final class FlagUpdateCallback implements Callback {
    public final int mode;
    public final Callback onTemplateFlagsChanged;
    public final AppSettings settings;

    public FlagUpdateCallback(Callback callback, AppSettings appSettings, int mode) {
        this.mode = mode;
        this.onTemplateFlagsChanged = callback;
        this.settings = appSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, since both branches call booleanValue on it.
        Boolean value = (Boolean) obj;
        switch (mode) {
            case 0:
                {
                    boolean checked = value.booleanValue();
                    // Mask 27 replaces only the third flag
                    AppSettings updated = AppSettings.copy$default(settings, false, false, checked, 0, null, 27);
                    onTemplateFlagsChanged.invoke(updated);
                    break;
                }
            default:
                {
                    boolean checked = value.booleanValue();
                    // Mask 29 replaces only the second flag
                    AppSettings updated = AppSettings.copy$default(settings, false, checked, false, 0, null, 29);
                    onTemplateFlagsChanged.invoke(updated);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
