/* Stand-in for an obfuscated library name: R8-merged kotlin.sequences sequence classes chosen by kind; kind 1 is the
   lines of a CharSequence (kotlin.text.StringsKt.lineSequence). */
package F3;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class l_2 implements Sequence<Object> {
    private final Sequence<?> sequence;

    public l_2(int kind, Object source) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown sequence kind " + kind);
        }
        this.sequence = StringsKt.lineSequence((CharSequence) source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
