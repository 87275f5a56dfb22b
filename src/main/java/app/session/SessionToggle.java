/*
 * Dismiss action of the plans sheet: the sheet closes unless a request is running, so a purchase in
 * progress keeps it open.
 */
package app.session;

public final class SessionToggle implements x3.a_2 {
    public final I0.Z_2 sheetVisible;
    public final boolean busy;

    public SessionToggle(I0.Z_2 sheetVisible, boolean busy) {
        this.sheetVisible = sheetVisible;
        this.busy = busy;
    }

    @Override
    public final Object b() {
        if (!this.busy) {
            this.sheetVisible.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
