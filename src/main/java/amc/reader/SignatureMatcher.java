/*
 * Matches a read AMC code against the page signatures of the active subject when it is not one of
 * them exactly. Candidates are ranked by mismatches in the first prefixLength characters, then
 * over the whole code (a length difference counts as mismatches too); the best is accepted only
 * when it is close enough and clearly ahead of the runner-up. The same rule as
 * app.backup.AppUtils.matchSignature, here so that the capture reader compiles without the backup
 * helpers.
 */
package amc.reader;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class SignatureMatcher {
    private SignatureMatcher() {
    }

    /**
     * Returns the nearest candidate with its full mismatch count, or null when observed is blank,
     * there is no candidate, the best is more than maxDistance away or more than one prefix
     * character off, or the runner-up has the same prefix mismatches and trails by less than
     * minGap.
     */
    public static AmcSignatureMatch match(String observed, List candidates, int prefixLength, int maxDistance, int minGap) {
        if (observed.trim().isEmpty() || candidates.isEmpty()) {
            return null;
        }
        // Duplicates are removed first, so the same candidate listed twice cannot be its own
        // runner-up.
        List<int[]> scores = new ArrayList<>();
        List<String> distinct = new ArrayList<>(new LinkedHashSet<String>(candidates));
        for (int index = 0; index < distinct.size(); index++) {
            String candidate = distinct.get(index);
            scores.add(new int[]{index, mismatchCount(candidate, observed),
                    mismatchCount(take(candidate, prefixLength), take(observed, prefixLength))});
        }
        // Stable sort: prefix mismatches first, then mismatches over the whole code.
        scores.sort((first, second) -> first[2] != second[2] ? Integer.compare(first[2], second[2])
                : Integer.compare(first[1], second[1]));
        int[] best = scores.get(0);
        int distance = best[1];
        int prefixDistance = best[2];
        if (distance > maxDistance || prefixDistance > 1) {
            return null;
        }
        int[] runnerUp = scores.size() > 1 ? scores.get(1) : null;
        if (runnerUp == null || runnerUp[2] != prefixDistance || runnerUp[1] - distance >= minGap) {
            return new AmcSignatureMatch(distinct.get(best[0]), distance);
        }
        return null;
    }

    /** Positions that differ over the common length, plus the difference in length. */
    private static int mismatchCount(String first, String second) {
        int common = Math.min(first.length(), second.length());
        int mismatches = 0;
        for (int index = 0; index < common; index++) {
            if (first.charAt(index) != second.charAt(index)) {
                mismatches++;
            }
        }
        return Math.abs(first.length() - second.length()) + mismatches;
    }

    private static String take(String text, int count) {
        return text.substring(0, Math.max(0, Math.min(count, text.length())));
    }
}
