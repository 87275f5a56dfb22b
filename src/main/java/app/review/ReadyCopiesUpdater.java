/*
 * Click action that replaces a selection state holding a Set, with behaviour chosen by mode. Mode
 * 0 collects the id of every CorrectedCopy in the list and either applies SetsKt.minus or SetsKt.plus to
 * the current selection, depending on whether all those ids are already selected. Any other mode
 * treats the list as status strings and sets the selection to the indices whose status is "READY".
 */
package app.review;

import app.exam.CorrectedCopy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ReadyCopiesUpdater implements x3.a_2 {
    public final int mode;

    /**
     * In mode 0 this holds CorrectedCopy objects; in other modes it holds status values compared
     * with "READY".
     */
    public final ArrayList ids;
    public final I0.Z_2 selection;

    public ReadyCopiesUpdater(ArrayList ids, I0.Z_2 selection, int mode) {
        this.mode = mode;
        this.ids = ids;
        this.selection = selection;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                ArrayList copies = this.ids;
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(copies, 10));
                int size = copies.size();
                int index = 0;
                while (index < size) {
                    Object copy = copies.get(index);
                    index++;
                    list.add(Long.valueOf(((CorrectedCopy) copy).id));
                }
                Iterable copyIds = (Iterable) kotlin.collections.CollectionsKt.toSet(list);
                I0.Z_2 selection = this.selection;
                // Deselect the copies when all of them are already selected, otherwise select them all
                boolean allSelected = true;
                // An empty id collection leaves allSelected true, so the U branch is taken.
                // Example: with selection {1, 2, 3}, ids [1, 2] take the U branch and ids [1, 4]
                // take the W branch.
                if (!(copyIds instanceof Collection) || !((Collection) copyIds).isEmpty()) {
                    Iterator iterator = copyIds.iterator();
                    while (iterator.hasNext()) {
                        long id = ((Number) iterator.next()).longValue();
                        if (!((Set) selection.getValue()).contains(id)) {
                            allSelected = false;
                            break;
                        }
                    }
                }
                Set set = allSelected
                        ? kotlin.collections.SetsKt.minus((Set) selection.getValue(), copyIds)
                        : kotlin.collections.SetsKt.plus((Set) selection.getValue(), copyIds);
                selection.setValue(set);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ArrayList statuses = this.ids;
                // Each index yielded by the iterator is used to look up statuses. The loop ends
                // when the iterator's i field is false.
                D3.b_2 indices = F.c_2.B(statuses);
                ArrayList readyIndices = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (true) {
                    D3.c_2 indexIterator = (D3.c_2) iterator;
                    if (!indexIterator.i) {
                        break;
                    }
                    Object index = indexIterator.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(statuses.get(((Number) index).intValue()), "READY")) {
                        readyIndices.add(index);
                    }
                }
                Set set = kotlin.collections.CollectionsKt.toSet(readyIndices);
                // The selection is replaced rather than merged, so any earlier selection is
                // dropped and only the "READY" indices remain.
                this.selection.setValue(set);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
