/* Stand-in for a renamed library name: kotlin.sequences.SequencesKt.asSequence of an iterator (a
   kotlin.sequences.ConstrainedOnceSequence). */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class JsonKeys {
    private JsonKeys() {
    }

    public static <T> Sequence<T> asSequence(Iterator<T> iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
