package app.backup;

import amc.reader.LiveScanPoint;
import amc.reader.LiveScanQuality;
import android.graphics.Path;
import app.exam.ExamSession;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteOrDrawAction implements Function1 {
    public final int kind;
    /**
     * Holds the copy id for kinds 0 and 1, the value passed to the session copy for kind 2, and
     * the colour for drawing.
     */
    public final long value;
    public final Object target;

    public DeleteOrDrawAction(int n, long l, Object object) {
        this.kind = n;
        this.value = l;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    String string = (String) this.target;
                    long copyId = this.value;
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) object).prepare("DELETE FROM responses WHERE sessionId = ? AND copyId = ?");
                    try {
                        // A null session id is bound as SQL NULL instead of as text.
                        if (string == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, string);
                        }
                        statement.bindLong(2, copyId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String string = (String) this.target;
                    long copyId = this.value;
                    androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) object).prepare("DELETE FROM copies WHERE sessionId = ? AND id = ?");
                    try {
                        if (string == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, string);
                        }
                        statement.bindLong(2, copyId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    String string = (String) this.target;
                    ExamSession examSession = (ExamSession) object;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(examSession, "it");
                    String trimmed = kotlin.text.StringsKt.trim(string).toString();
                    // A blank new name keeps the current one.
                    return ExamSession.copy(examSession, kotlin.text.StringsKt.isBlank(trimmed) ? examSession.name : trimmed, this.value, null, 93);
                }
                default: {
                    // Draws the detected outline: corner points clamped inside the canvas, joined into a
                    // translucent filled and stroked polygon, with a dot on every corner.
                    LiveScanQuality quality = (LiveScanQuality) this.target;
                    d1.d_2 canvas = (d1.d_2) object;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                    float inset = canvas.u(5);
                    Iterable points = quality.pageCorners;
                    ArrayList offsets = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10));
                    for (LiveScanPoint point : (Iterable<LiveScanPoint>) points) {
                        float x = point.x;
                        // Point coordinates are scaled by the canvas extent: the upper 32 bits of
                        // canvas.c(), read as a float, serve for x, and the lower 32 for y. For x
                        // 0.25 and a width of 400 the product is 100, which is passed to RangesKt.coerceIn
                        // with bounds inset and 400 minus inset.
                        float clampedX = kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int) (canvas.c() >> 32)) * x, inset,
                                Float.intBitsToFloat((int) (canvas.c() >> 32)) - inset);
                        float y = point.y;
                        float clampedY = kotlin.ranges.RangesKt.coerceIn(Float.intBitsToFloat((int) (canvas.c() & 0xffffffffL)) * y, inset,
                                Float.intBitsToFloat((int) (canvas.c() & 0xffffffffL)) - inset);
                        long xBits = Float.floatToRawIntBits(clampedX);
                        // Packs clampedX into the upper 32 bits and clampedY into the lower 32,
                        // the layout read back below. Masking with 0xffffffffL stops the sign of a
                        // negative y value from spreading into the x half.
                        long packed = Float.floatToRawIntBits(clampedY) & 0xffffffffL | xBits << 32;
                        offsets.add(new a1.b_2(packed));
                    }
                    b1.g_2 outline = b1.i_2.a();
                    Path path = outline.a;
                    // offsets.get(0) needs at least one point; an empty points list throws
                    // IndexOutOfBoundsException here.
                    path.moveTo(Float.intBitsToFloat((int) (((a1.b_2) offsets.get(0)).a >> 32)),
                            Float.intBitsToFloat((int) (((a1.b_2) offsets.get(0)).a & 0xffffffffL)));
                    Iterator iterator = kotlin.collections.CollectionsKt.drop(offsets, 1).iterator();
                    while (iterator.hasNext()) {
                        long corner = ((a1.b_2) iterator.next()).a;
                        outline.c(Float.intBitsToFloat((int) (corner >> 32)), Float.intBitsToFloat((int) (corner & 0xffffffffL)));
                    }
                    // Closing the path adds the edge from the last corner back to the first.
                    path.close();
                    long color = this.value;
                    // The outline is drawn twice: first with the colour from b1.p_2.b(0.24F,
                    // color), then with color and a d1.h_2 built from innerSize, so the second
                    // pass lies over the first.
                    d1.d_2.W(canvas, outline, b1.p_2.b(0.24F, color), null, 60);
                    // innerSize feeds both the outline pass and the inner corner dots, so changing
                    // it changes both.
                    float innerSize = 4;
                    d1.d_2.W(canvas, outline, color, new d1.h_2(canvas.u(innerSize), 0.0F, 1, 1, 18), 52);
                    int size = offsets.size();
                    for (int index = 0; index < size; index++) {
                        long corner = ((a1.b_2) offsets.get(index)).a;
                        // Each corner gets two calls in order, b1.p_2.c at canvas.u(6) and then
                        // color at canvas.u(innerSize), so the second is drawn on top.
                        d1.d_2.k0(canvas, b1.p_2.c, canvas.u(6), corner, null, 120);
                        d1.d_2.k0(canvas, color, canvas.u(innerSize), corner, null, 120);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any checked exception from closing the statement without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
