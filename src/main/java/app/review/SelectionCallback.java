/*
 * Turns a single input value into a state update followed by a callback, with the kind deciding
 * the value type and what the callback receives. Kinds 0 and 2 store a Long and open COPY_EDIT,
 * kind 1 stores a String and opens IMPORT, kind 3 records a permission result, and the default
 * clears a flag and forwards a CaptureAnalysis.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import amc.reader.CaptureAnalysis;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements x3.c_2 {
    public final int kind;
    public final Function1 onSelected;
    public final MutableState state;

    public SelectionCallback(Function1 callback, MutableState mutableState, int i) {
        this.kind = i;
        this.onSelected = callback;
        this.state = mutableState;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                AppScreen appScreen = AppScreen.COPY_EDIT;
                // The state is written before the callback runs, so the screen opened next already
                // sees the new id.
                this.state.setValue((Long) obj);
                this.onSelected.invoke(appScreen);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                AppScreen appScreen2 = AppScreen.IMPORT;
                this.state.setValue(str);
                this.onSelected.invoke(appScreen2);
                return Unit.INSTANCE;
            case 2:
                AppScreen appScreen3 = AppScreen.COPY_EDIT;
                this.state.setValue((Long) obj);
                this.onSelected.invoke(appScreen3);
                return Unit.INSTANCE;
            case 3:
                boolean iS = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(iS));
                // A false result is stored and also reported through the callback with the
                // camera-permission message; a true result updates only the state.
                if (!iS) {
                    this.onSelected.invoke("L’autorisation caméra est nécessaire pour scanner une copie.");
                }
                return Unit.INSTANCE;
            default:
                CaptureAnalysis captureAnalysis = (CaptureAnalysis) obj;
                // The flag is set to false before the analysis is passed on, so the callback runs
                // with it already cleared.
                this.state.setValue(Boolean.FALSE);
                this.onSelected.invoke(captureAnalysis);
                return Unit.INSTANCE;
        }
    }
}
