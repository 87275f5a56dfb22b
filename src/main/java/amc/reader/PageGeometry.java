/*
 * Page geometry from corner markers. toCornerPoints maps the markers of a live preview frame to
 * the four page corners in frame fractions, rotated for display and with at most one missing
 * corner rebuilt; orderCorners picks the top-left, top-right, bottom-left and bottom-right
 * markers of a captured sheet for rectification. Moved here from app/scan/ScanHelpers so that the
 * live analyzer and the capture reader can use them without the camera screen's helpers.
 */
package amc.reader;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageGeometry {
    private PageGeometry() {
    }

    /** Maps live markers to the four page corners, inferring at most one missing corner. */
    public static final List toCornerPoints(List markers, int imageHeight, int rotationDegrees) {
        // A list with fewer than three markers, or a non-positive imageHeight, skips all work and
        // falls through to return the empty list.
        Intrinsics.checkNotNullParameter(markers, "markers");
        // Three markers is the minimum because at most one corner can be rebuilt from the other
        // three.
        if (markers.size() >= 3 && imageHeight > 0) {
            ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markers, 10));
            for (AmcMarker marker : (List<AmcMarker>) markers) {
                // MarkerDetector gives centres as fractions of the frame's width and height, so
                // they are only clamped to [0, 1] so that stray detections cannot leave the frame.
                float x = kotlin.ranges.RangesKt.coerceIn(marker.centerX, 0.0F, 1.0F);
                float y = kotlin.ranges.RangesKt.coerceIn(marker.centerY, 0.0F, 1.0F);
                // Normalizes any integer angle into [0, 360); for example -90 becomes (-90 % 360 +
                // 360) % 360 = 270. Angles that are not multiples of 90 fall to the unrotated
                // branch.
                int rotation = (rotationDegrees % 360 + 360) % 360;
                // Rotates the unit square: 90 maps (x, y) to (1-y, x), 180 to (1-x, 1-y) and 270
                // to (y, 1-x). A marker at (0.2, 0.1) rotated 90 therefore lands at (0.9, 0.2).
                points.add(rotation != 90
                        ? rotation != 180 ? rotation != 270 ? new LiveScanPoint(x, y) : new LiveScanPoint(y, 1.0F - x)
                        : new LiveScanPoint(1.0F - x, 1.0F - y)
                        : new LiveScanPoint(1.0F - y, x));
            }
            // Expected corner positions in the order top-left, top-right, bottom-right,
            // bottom-left; the order of the result and the index rules used in inference depend on
            // this order.
            Iterable targets = kotlin.collections.ArraysKt.asList(new LiveScanPoint[]{new LiveScanPoint(0.18F, 0.15F),
                    new LiveScanPoint(0.82F, 0.15F), new LiveScanPoint(0.82F, 0.85F), new LiveScanPoint(0.18F, 0.85F)});
            // Points are removed from this copy when matched, so one detected marker can never
            // fill two corners.
            ArrayList remaining = k3.o_2.O0(points);
            ArrayList matched = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targets, 10));
            Iterator targetIterator = targets.iterator();
            // Greedy matching: each target in turn takes its nearest remaining point, so an
            // earlier corner wins when two corners want the same marker.
            while (true) {
                boolean hasNext = targetIterator.hasNext();
                LiveScanPoint match = null;
                if (!hasNext) {
                    break;
                }
                LiveScanPoint target = (LiveScanPoint) targetIterator.next();
                Iterator candidates = remaining.iterator();
                Object nearest;
                if (!candidates.hasNext()) {
                    nearest = null;
                } else {
                    nearest = candidates.next();
                    if (candidates.hasNext()) {
                        LiveScanPoint first = (LiveScanPoint) nearest;
                        float targetY = target.y;
                        float dx = first.x - target.x;
                        float dy = first.y - targetY;
                        float bestDistance = dy * dy + dx * dx;
                        do {
                            Object candidate = candidates.next();
                            LiveScanPoint point = (LiveScanPoint) candidate;
                            float candidateDx = point.x - target.x;
                            float candidateDy = point.y - targetY;
                            float distance = candidateDy * candidateDy + candidateDx * candidateDx;
                            // Float.compare keeps the first candidate on equal distances and
                            // handles NaN consistently.
                            if (Float.compare(bestDistance, distance) > 0) {
                                nearest = candidate;
                                bestDistance = distance;
                            }
                        } while (candidates.hasNext());
                    }
                }
                LiveScanPoint closest = (LiveScanPoint) nearest;
                if (closest != null) {
                    float dx = closest.x - target.x;
                    float dy = closest.y - target.y;
                    // Squared distance at most 0.2, which is a radius of about 0.447 in unit
                    // coordinates. A point at (0.5, 0.5) is 0.1849 away from (0.18, 0.15) and
                    // would still match it.
                    if (dy * dy + dx * dx <= 0.2F) {
                        remaining.remove(closest);
                        match = closest;
                    }
                }
                // A null is added when no point is close enough, so matched always keeps four
                // slots aligned with the targets.
                matched.add(match);
            }
            ArrayList corners = k3.o_2.O0(matched);
            boolean empty = corners.isEmpty();
            int index = 0;
            int found;
            if (empty) {
                found = 0;
            } else {
                int size = corners.size();
                found = 0;
                int position = 0;
                while (position < size) {
                    Object corner = corners.get(position);
                    position++;
                    // Counts the non-null corners; the guard against the count wrapping below zero
                    // throws before any use.
                    if (corner != null && ++found < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Fewer than three accepted corners falls through to the empty list, because a parallelogram
            // needs three known vertices.
            if (found >= 3) {
                int size = corners.size();
                int missing = 0;
                int position = 0;
                // Finds the index of the first null slot, or -1 when all four matched. With three
                // or more found there is at most one null.
                while (true) {
                    if (position >= size) {
                        missing = -1;
                        break;
                    }
                    Object corner = corners.get(position);
                    position++;
                    if (corner == null) {
                        break;
                    }
                    missing++;
                }
                if (missing >= 0) {
                    // Each missing corner is rebuilt from its two neighbours minus the opposite
                    // corner: index 0 from (1, 3, 2), 1 from (0, 2, 3), 2 from (1, 3, 0) and 3
                    // from (0, 2, 1).
                    corners.set(missing,
                            missing != 0 ? missing != 1 ? missing != 2 ? inferMissingCorner(corners, 0, 2, 1)
                            : inferMissingCorner(corners, 1, 3, 0) : inferMissingCorner(corners, 0, 2, 3)
                            : inferMissingCorner(corners, 1, 3, 2));
                }
                // Drops any remaining nulls; after inference this is normally the full set of four
                // in target order.
                ArrayList result = new ArrayList<>();
                int count = corners.size();
                while (index < count) {
                    Object corner = corners.get(index);
                    index++;
                    if (corner != null) {
                        result.add(corner);
                    }
                }
                return result;
            }
        }
        return CollectionsKt.emptyList();
    }

    /** Completes a parallelogram: first + second - opposite, kept inside the frame. */
    public static final LiveScanPoint inferMissingCorner(ArrayList corners, int first, int second, int opposite) {
        Object firstValue = corners.get(first);
        Intrinsics.checkNotNull(firstValue);
        LiveScanPoint firstPoint = (LiveScanPoint) firstValue;
        Object secondValue = corners.get(second);
        Intrinsics.checkNotNull(secondValue);
        LiveScanPoint secondPoint = (LiveScanPoint) secondValue;
        Object oppositeValue = corners.get(opposite);
        Intrinsics.checkNotNull(oppositeValue);
        LiveScanPoint oppositePoint = (LiveScanPoint) oppositeValue;
        // Example: top-right (0.8, 0.2) plus bottom-left (0.2, 0.8) minus bottom-right (0.8, 0.8)
        // gives (0.2, 0.2). A result such as (-0.05, 0.5) is clamped to (0.02, 0.5).
        return new LiveScanPoint(kotlin.ranges.RangesKt.coerceIn(firstPoint.x + secondPoint.x - oppositePoint.x, 0.02F, 0.98F),
                kotlin.ranges.RangesKt.coerceIn(firstPoint.y + secondPoint.y - oppositePoint.y, 0.02F, 0.98F));
    }

    /**
     * Picks the page corners among detected markers, in the order top-left, top-right,
     * bottom-left, bottom-right, or returns null when fewer than four distinct markers fit.
     * Marker centres are fractions of the image, so the extremes of x + y and x - y name the
     * corners whatever the image size.
     */
    public static final List orderCorners(List markers) {
        Intrinsics.checkNotNullParameter(markers, "markers");
        if (markers.size() < 4) {
            return null;
        }
        AmcMarker topLeft = null;
        AmcMarker topRight = null;
        AmcMarker bottomLeft = null;
        AmcMarker bottomRight = null;
        for (AmcMarker marker : (List<AmcMarker>) markers) {
            float sum = marker.centerX + marker.centerY;
            float difference = marker.centerX - marker.centerY;
            if (topLeft == null || sum < topLeft.centerX + topLeft.centerY) {
                topLeft = marker;
            }
            if (bottomRight == null || sum > bottomRight.centerX + bottomRight.centerY) {
                bottomRight = marker;
            }
            if (topRight == null || difference > topRight.centerX - topRight.centerY) {
                topRight = marker;
            }
            if (bottomLeft == null || difference < bottomLeft.centerX - bottomLeft.centerY) {
                bottomLeft = marker;
            }
        }
        // One marker standing for two corners means the four do not span a page.
        if (topLeft == topRight || topLeft == bottomLeft || topLeft == bottomRight || topRight == bottomLeft
                || topRight == bottomRight || bottomLeft == bottomRight) {
            return null;
        }
        List corners = new ArrayList<>(4);
        corners.add(topLeft);
        corners.add(topRight);
        corners.add(bottomLeft);
        corners.add(bottomRight);
        return corners;
    }
}
