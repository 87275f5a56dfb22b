/* Stand-in for an obfuscated library name: R8-merged kotlin.sequences sequence classes chosen by kind; kind 0 is
   kotlin.sequences.FilteringSequence keeping the items the predicate accepts (SequencesKt.filter). */
package F3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class f_2 implements Sequence<Object> {
    private final Sequence<?> sequence;

    @SuppressWarnings("unchecked")
    public f_2(Sequence source, Function1 predicate, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown sequence kind " + kind);
        }
        this.sequence = SequencesKt.filter(source, predicate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
