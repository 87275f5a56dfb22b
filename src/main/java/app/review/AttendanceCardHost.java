/*
 * Keeps the arguments of one AmcScreensKt.AttendanceCard call so that e can replay them later with
 * the composer it receives.
 */
package app.review;

public final class AttendanceCardHost implements x3.e_2 {

    public final String title;
    public final String subtitle;
    public final String description;
    public final long tint;
    public final x3.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public AttendanceCardHost(String title, String subtitle, String description, long tint, x3.a_2 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.tint = tint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object object, Object object2) {
        I0.o_2 composer = (I0.o_2) object;
        ((Integer) object2).intValue();
        // The incoming int is unboxed and ignored. The flags passed on are changedFlags with bit 0
        // set, run through I0.b_2.y, while defaultFlags go through unchanged.
        int changed = I0.b_2.y(this.changedFlags | 1);
        AmcScreensKt.AttendanceCard(this.title, this.subtitle, this.description, this.tint, this.onClick, composer, changed, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
