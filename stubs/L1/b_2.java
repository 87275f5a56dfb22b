/* Stand-in for Compose (androidx.compose.ui.text.intl.LocaleList, a collection of Locale): g = its list. */
package L1;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class b_2 extends AbstractCollection<a_2> {
    public final List<a_2> g;

    public b_2(List<a_2> g) {
        this.g = g;
    }

    @Override
    public Iterator<a_2> iterator() {
        return g.iterator();
    }

    @Override
    public int size() {
        return g.size();
    }
}
