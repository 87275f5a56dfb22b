/* Stand-in for Compose (SnapshotStateList, mutableStateListOf): a list whose changes schedule a recomposition like a
   state write. */
package S0;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 extends AbstractList implements app.snapshot.StateList, java.util.RandomAccess {
    // Items sit in one shared ArrayList, not in a copy per snapshot as SnapshotStateList keeps
    // them.
    private final ArrayList items = new ArrayList();
    private final standin.compose.StateObject version = new standin.compose.StateObject(0);

    public q_2() {
    }

    public q_2(Collection initial) {
        items.addAll(initial);
    }

    private void changed() {
        modCount++;
        version.setValue(((Integer) version.getValue()) + 1);
    }

    @Override
    public Object get(int index) {
        version.getValue();
        return items.get(index);
    }

    @Override
    public int size() {
        version.getValue();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }
}
