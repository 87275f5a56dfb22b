/*
 * Finds the four corner markers of an AMC sheet on a bitmap: a live preview frame or a captured
 * page. Dark pixels (against a cut that follows the image's mean brightness) are grouped into
 * 8-connected blobs; compact, well-filled blobs of marker size are the candidates, and the
 * candidates nearest the four image corners are the markers, given as fractions of the image's
 * width and height. The marker geometry is accepted when all four are found and they span a
 * page seen roughly face on. Large images are scanned on a coarser grid.
 */
package amc.reader;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerDetector {
    /** Larger images are sampled every few pixels so that the scan grid stays about this wide. */
    private static final int MAX_GRID_SIDE = 1400;

    private MarkerDetector() {
    }

    /**
     * Detects the corner markers. The markers come in the order top-left, top-right,
     * bottom-left, bottom-right when all four are found, candidates list every blob of marker
     * shape, and nothing is thrown for an image without markers.
     */
    public static AmcPageDetection detect(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, (int) Math.ceil(Math.max(width, height) / (double) MAX_GRID_SIDE));
        int gridWidth = width / step;
        int gridHeight = height / step;
        if (gridWidth < 8 || gridHeight < 8) {
            return new AmcPageDetection(new ArrayList<>(), 0.0F, false, "Image trop petite pour chercher les repères AMC.",
                    new ArrayList<>());
        }
        // Luma of the sampled grid, with Rec. 709 weights as in the rest of the reader.
        int[] luma = new int[gridWidth * gridHeight];
        int[] row = new int[width];
        long sum = 0L;
        for (int y = 0; y < gridHeight; y++) {
            bitmap.getPixels(row, 0, width, 0, y * step, width, 1);
            for (int x = 0; x < gridWidth; x++) {
                int pixel = row[x * step];
                int value = (int) (0.2126 * (pixel >> 16 & 0xff) + 0.7152 * (pixel >> 8 & 0xff) + 0.0722 * (pixel & 0xff));
                luma[y * gridWidth + x] = value;
                sum += value;
            }
        }
        int mean = (int) (sum / luma.length);
        // Ink is well below the paper: about half the mean brightness, kept between 40 and 110 so
        // that a dark frame does not turn the whole image into ink.
        int cut = Math.max(40, Math.min(110, mean * 55 / 100));

        int minimumDimension = Math.min(gridWidth, gridHeight);
        int smallestSide = Math.max(3, Math.round(minimumDimension * 0.004F));
        int largestSide = Math.max(smallestSide + 1, Math.round(minimumDimension * 0.12F));
        List<AmcMarker> candidates = new ArrayList<>();
        boolean[] seen = new boolean[luma.length];
        int[] queue = new int[luma.length];
        for (int start = 0; start < luma.length; start++) {
            if (seen[start] || luma[start] >= cut) {
                continue;
            }
            // Breadth-first fill of one dark blob, keeping its bounds, size, centre and ink.
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            seen[start] = true;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = -1;
            int maxY = -1;
            long sumX = 0L;
            long sumY = 0L;
            long ink = 0L;
            while (head < tail) {
                int index = queue[head++];
                int x = index % gridWidth;
                int y = index / gridWidth;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                sumX += x;
                sumY += y;
                ink += 255 - luma[index];
                for (int dy = -1; dy <= 1; dy++) {
                    int ny = y + dy;
                    if (ny < 0 || ny >= gridHeight) {
                        continue;
                    }
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx;
                        if (nx < 0 || nx >= gridWidth) {
                            continue;
                        }
                        int next = ny * gridWidth + nx;
                        if (!seen[next] && luma[next] < cut) {
                            seen[next] = true;
                            queue[tail++] = next;
                        }
                    }
                }
            }
            int count = tail;
            int blobWidth = maxX - minX + 1;
            int blobHeight = maxY - minY + 1;
            // A marker is a compact square or disc: not too small to be noise, not so large that
            // it is a shadow or the page edge, about as wide as tall, mostly filled (a disc
            // fills pi/4 of its box, a thin ring or a letter far less) and ink on paper (its
            // surround at least twice as bright).
            if (blobWidth < smallestSide || blobHeight < smallestSide || blobWidth > largestSide || blobHeight > largestSide) {
                continue;
            }
            float aspect = (float) blobWidth / blobHeight;
            float fill = (float) count / (blobWidth * blobHeight);
            if (aspect < 0.5F || aspect > 2.0F || fill < 0.55F
                    || surround(luma, gridWidth, gridHeight, minX, minY, maxX, maxY) < 2 * (255 - ink / count)) {
                continue;
            }
            float centerX = ((float) sumX / count + 0.5F) * step / width;
            float centerY = ((float) sumY / count + 0.5F) * step / height;
            candidates.add(new AmcMarker(centerX, centerY, blobWidth * step, blobHeight * step, (float) ink / count / 255.0F));
        }

        List<AmcMarker> markers = pickCorners(candidates, width, height);
        boolean accepted = markers.size() == 4 && facesCamera(markers, width, height);
        float confidence;
        if (markers.isEmpty()) {
            confidence = 0.0F;
        } else {
            float darkness = 0.0F;
            for (AmcMarker marker : markers) {
                darkness += marker.darkness;
            }
            // Four markers in an accepted geometry give their mean darkness; each missing marker
            // takes a quarter off, and a skewed page scales it down.
            confidence = darkness / 4.0F * (accepted ? 1.0F : 0.6F);
        }
        String message = accepted ? "Quatre repères AMC détectés."
                : markers.size() == 4 ? "Repères AMC détectés, mais la page est vue de travers."
                : markers.size() + " repère(s) AMC détecté(s) sur 4.";
        return new AmcPageDetection(markers, Math.min(1.0F, confidence), accepted, message, candidates);
    }

    /**
     * Takes the candidate nearest each image corner (in pixels, by x + y and x - y) and keeps
     * those that can be page corners: one blob standing for two corners counts once, and with
     * four blobs a corner that breaks the parallelogram of the other three (by more than a
     * quarter of the diagonal, which still allows a tilted shot) is dropped.
     */
    private static List<AmcMarker> pickCorners(List<AmcMarker> candidates, int width, int height) {
        List<AmcMarker> corners = new ArrayList<>();
        if (candidates.isEmpty()) {
            return corners;
        }
        AmcMarker[] picked = new AmcMarker[4];
        for (AmcMarker candidate : candidates) {
            float x = candidate.centerX * width;
            float y = candidate.centerY * height;
            if (picked[0] == null || x + y < px(picked[0], width) + py(picked[0], height)) {
                picked[0] = candidate;
            }
            if (picked[1] == null || x - y > px(picked[1], width) - py(picked[1], height)) {
                picked[1] = candidate;
            }
            if (picked[2] == null || x - y < px(picked[2], width) - py(picked[2], height)) {
                picked[2] = candidate;
            }
            if (picked[3] == null || x + y > px(picked[3], width) + py(picked[3], height)) {
                picked[3] = candidate;
            }
        }
        for (AmcMarker marker : picked) {
            if (!corners.contains(marker)) {
                corners.add(marker);
            }
        }
        if (corners.size() == 4) {
            // Each corner against the one its three neighbours predict: top-left = top-right +
            // bottom-left - bottom-right, and so on round the page.
            int[][] rule = {{1, 2, 3}, {0, 3, 2}, {0, 3, 1}, {1, 2, 0}};
            float diagonal = (float) Math.hypot(px(picked[3], width) - px(picked[0], width),
                    py(picked[3], height) - py(picked[0], height));
            int worst = -1;
            float worstError = 0.0F;
            for (int corner = 0; corner < 4; corner++) {
                AmcMarker first = picked[rule[corner][0]];
                AmcMarker second = picked[rule[corner][1]];
                AmcMarker opposite = picked[rule[corner][2]];
                float expectedX = px(first, width) + px(second, width) - px(opposite, width);
                float expectedY = py(first, height) + py(second, height) - py(opposite, height);
                float error = (float) Math.hypot(px(picked[corner], width) - expectedX, py(picked[corner], height) - expectedY);
                if (error > worstError) {
                    worstError = error;
                    worst = corner;
                }
            }
            if (diagonal <= 0.0F || worstError > diagonal * 0.25F) {
                corners.remove(picked[worst]);
            }
        }
        return corners;
    }

    /**
     * True when the four markers (top-left, top-right, bottom-left, bottom-right) span at least a
     * quarter of the image, opposite edges differ by less than a fifth and the markers are of
     * like size: the page is in frame and seen roughly face on.
     */
    private static boolean facesCamera(List<AmcMarker> markers, int width, int height) {
        AmcMarker topLeft = markers.get(0);
        AmcMarker topRight = markers.get(1);
        AmcMarker bottomLeft = markers.get(2);
        AmcMarker bottomRight = markers.get(3);
        float top = distance(topLeft, topRight, width, height);
        float bottom = distance(bottomLeft, bottomRight, width, height);
        float left = distance(topLeft, bottomLeft, width, height);
        float right = distance(topRight, bottomRight, width, height);
        float shortest = Math.min(Math.min(top, bottom), Math.min(left, right));
        if (shortest < Math.min(width, height) * 0.25F) {
            return false;
        }
        if (Math.min(top, bottom) / Math.max(top, bottom) < 0.8F || Math.min(left, right) / Math.max(left, right) < 0.8F) {
            return false;
        }
        int smallest = Integer.MAX_VALUE;
        int largest = 0;
        for (AmcMarker marker : markers) {
            int size = Math.max(marker.width, marker.height);
            smallest = Math.min(smallest, size);
            largest = Math.max(largest, size);
        }
        return largest <= smallest * 3;
    }

    /**
     * Mean luma of the band around a blob's box, half the box's larger side wide, counting what
     * lies beyond the image as black: a marker is ink printed on paper, so its surround is light,
     * while a speck of a dark table, or of it cut by the frame's edge, is not.
     */
    private static long surround(int[] luma, int gridWidth, int gridHeight, int minX, int minY, int maxX, int maxY) {
        int band = Math.max(1, Math.max(maxX - minX, maxY - minY) / 2);
        long sum = 0L;
        int count = 0;
        for (int y = minY - band; y <= maxY + band; y++) {
            for (int x = minX - band; x <= maxX + band; x++) {
                if (x < minX || x > maxX || y < minY || y > maxY) {
                    sum += x < 0 || y < 0 || x >= gridWidth || y >= gridHeight ? 0 : luma[y * gridWidth + x];
                    count++;
                }
            }
        }
        return sum / count;
    }

    private static float distance(AmcMarker first, AmcMarker second, int width, int height) {
        return (float) Math.hypot(px(first, width) - px(second, width), py(first, height) - py(second, height));
    }

    private static float px(AmcMarker marker, int width) {
        return marker.centerX * width;
    }

    private static float py(AmcMarker marker, int height) {
        return marker.centerY * height;
    }
}
