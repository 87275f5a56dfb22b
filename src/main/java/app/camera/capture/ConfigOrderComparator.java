/*
 * Ranks stream groups so that a sort puts groups whose candidates sit earlier in a fixed order
 * table first. Each group's rank is the largest table index among all of its candidates, and the
 * two ranks are compared in ascending order. Mode 0 looks up each candidate's stream use case in
 * OrderTables.streamUseCaseOrder. Any other mode looks up its maxImages, wrapped in an IntKey, in
 * OrderTables.maxImagesOrder.
 */
package app.camera.capture;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import camera.IntKey;
import camera.StreamGroup;
import camera.StreamUseCase;

/**
 * Orders stream groups by the highest index any of their candidates has in an order table:
 * {@link OrderTables#streamUseCaseOrder} for mode 0, {@link OrderTables#maxImagesOrder} otherwise.
 */
public final class ConfigOrderComparator implements Comparator {
    /**
     * Selects the table: 0 means stream use case, and every other value, including negatives,
     * means maxImages.
     */
    public final int mode;


    public ConfigOrderComparator(int inputValue) {
        this.mode = inputValue;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                Iterable candidatesA = ((StreamGroup) o1).candidates;
                Iterator iteratorA = candidatesA.iterator();
                // A group with no candidates has no rank, so comparing it throws
                // NoSuchElementException instead of returning a value.
                if (!iteratorA.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object firstA = iteratorA.next();
                List orderA = OrderTables.streamUseCaseOrder;
                StreamUseCase useCaseA = (StreamUseCase) ((OutputCandidate) firstA).streamUseCase;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderA, "<this>");
                // indexOf returns -1 for a use case missing from the table, so a group whose
                // candidates are all missing ranks -1 and sorts before every listed group.
                Integer maxA = orderA.indexOf(useCaseA);
                while (iteratorA.hasNext()) {
                    Object nextA = iteratorA.next();
                    List nextOrderA = OrderTables.streamUseCaseOrder;
                    StreamUseCase nextUseCaseA = (StreamUseCase) ((OutputCandidate) nextA).streamUseCase;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextOrderA, "<this>");
                    Integer indexA = nextOrderA.indexOf(nextUseCaseA);
                    // Keeps the largest index, so one late candidate pulls the whole group back.
                    // Example: candidates at indices 0 and 3 give rank 3, which sorts after a
                    // group whose single candidate is at 2.
                    if (((Comparable) maxA).compareTo((Object) indexA) < 0) {
                        maxA = indexA;
                    }
                }
                int rankA = ((Integer) ((Comparable) maxA)).intValue();
                Iterable candidatesB = ((StreamGroup) o2).candidates;
                Iterator iteratorB = candidatesB.iterator();
                if (!iteratorB.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object firstB = iteratorB.next();
                List orderB = OrderTables.streamUseCaseOrder;
                StreamUseCase useCaseB = (StreamUseCase) ((OutputCandidate) firstB).streamUseCase;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderB, "<this>");
                Integer maxB = orderB.indexOf(useCaseB);
                while (iteratorB.hasNext()) {
                    Object nextB = iteratorB.next();
                    List nextOrderB = OrderTables.streamUseCaseOrder;
                    StreamUseCase nextUseCaseB = (StreamUseCase) ((OutputCandidate) nextB).streamUseCase;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nextOrderB, "<this>");
                    Integer indexB = nextOrderB.indexOf(nextUseCaseB);
                    if (((Comparable) maxB).compareTo((Object) indexB) < 0) {
                        maxB = indexB;
                    }
                }
                int rankB = ((Integer) ((Comparable) maxB)).intValue();
                // Ascending: a negative result places o1 first.
                return ((Comparable) Integer.valueOf(rankA)).compareTo((Object) Integer.valueOf(rankB));
            default:
                Iterable membersA = ((StreamGroup) o1).candidates;
                Iterator memberIteratorA = membersA.iterator();
                if (!memberIteratorA.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object firstMemberA = memberIteratorA.next();
                // Each count is wrapped in a new IntKey, so whether it is found depends on how
                // IntKey equality treats the table entries.
                List imagesOrderA = OrderTables.maxImagesOrder;
                int imagesA = ((OutputCandidate) firstMemberA).maxImages;
                Integer bestA = imagesOrderA.indexOf(new IntKey(imagesA));
                while (memberIteratorA.hasNext()) {
                    Object memberA = memberIteratorA.next();
                    List memberImagesOrderA = OrderTables.maxImagesOrder;
                    int memberImagesA = ((OutputCandidate) memberA).maxImages;
                    Integer positionA = memberImagesOrderA.indexOf(new IntKey(memberImagesA));
                    // The same keep-the-maximum rule as mode 0, applied to image-count positions.
                    if (((Comparable) bestA).compareTo((Object) positionA) < 0) {
                        bestA = positionA;
                    }
                }
                int bestRankA = ((Integer) ((Comparable) bestA)).intValue();
                Iterable membersB = ((StreamGroup) o2).candidates;
                Iterator memberIteratorB = membersB.iterator();
                // The second group is checked the same way, so an empty o2 throws even when o1 was
                // valid.
                if (!memberIteratorB.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object firstMemberB = memberIteratorB.next();
                List imagesOrderB = OrderTables.maxImagesOrder;
                int imagesB = ((OutputCandidate) firstMemberB).maxImages;
                Integer bestB = imagesOrderB.indexOf(new IntKey(imagesB));
                while (memberIteratorB.hasNext()) {
                    Object memberB = memberIteratorB.next();
                    List memberImagesOrderB = OrderTables.maxImagesOrder;
                    int memberImagesB = ((OutputCandidate) memberB).maxImages;
                    Integer positionB = memberImagesOrderB.indexOf(new IntKey(memberImagesB));
                    if (((Comparable) bestB).compareTo((Object) positionB) < 0) {
                        bestB = positionB;
                    }
                }
                // Ascending comparison of the two largest positions, again with -1 for counts
                // absent from maxImagesOrder.
                return ((Comparable) Integer.valueOf(bestRankA)).compareTo((Object) Integer.valueOf(((Integer) ((Comparable) bestB)).intValue()));
        }
    }
}
