/*
 * Recompose lambda of ImportScreens.CornerMarkers: runs the markers again with the captured
 * arguments, forcing the body with changed | 1. The kind tells the two registrations apart (0
 * when fewer than four corners were drawn, 1 otherwise); both replay the same call.
 */
package app.scan.ui;

import amc.reader.LiveScanQuality;

public final class CornerMarkersUpdate implements x3.e_2 {
    public final LiveScanQuality quality;
    public final long color;
    public final U0.r_2 modifier;
    public final int changed;
    public final int kind;

    public CornerMarkersUpdate(LiveScanQuality quality, long color, U0.r_2 modifier, int changed, int kind) {
        this.quality = quality;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object force) {
        ((Integer) force).getClass();
        ImportScreens.CornerMarkers(this.quality, this.color, this.modifier, (I0.o_2) composer,
                I0.b_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
