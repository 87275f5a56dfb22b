/*
 * Provides one comparator class for many element types, choosing the rule from kind, which is
 * fixed at construction. Kinds 2 to 8, 11 and 12 first ask the delegate comparator and fall back
 * to a field of the elements only on a tie. Kinds 1, 9 and 10 use the delegate as data instead: a
 * target ratio, a score map or a label map. Kind 0 orders OutputConfig objects by their outputs,
 * and the one-argument constructor gives kind 13. Kinds 6, 8 and every unlisted kind expect
 * another SwitchComparator as the delegate.
 */
package app.camera.capture;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import amc.reader.AmcMarker;
import amc.reader.QuestionObservation;
import app.exam.CopyAnomaly;
import app.manifest.AnomalyBox;
import app.exam.OriginalPage;
import app.exam.PersistedResponse;
import app.exam.RecordComparator;
import app.manifest.AnomalyEntry;
import app.exam.CorrectedCopy;
import kotlin.Triple;
import app.sync.SortComparator;

/**
 * Comparator whose ordering is chosen by {@code kind}; most kinds break the ties
 * left by the {@code delegate} comparator.
 */
public final class SwitchComparator implements Comparator {
    public final int kind;
    /**
     * Typed as Object and cast separately for each kind, so a delegate of the wrong type for a
     * kind fails with ClassCastException only at the first compare.
     */
    public final Object delegate;


    public SwitchComparator(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * This constructor always produces kind 13.
     */
    public SwitchComparator(Comparator comparator) {
        this.kind = 13;
        this.delegate = comparator;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        int res;
        switch (this.kind) {
            case 0:
                // Each config is ranked by the smallest groupOrder index among its outputs, and
                // the two ranks are compared in ascending order. An output absent from groupOrder
                // counts as -1, and a config with no outputs throws NoSuchElementException.
                List order = ((OrderTables) this.delegate).groupOrder;
                Iterator iteratorA = ((OutputConfig) obj).outputs.iterator();
                if (!iteratorA.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object firstA = iteratorA.next();
                // Unlike ConfigOrderComparator, this keeps the smallest index, so the
                // earliest-placed output decides.
                Integer minA = Integer.valueOf(order.indexOf(firstA));
                while (iteratorA.hasNext()) {
                    Object outputA = iteratorA.next();
                    Integer indexA = Integer.valueOf(order.indexOf(outputA));
                    if (((Comparable) minA).compareTo(indexA) > 0) {
                        minA = indexA;
                    }
                }
                int groupOrderMin = ((Integer) minA).intValue();
                Iterable outputsB = ((OutputConfig) obj2).outputs;
                Iterator iteratorB = outputsB.iterator();
                if (!iteratorB.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object firstB = iteratorB.next();
                Integer minB = Integer.valueOf(order.indexOf(firstB));
                while (iteratorB.hasNext()) {
                    Object outputB = iteratorB.next();
                    Integer indexB = Integer.valueOf(order.indexOf(outputB));
                    if (((Comparable) minB).compareTo(indexB) > 0) {
                        minB = indexB;
                    }
                }
                // Returns directly, skipping the shared return of res at the end.
                return ((Comparable) Integer.valueOf(groupOrderMin)).compareTo(((Integer) ((Comparable) minB)).intValue());
            case 1:
                Rational rationalA = (Rational) obj;
                Rational rationalB = (Rational) obj2;
                float floatA = rationalA.floatValue();
                float floatB = ((Rational) this.delegate).floatValue();
                // Measures closeness to the delegate's target ratio as the smaller value divided
                // by the larger, so 1 means equal. Example: with a target of 4/3, the ratio 16/9
                // scores 0.75 and 3/2 scores about 0.89.
                float distA = floatA > floatB ? floatB / floatA : floatA / floatB;
                float floatC = rationalB.floatValue();
                float floatD = ((Rational) this.delegate).floatValue();
                float distB = floatC > floatD ? floatD / floatC : floatC / floatD;
                // The arguments are swapped, so the closer ratio sorts first: in the example, 3/2
                // comes before 16/9.
                res = Float.compare(distB, distA);
                break;
            case 2:
                AnomalyBox ccA = (AnomalyBox) obj;
                AnomalyBox ccB = (AnomalyBox) obj2;
                // Kinds 2 to 4 share one pattern: the RecordComparator decides, and only when it
                // returns 0 are the box answer, page or response answer compared in ascending order.
                int primary = ((RecordComparator) this.delegate).compare(obj, obj2);
                res = primary == 0 ? ((Comparable) Integer.valueOf(ccA.answer)).compareTo(Integer.valueOf(ccB.answer)) : primary;
                break;
            case 3:
                OriginalPage opA = (OriginalPage) obj;
                OriginalPage opB = (OriginalPage) obj2;
                int primary2 = ((RecordComparator) this.delegate).compare(obj, obj2);
                res = primary2 == 0 ? ((Comparable) Integer.valueOf(opA.page)).compareTo(Integer.valueOf(opB.page)) : primary2;
                break;
            case 4:
                PersistedResponse recordA = (PersistedResponse) obj;
                PersistedResponse recordB = (PersistedResponse) obj2;
                int primary3 = ((RecordComparator) this.delegate).compare(obj, obj2);
                res = primary3 == 0 ? ((Comparable) Integer.valueOf(recordA.answer)).compareTo(Integer.valueOf(recordB.answer)) : primary3;
                break;
            case 5:
                CorrectedCopy prA = (CorrectedCopy) obj;
                CorrectedCopy prB = (CorrectedCopy) obj2;
                int primary4 = ((RecordComparator) this.delegate).compare(obj, obj2);
                res = primary4 == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(prA.studentCode, prB.studentCode) : primary4;
                break;
            case 6:
                CorrectedCopy prC = (CorrectedCopy) obj;
                CorrectedCopy prD = (CorrectedCopy) obj2;
                // Chains to another SwitchComparator and breaks its ties by ascending id.
                int primary5 = ((SwitchComparator) this.delegate).compare(obj, obj2);
                res = primary5 == 0 ? ((Comparable) Long.valueOf(prC.id)).compareTo(Long.valueOf(prD.id)) : primary5;
                break;
            case 7:
                CopyAnomaly anomalyA = (CopyAnomaly) obj;
                CopyAnomaly anomalyB = (CopyAnomaly) obj2;
                int primary6 = ((RecordComparator) this.delegate).compare(obj, obj2);
                // The operands are reversed, so on a tie the higher severity sorts first.
                res = primary6 == 0 ? ((Comparable) anomalyB.severity).compareTo(anomalyA.severity) : primary6;
                break;
            case 8:
                CopyAnomaly anomalyC = (CopyAnomaly) obj;
                CopyAnomaly anomalyD = (CopyAnomaly) obj2;
                int primary7 = ((SwitchComparator) this.delegate).compare(obj, obj2);
                // Also reversed: on a tie the larger copyId sorts first.
                res = primary7 == 0 ? ((Comparable) Long.valueOf(anomalyD.copyId)).compareTo(Long.valueOf(anomalyC.copyId)) : primary7;
                break;
            case 9:
                // Descending by the mapped score
                CorrectedCopy copyB = (CorrectedCopy) obj2;
                LinkedHashMap scores = (LinkedHashMap) this.delegate;
                res = kotlin.comparisons.ComparisonsKt.compareValues((Float) kotlin.collections.MapsKt.getValue(scores, copyB), (Float) kotlin.collections.MapsKt.getValue(scores, (CorrectedCopy) obj));
                break;
            case 10:
                QuestionObservation obsA = (QuestionObservation) obj;
                QuestionObservation obsB = (QuestionObservation) obj2;
                Map lookup = (Map) this.delegate;
                // A null map, a missing entry or a null label falls back to the question rendered
                // as text, so both keys are always strings.
                AnomalyEntry anchorA = lookup != null ? (AnomalyEntry) lookup.get(obsA.question) : null;
                String labelA = anchorA != null ? anchorA.displayNumber : null;
                String keyA = labelA != null ? labelA : String.valueOf(obsA.question);
                AnomalyEntry anchorB = lookup != null ? (AnomalyEntry) lookup.get(obsB.question) : null;
                String labelB = anchorB != null ? anchorB.displayNumber : null;
                String keyB = labelB != null ? labelB : String.valueOf(obsB.question);
                res = kotlin.comparisons.ComparisonsKt.compareValues(keyA, keyB);
                break;
            case 11:
                AmcMarker markerA = (AmcMarker) obj;
                AmcMarker markerB = (AmcMarker) obj2;
                int primary8 = ((SortComparator) this.delegate).compare(obj, obj2);
                // On a tie, markers are ordered by ascending centerX.
                res = primary8 == 0 ? ((Comparable) Float.valueOf(markerA.centerX)).compareTo(Float.valueOf(markerB.centerX)) : primary8;
                break;
            case 12:
                Triple rangeA = (Triple) obj;
                Triple rangeB = (Triple) obj2;
                int primary9 = ((SortComparator) this.delegate).compare(obj, obj2);
                res = primary9 == 0 ? kotlin.comparisons.ComparisonsKt.compareValues((Comparable) rangeA.getSecond(), (Comparable) rangeB.getSecond()) : primary9;
                break;
            case 13:
                int primary10 = ((Comparator) this.delegate).compare(obj, obj2);
                // Only a tie from the wrapped comparator reaches the second comparison, and this
                // kind returns directly, like kind 0.
                if (primary10 == 0) {
                    t1.G_2 nodeA = ((B1.o_2) obj).c;
                    t1.G_2 nodeB = ((B1.o_2) obj2).c;
                    primary10 = t1.G_2.Y.compare(nodeA, nodeB);
                }
                return primary10;
            default:
                // Every kind above 13 or below 0 lands here. It chains to another SwitchComparator
                // and, on a tie, falls back to an ascending int comparison.
                int primary11 = ((SwitchComparator) this.delegate).compare(obj, obj2);
                res = primary11 == 0
                        ? ((Comparable) Integer.valueOf(((B1.o_2) obj).g)).compareTo(Integer.valueOf(((B1.o_2) obj2).g))
                        : primary11;
                break;
        }
        return res;
    }
}
