/*
 * Reads a grid of cells from a banner bitmap, turns each cell's dark-pixel ratio into a bit, and
 * maps the resulting bit string to an exemplar number through the profile's signature map.
 * readCode first validates the profile, then samples every cell and builds the signature. It then
 * looks for an exact key, otherwise a unique near key, and finally measures how far each cell's
 * ratio sits from the threshold. Every outcome, failures included, comes back as an AmcCodeResult
 * with a French message rather than as an exception.
 */
package amc.reader;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Reads and resolves the high-contrast black/white cells encoding the exemplar copy number. */
public abstract class AmcCodeDecoder {
    /**
     * The default region spans 27% to 49% of the width and 4.5% to 9% of the height, read as 2
     * rows of 12 cells, which gives a 24-character signature.
     */
    public static final AmcCodeProfile DEFAULT_PROFILE = new AmcCodeProfile(
        new RelativeRect(0.27f, 0.045f, 0.49f, 0.09f),
        2,
        12,
        0.42f,
        kotlin.collections.MapsKt.emptyMap()
    );

    public static AmcCodeProfile defaultProfile() {
        return DEFAULT_PROFILE;
    }

    public static AmcCodeResult readCode(final Bitmap banner, final AmcCodeProfile profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        final float threshold = profile.darkCellThreshold;
        final int columns = profile.columns;
        final Map<String, Integer> exemplars = profile.exemplarBySignature;
        // A grid with no rows or no columns would give zero or negative cell sizes below, so it
        // returns no signature, no number and zero confidence.
        if (profile.rows <= 0 || columns <= 0) return new AmcCodeResult(null, null, 0.0f, kotlin.collections.CollectionsKt.emptyList(), "Profil de code AMC invalide.");
        final RelativeRect region = profile.region;
        if (!(0.0f <= region.left && region.left <= 1.0f && 0.0f <= region.top && region.top <= 1.0f
            && 0.0f <= region.right && region.right <= 1.0f && 0.0f <= region.bottom && region.bottom <= 1.0f
            && !(region.left >= region.right) && !(region.top >= region.bottom))) {
            return new AmcCodeResult(null, null, 0.0f, kotlin.collections.CollectionsKt.emptyList(), "Zone du code AMC invalide.");
        }
        // Edges are truncated to whole pixels. For example, a 1000x500 banner with the default
        // region gives left 270, top 22, right 490 and bottom 45.
        final int left = (int)(region.left * banner.getWidth());
        final int top = (int)(region.top * banner.getHeight());
        final int right = (int)(region.right * banner.getWidth());
        final int bottom = (int)(region.bottom * banner.getHeight());
        // Cells keep fractional sizes, about 18.33 by 11.5 in that example, so rounding error does
        // not build up across a row.
        final float cellWidth = (float) (right - left) / columns;
        final float cellHeight = (float) (bottom - top) / profile.rows;
        final List<Float> darkness = new ArrayList<>();
        for (int row = 0; row < profile.rows; row++) {
            for (int col = 0; col < columns; col++) {
                // Only the centre of each cell is sampled, dropping 18% of its size at each side
                // so that borders stay out. In the example, cell 0 samples x from 273 up to but
                // not including 285.
                final int xStart = (int)(left + col * cellWidth + cellWidth * 0.18f);
                final int xEnd = (int)(left + (col + 1) * cellWidth - cellWidth * 0.18f);
                final int yStart = (int)(top + row * cellHeight + cellHeight * 0.18f);
                final int yEnd = (int)(top + (row + 1) * cellHeight - cellHeight * 0.18f);
                int dark = 0;
                int total = 0;
                for (int y = yStart; y < yEnd; y++) {
                    for (int x = xStart; x < xEnd; x++) {
                        final int color = banner.getPixel(
                            kotlin.ranges.RangesKt.coerceIn(x, 0, banner.getWidth() - 1),
                            kotlin.ranges.RangesKt.coerceIn(y, 0, banner.getHeight() - 1)
                        );
                        // getPixel returns packed ARGB, so red, green and blue sit in bits 16-23,
                        // 8-15 and 0-7. Luminance uses the Rec. 709 weights, and a pixel below 105
                        // counts as dark.
                        final int red = color >> 16 & 0xff;
                        final int green = color >> 8 & 0xff;
                        final int blue = color & 0xff;
                        final int luminance = (int)(0.2126 * red + 0.7152 * green + 0.0722 * blue);
                        if (luminance < 105) dark++;
                        total++;
                    }
                }
                // A cell left with no pixels after the inset records 0 instead of dividing by
                // zero, so it always reads as a 0 bit.
                darkness.add(total == 0 ? 0.0f : (float) dark / total);
            }
        }

        // Bits are appended row by row, left to right, so character row*columns+col of the
        // signature belongs to that cell.
        final StringBuilder builder = new StringBuilder();
        for (final float value : darkness) {
            builder.append(value >= threshold ? '1' : '0');
        }
        final String signature = builder.toString();
        Integer exact = exemplars.get(signature);
        kotlin.Pair closest = null;
        if (exact == null && !exemplars.isEmpty()) {
            final List<kotlin.Pair> candidates = new ArrayList<>();
            for (final Map.Entry<String, Integer> entry : exemplars.entrySet()) {
                int distance = 0;
                // Every pair whose two characters differ adds 1, then the length difference is
                // added. A key one character shorter with no other mismatch therefore scores 1.
                final List pairs = kotlin.text.StringsKt.zip(entry.getKey(), signature);
                if (!pairs.isEmpty()) {
                    for (final Object item : pairs) {
                        final kotlin.Pair pair = (kotlin.Pair) item;
                        if (((Character) pair.getFirst()).charValue() != ((Character) pair.getSecond()).charValue() && ++distance < 0) kotlin.collections.CollectionsKt.throwCountOverflow();
                    }
                }
                distance += Math.abs(entry.getKey().length() - signature.length());
                candidates.add(new kotlin.Pair(entry, distance));
            }
            // The nearest signature is kept only when it is unique and at most 2 bits away.
            final List sorted = kotlin.collections.CollectionsKt.sortedWith(candidates, (Comparator<kotlin.Pair>) (first, second) -> Integer.compare(((Number) first.getSecond()).intValue(), ((Number) second.getSecond()).intValue()));
            closest = (kotlin.Pair) kotlin.collections.CollectionsKt.firstOrNull(sorted);
            if (closest != null) {
                final int best = ((Number) closest.getSecond()).intValue();
                // For example, when the best distance is 1 and the runner-up is also 1, two
                // exemplars are equally close and no number is given.
                if (best > 2 || sorted.size() != 1 && ((Number) ((kotlin.Pair) sorted.get(1)).getSecond()).intValue() <= best) {
                    closest = null;
                }
            }
        }
        // An exact key wins. Otherwise the accepted near match's exemplar is used, and if there is
        // neither the number is null.
        final Integer number = exact != null ? exact : closest != null ? (Integer) ((Map.Entry) closest.getFirst()).getValue() : null;
        final List<Float> margins = new ArrayList<>();
        for (final float value : darkness) {
            // Each margin is a cell's distance from the threshold: with threshold 0.42, a cell at
            // 0.80 gives 0.38, while a cell at 0.45 gives only 0.03.
            margins.add(Math.abs(value - threshold));
        }
        final float confidence = (float) kotlin.ranges.RangesKt.coerceIn(kotlin.collections.CollectionsKt.averageOfFloat(margins) / 0.35, 0.0, 1.0);
        // Low confidence overrides every other message, even after an exact match, although the
        // number found is still returned.
        final String message = confidence < 0.35f
            ? "Code binaire ambigu : validation manuelle nécessaire."
            : exact != null
                ? "Exemplaire " + exact + " identifié par le manifeste LorvaVik."
                : closest != null
                    ? "Exemplaire " + ((Map.Entry) closest.getFirst()).getValue() + " identifié avec " + closest.getSecond() + " bit(s) incertain(s)."
                    : exemplars.isEmpty() ? "Aucun sujet AMC actif : importez le paquet .lorvavik." : "Signature inconnue dans le sujet AMC actif.";
        return new AmcCodeResult(signature, number, confidence, darkness, message);
    }
}
