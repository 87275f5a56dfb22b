/*
 * Carries state for resuming ResultsExporter.exportArchive; its fields hold values kept across a
 * suspension.
 */
package app.exam;

import java.io.File;
import java.util.LinkedHashMap;

public final class ContinuationState extends p3.c_2 {
    public File file;
    public LinkedHashMap entries;
    public byte[] bytes;
    public Object input;
    public int state;
    public final ResultsExporter owner;
    
    public ContinuationState(final ResultsExporter owner, final p3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object q(final Object object) {
        this.input = object;
        // q records the resumed value, sets the sign bit of state, and re-enters exportArchive
        // with this as the last argument instead of real parameters.
        this.state |= Integer.MIN_VALUE;
        return this.owner.exportArchive(null, null, null, null, null, this);
    }
}
