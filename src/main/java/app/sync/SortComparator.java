/*
 * Orders many different element types through one Comparator whose compare method switches on the
 * kind fixed at construction. Each kind casts both arguments to its own element type and compares
 * one key of it. Most kinds sort ascending; kinds 15, 18, 23, 24 and the default swap the operands
 * and so sort descending. Kind 7 parses a page number out of file names, and kind 5 compares
 * upper-cased names.
 */
package app.sync;

import X3.E3_2;

import Y3.B0;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Comparators for the different sort orders, chosen by {@link #kind}.
 */
public final class SortComparator implements Comparator {
    /**
     * Selects the branch used by compare; being final, one instance always sorts by the same rule,
     * and every value not listed, negative ones included, falls to the default branch.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to the element type of the chosen kind, so a list that mixes
        // element types fails with ClassCastException instead of being ordered.
        switch (kind) {
            case 0:
                // Kind 0 orders Pairs by their first component, cast to String and passed to
                // compareValues (nulls first).
                return ComparisonsKt.compareValues((String) ((Pair) first).getFirst(), (String) ((Pair) second).getFirst());
            case 1:
                // Kinds 1 and 2 both order map entries by their Integer keys.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 2:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 3:
                return ComparisonsKt.compareValues(((androidx.room.util.TableInfo.Column) first).name, ((androidx.room.util.TableInfo.Column) second).name);
            case 4:
                return ComparisonsKt.compareValues(((androidx.room.util.TableInfo.Index) first).name, ((androidx.room.util.TableInfo.Index) second).name);
            case 5:
                {
                    // Case-insensitive by name
                    String firstName = ((c4.h_2) first).d.toUpperCase(Locale.ROOT);
                    // Locale.ROOT keeps the upper-casing the same on every device locale, so the
                    // order does not change with the user's language settings.
                    String secondName = ((c4.h_2) second).d.toUpperCase(Locale.ROOT);
                    return firstName.compareTo(secondName);
                }
            case 6:
                // Integer.compareTo gives the order without subtracting the two ints, so values
                // far apart cannot overflow into the wrong sign.
                return Integer.valueOf(((E3_2) first).c).compareTo(((E3_2) second).c);
            case 7:
                {
                    // Files by the number after "-page-" in their names; files without one go last
                    int firstPage = Integer.MAX_VALUE;
                    String firstName = ((File) first).getName();
                    // The pattern needs at least one digit after '-page-' and find(0) searches
                    // from the start, so the first occurrence counts: 'scan-page-12-page-3.png'
                    // yields 12.
                    Matcher firstMatcher = Pattern.compile("-page-(\\d+)").matcher(firstName);
                    G3.e_2 firstMatch = firstMatcher.find(0) ? new G3.e_2(firstMatcher, firstName) : null;
                    if (firstMatch != null) {
                        // Group 1 holds the digits; a null here leaves the page at
                        // Integer.MAX_VALUE.
                        String digits = (String) kotlin.collections.CollectionsKt.getOrNull(firstMatch.a(), 1);
                        if (digits != null) {
                            // toIntOrNull returns null for a digit run too long for an int, such
                            // as '-page-99999999999', so such files also sort last.
                            Integer page = StringsKt.toIntOrNull(digits);
                            if (page != null) {
                                firstPage = page;
                            }
                        }
                    }
                    // The second file goes through the same steps, with the same Integer.MAX_VALUE
                    // default.
                    int secondPage = Integer.MAX_VALUE;
                    String secondName = ((File) second).getName();
                    Matcher secondMatcher = Pattern.compile("-page-(\\d+)").matcher(secondName);
                    G3.e_2 secondMatch = secondMatcher.find(0) ? new G3.e_2(secondMatcher, secondName) : null;
                    if (secondMatch != null) {
                        String digits = (String) kotlin.collections.CollectionsKt.getOrNull(secondMatch.a(), 1);
                        if (digits != null) {
                            Integer page = StringsKt.toIntOrNull(digits);
                            if (page != null) {
                                secondPage = page;
                            }
                        }
                    }
                    // Example: 'a-page-2' against 'b-page-10' compares 2 with 10 and returns a
                    // negative value, so page 2 comes first, where plain string order would put
                    // '10' first.
                    return Integer.valueOf(firstPage).compareTo(secondPage);
                }
            case 8:
                // Kind 8 orders audit events by createdAt, ascending.
                return Long.valueOf(((app.backup.AuditEventEntity) first).createdAt).compareTo(((app.backup.AuditEventEntity) second).createdAt);
            case 9:
                return Integer.valueOf(((B0) first).c).compareTo(((B0) second).c);
            case 10:
                return Integer.valueOf(((amc.reader.H_2) first).a).compareTo(((amc.reader.H_2) second).a);
            case 11:
                return ComparisonsKt.compareValues((Integer) ((Pair) first).getSecond(), (Integer) ((Pair) second).getSecond());
            case 12:
                return Float.valueOf(((c4.e_2) first).b).compareTo(((c4.e_2) second).b);
            case 13:
                return Float.valueOf(((c4.e_2) first).a).compareTo(((c4.e_2) second).a);
            case 14:
                return Float.valueOf(((c4.e_2) first).a).compareTo(((c4.e_2) second).a);
            case 15:
                // Kind 15 passes second before first, so elements sort by field b descending; kind
                // 23 does the same.
                return Float.valueOf(((c4.e_2) second).b).compareTo(((c4.e_2) first).b);
            case 16:
                return Float.valueOf(((c4.e_2) first).b).compareTo(((c4.e_2) second).b);
            case 17:
                // Kind 17 orders Triples by their third component, cast to Comparable.
                return ComparisonsKt.compareValues((Comparable) ((Triple) first).getThird(), (Comparable) ((Triple) second).getThird());
            case 18:
                // Operands are swapped, so Pairs sort by their Float second component from largest
                // to smallest.
                return ComparisonsKt.compareValues((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());
            case 19:
                return Float.valueOf(((c4.e_2) first).b).compareTo(((c4.e_2) second).b);
            case 20:
                return Float.valueOf(((c4.e_2) first).a).compareTo(((c4.e_2) second).a);
            case 21:
                return Float.valueOf(((c4.e_2) first).a).compareTo(((c4.e_2) second).a);
            case 22:
                // Kind 22 orders Pairs by the int field b of their first component.
                return Integer.valueOf(((c4.g_2) ((Pair) first).getFirst()).b)
                        .compareTo(((c4.g_2) ((Pair) second).getFirst()).b);
            case 23:
                return Float.valueOf(((c4.e_2) second).b).compareTo(((c4.e_2) first).b);
            case 24:
                // Kind 24 sorts copies by createdAt, descending.
                return Long.valueOf(((app.exam.CorrectedCopy) second).createdAt).compareTo(((app.exam.CorrectedCopy) first).createdAt);
            default:
                // Every other kind orders sessions by updatedAt, descending.
                return Long.valueOf(((app.exam.ExamSession) second).updatedAt).compareTo(((app.exam.ExamSession) first).updatedAt);
        }
    }
}
