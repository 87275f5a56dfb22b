package app.backup;

import app.exam.ExamSession;
import kotlin.jvm.functions.Function1;

public final class PruneScanDiagnosticsAction implements Function1 {
    public final int kind;
    /**
     * Used as the cutoff for kind 0 and as the timestamp for the session copies.
     */
    public final long value;

    public PruneScanDiagnosticsAction(int n, long l) {
        this.kind = n;
        this.value = l;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    long cutoff = this.value;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) object;
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM scan_diagnostics WHERE createdAt < ?");
                    // The statement is closed in finally even when binding or executing throws.
                    try {
                        statement.bindLong(1, cutoff);
                        statement.step();
                        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    ExamSession examSession = (ExamSession) object;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(examSession, "it");
                    // An existing closedAt is kept; only a null one is filled with value. For
                    // example, with closedAt null and value 1000, 1000 is passed for both times.
                    Long startedAt = examSession.closedAt;
                    long now = this.value;
                    return ExamSession.copy(examSession, null, now, startedAt != null ? startedAt.longValue() : now, 31);
                }
                default: {
                    // Every other kind passes null as the third argument, where kind 1 supplies a
                    // closing time.
                    ExamSession examSession = (ExamSession) object;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(examSession, "it");
                    return ExamSession.copy(examSession, null, this.value, null, 31);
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
