/*
 * Keeps migrateLegacyData's loop position (the key set, the key and row iterators, the row list
 * and the index) plus the current exam and context, so a suspended migration can pick up where it
 * stopped.
 */
package app.backup;

import android.content.Context;
import app.exam.ExamSession;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Suspended state of DatabaseManager.migrateLegacyData.
public final class LoadAnomaliesState extends p3.c_2 {
    public Context context;
    public kotlin.jvm.internal.Ref.IntRef entry;
    public ExamSession exam;
    public final DatabaseManager databaseManager;
    public Set keys;
    public Iterator keyIterator;
    public Iterator rowIterator;
    public List rows;
    public int index;
    public Object result;
    // The sign bit marks a resumed call.
    public int label;

    public LoadAnomaliesState(DatabaseManager databaseManager, p3.c_2 completion) {
        super(completion);
        this.databaseManager = databaseManager;
    }

    /**
     * Stores the delivered value, sets the label's sign bit and calls migrateLegacyData with a
     * null first argument and this state.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.databaseManager.migrateLegacyData(null, this);
    }
}
