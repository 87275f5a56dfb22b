/*
 * Reads a photographed or imported AMC sheet. processScanImage decodes the image and measures its
 * exposure, finds the corner markers, maps the page onto a 1000 by 1414 reference bitmap, and
 * identifies the copy from its code zone (exactly, by nearest signature, or by re-reading a
 * shifted zone). It then realigns the answer boxes on a skewed shot, reads and scores the answers
 * and the student id, and writes a normalized PNG, a corrected PNG and per-answer close-ups next
 * to the image. Moved here from app/scan/ScanHelpers so that the capture task and the document
 * importer can run it without the camera screen's helpers.
 */
package amc.reader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import app.manifest.AnomalyBox;
import app.manifest.BlockData;

import S2.E_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.Pair;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureAnalyzer {
    /** Markers by centre height, top first. */
    private static final Comparator MARKERS_BY_Y = (first, second) ->
            Float.compare(((AmcMarker) first).centerY, ((AmcMarker) second).centerY);
    /** Markers by centre height, bottom first. */
    private static final Comparator MARKERS_BY_Y_DESCENDING = (first, second) ->
            Float.compare(((AmcMarker) second).centerY, ((AmcMarker) first).centerY);
    /** Markers from left to right. */
    private static final Comparator MARKERS_BY_X = (first, second) ->
            Float.compare(((AmcMarker) first).centerX, ((AmcMarker) second).centerX);
    /** Pairs of a signature match and its decode, fewest uncertain bits first. */
    private static final Comparator MATCHES_BY_DISTANCE = (first, second) -> Integer.compare(
            ((AmcSignatureMatch) ((Pair) first).getFirst()).distance,
            ((AmcSignatureMatch) ((Pair) second).getFirst()).distance);
    /** Pairs of a box and its dark ratio, darkest first. */
    private static final Comparator RATIOS_DESCENDING = (first, second) ->
            Float.compare((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());

    private CaptureAnalyzer() {
    }

    /**
     * Decodes a captured sheet, maps it onto the reference page, identifies the copy from its AMC code
     * and reads answers and student id; retries without perspective rectification when reading fails.
     */
    public static final CaptureAnalysis processScanImage(File file, AmcCodeProfile codeProfile, Map blocksBySignature,
            Map questionsByCopy, Map detailsByCopy, int sampleSize, boolean forcePortrait, int maxUncertainBits,
            int uniquenessMargin, boolean rectify, float minDarkRatio, float minDarkMargin) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(codeProfile, "codeProfile");
            // codeLength caps how many characters of a read code take part in signature matching
            // later.
            int codeLength = codeProfile.columns;
            long startNanos = System.nanoTime();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Values below 1 are raised to 1. BitmapFactory decodes at one inSampleSize-th of each
            // dimension, so 4 turns a 4000 by 3000 photo into about 1000 by 750. A smaller photo
            // is sampled less, so that about 1000 pixels stay on its long side for the answer boxes.
            // Only the JPEG decoder averages the pixels it leaves out: another format (a PNG page, a
            // turned page) would keep one pixel in sampleSize² and lose thin ink, so it is decoded
            // whole and then halved with filtering, each halving averaging two by two pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize < 1 ? 1 : sampleSize;
            while (options.inSampleSize > 1 && Math.max(options.outWidth, options.outHeight) / options.inSampleSize < 1000) {
                options.inSampleSize /= 2;
            }
            int halvings = "image/jpeg".equals(options.outMimeType) ? 1 : options.inSampleSize;
            options.inSampleSize /= halvings;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // A null decode means the file could not be read as an image; the exception escapes
            // through rethrowUnchecked at the end.
            if (bitmap == null) {
                throw new IllegalArgumentException("Image capturée illisible.");
            }
            for (; halvings > 1; halvings /= 2) {
                Bitmap whole = bitmap;
                bitmap = Bitmap.createScaledBitmap(whole, options.outWidth /= 2, options.outHeight /= 2, true);
                whole.recycle();
            }
            // Landscape decodes are turned 90 degrees counter-clockwise when forcePortrait is set.
            // createBitmap may hand back the same instance, so the source is recycled only when a
            // new bitmap came back.
            if (forcePortrait && bitmap.getWidth() > bitmap.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(-90.0F);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            Intrinsics.checkNotNull(bitmap);
            // Sample every second pixel for mean brightness and neighbour contrast.
            D3.b_2 rows = E_2.O(2, E_2.Q(0, bitmap.getHeight()));
            int y = rows.g;
            int lastY = rows.h;
            int stepY = rows.i;
            long brightnessSum = 0L;
            long contrastSum;
            int sampleCount;
            // Enters only when the row progression is non-empty for its step direction; otherwise
            // brightness and contrast stay zero.
            if (stepY > 0 && y <= lastY || stepY < 0 && lastY <= y) {
                sampleCount = 0;
                contrastSum = 0L;
                int previous = -1;
                while (true) {
                    D3.b_2 columns = E_2.O(2, E_2.Q(0, bitmap.getWidth()));
                    int x = columns.g;
                    int lastX = columns.h;
                    int stepX = columns.i;
                    if (stepX > 0 && x <= lastX || stepX < 0 && lastX <= x) {
                        while (true) {
                            int pixel = bitmap.getPixel(x, y);
                            // Rec. 709 luma weights on the red, green and blue bytes, truncated to
                            // an int; a pure red pixel gives (int) (255 * 0.2126) = 54.
                            int luminance = (int) ((pixel & 0xff) * 0.0722
                                    + ((pixel >> 8 & 0xff) * 0.7152 + (pixel >> 16 & 0xff) * 0.2126));
                            brightnessSum += (long) luminance;
                            // previous carries over between rows, so the last sample of one row is
                            // also compared with the first sample of the next.
                            if (previous >= 0) {
                                contrastSum += (long) Math.abs(luminance - previous);
                            }
                            sampleCount++;
                            if (x == lastX) {
                                previous = luminance;
                                break;
                            }
                            x += stepX;
                            previous = luminance;
                        }
                    }
                    if (y == lastY) {
                        break;
                    }
                    y += stepY;
                }
            } else {
                contrastSum = 0L;
                sampleCount = 0;
            }
            // MarkerDetector locates the page markers on the upright bitmap; detection is also
            // returned to the caller inside CaptureAnalysis.
            AmcPageDetection detection = MarkerDetector.detect(bitmap);
            List markers = detection.markers;
            NormalizedPage page;
            if (rectify) {
                // When orderCorners gives no corner list the photo is used as it is, with rectified
                // false and angle 0.
                List corners = PageGeometry.orderCorners(markers);
                if (corners == null) {
                    page = new NormalizedPage(bitmap, false, 0.0F);
                } else {
                    AmcMarker topLeft = (AmcMarker) corners.get(0);
                    AmcMarker topRight = (AmcMarker) corners.get(1);
                    AmcMarker bottomLeft = (AmcMarker) corners.get(2);
                    AmcMarker bottomRight = (AmcMarker) corners.get(3);
                    float topLeftX = topLeft.centerX;
                    float topLeftY = topLeft.centerY;
                    // Marker centres are multiplied by the bitmap size, so they are read as
                    // fractions of width and height here.
                    float x1 = topLeftX * bitmap.getWidth();
                    float y1 = bitmap.getHeight() * topLeftY;
                    float topRightX = topRight.centerX;
                    float topRightY = topRight.centerY;
                    float x2 = bitmap.getWidth() * topRightX;
                    float y2 = bitmap.getHeight() * topRightY;
                    float bottomRightX = bottomRight.centerX;
                    float x3 = bitmap.getWidth() * bottomRightX;
                    float y3 = bottomRight.centerY * bitmap.getHeight();
                    float bottomLeftX = bottomLeft.centerX;
                    // Source corners are given in clockwise order: top-left, top-right,
                    // bottom-right, bottom-left, matching the order of target.
                    float[] source = {x1, y1, x2, y2, x3, y3, bitmap.getWidth() * bottomLeftX,
                            bottomLeft.centerY * bitmap.getHeight()};
                    // Every page is mapped so that the four marker centres land on the same pixels
                    // of the 1000 by 1414 reference. This lets box rectangles stored as page
                    // fractions be read directly from the warped bitmap.
                    float[] target = {127.6F, 117.6448F, 872.39996F, 117.6448F, 872.39996F, 1333.9677F, 127.6F, 1333.9677F};
                    Matrix matrix = new Matrix();
                    // setPolyToPoly returns false when no perspective transform fits the four
                    // pairs, such as for collinear corners; the unwarped photo is then used.
                    if (!matrix.setPolyToPoly(source, 0, target, 0, 4)) {
                        page = new NormalizedPage(bitmap, false, 0.0F);
                    } else {
                        Bitmap normalized = Bitmap.createBitmap(1000, 1414, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(normalized, "createBitmap(...)");
                        Canvas canvas = new Canvas(normalized);
                        // White fill (-1 is opaque white) makes areas outside the warped photo
                        // read as blank paper. Transparent black would have luminance 0 and count
                        // as dark ink.
                        canvas.drawColor(-1);
                        canvas.drawBitmap(bitmap, matrix, null);
                        // Tilt of the line from top-left to top-right marker in degrees; a
                        // top-right marker lying lower on the image gives a positive angle.
                        float angle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
                        page = new NormalizedPage(normalized, true, angle);
                    }
                }
            } else {
                List corners = PageGeometry.orderCorners(markers);
                if (corners == null) {
                    page = new NormalizedPage(bitmap, false, 0.0F);
                } else {
                    AmcMarker topLeft = (AmcMarker) corners.get(0);
                    AmcMarker topRight = (AmcMarker) corners.get(1);
                    AmcMarker bottomLeft = (AmcMarker) corners.get(2);
                    AmcMarker bottomRight = (AmcMarker) corners.get(3);
                    // The non-rectifying path averages the corners into an axis-aligned box: the
                    // left edge is the mean x of the two left markers, and so on. With left
                    // markers at x 0.10 and 0.12 on a 1000-pixel-wide photo, left is 110.
                    float left = (topLeft.centerX + bottomLeft.centerX) * 0.5F * bitmap.getWidth();
                    float right = (topRight.centerX + bottomRight.centerX) * 0.5F * bitmap.getWidth();
                    float top = (topLeft.centerY + topRight.centerY) * 0.5F * bitmap.getHeight();
                    float bottom = (bottomLeft.centerY + bottomRight.centerY) * 0.5F * bitmap.getHeight();
                    // An inverted or empty box, which can happen with mismatched corners, keeps
                    // the original photo.
                    if (!(right <= left) && !(bottom <= top)) {
                        Matrix matrix = new Matrix();
                        // FILL scales x and y independently, so the box matches the target
                        // exactly, but perspective is left in place and rectified stays false.
                        matrix.setRectToRect(new RectF(left, top, right, bottom),
                                new RectF(127.6F, 117.6448F, 872.39996F, 1333.9677F), Matrix.ScaleToFit.FILL);
                        Bitmap normalized = Bitmap.createBitmap(1000, 1414, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(normalized, "createBitmap(...)");
                        Canvas canvas = new Canvas(normalized);
                        canvas.drawColor(-1);
                        canvas.drawBitmap(bitmap, matrix, null);
                        page = new NormalizedPage(normalized, false, 0.0F);
                    } else {
                        page = new NormalizedPage(bitmap, false, 0.0F);
                    }
                }
            }
            // Marker pairs of clearly different widths mean the sheet was shot at an angle.
            int perspectiveSkew;
            // Two pairs of markers are picked and ordered with comparators, and their horizontal
            // spans are compared. Spans of 0.60 and 0.50 differ by 0.10 / 0.60 = 0.167, at least
            // 0.15, so the shot counts as skewed.
            if (markers.size() >= 4) {
                List firstPair = CollectionsKt.sortedWith(CollectionsKt.take(CollectionsKt.sortedWith(markers, MARKERS_BY_Y), 2), MARKERS_BY_X);
                List secondPair = CollectionsKt.sortedWith(CollectionsKt.take(CollectionsKt.sortedWith(markers, MARKERS_BY_Y_DESCENDING), 2), MARKERS_BY_X);
                float firstWidth = ((AmcMarker) firstPair.get(1)).centerX - ((AmcMarker) firstPair.get(0)).centerX;
                float secondWidth = ((AmcMarker) secondPair.get(1)).centerX - ((AmcMarker) secondPair.get(0)).centerX;
                if (firstWidth > 0.0F && secondWidth > 0.0F
                        && Math.abs(firstWidth - secondWidth) / Math.max(firstWidth, secondWidth) >= 0.15F) {
                    perspectiveSkew = 1;
                } else {
                    perspectiveSkew = 0;
                }
            } else {
                perspectiveSkew = 0;
            }
            Bitmap normalizedBitmap = page.bitmap;
            // The code is read from the normalized bitmap, so the code zone in codeProfile is
            // expressed in reference-page fractions.
            AmcCodeResult codeResult = AmcCodeDecoder.readCode(normalizedBitmap, codeProfile);
            String code = codeResult.signature;
            BlockData block;
            // An exact code that is a key of blocksBySignature identifies the copy at once.
            if (code != null) {
                block = (BlockData) blocksBySignature.get(code);
            } else {
                block = null;
            }
            // No exact signature: match the read code against the known signatures.
            if (block == null && code != null) {
                Iterable entries = (Iterable) blocksBySignature.entrySet();
                ArrayList candidates = new ArrayList<>();
                for (Object entry : entries) {
                    if (!((BlockData) ((Map.Entry) entry).getValue()).boxes.isEmpty()) {
                        candidates.add(entry);
                    }
                }
                int length = code.length();
                if (codeLength <= length) {
                    length = codeLength;
                }
                int capacity = CollectionsKt.collectionSizeOrDefault(candidates, 10);
                ArrayList signatures = new ArrayList<>(capacity);
                int size = candidates.size();
                int position = 0;
                while (position < size) {
                    Object candidate = candidates.get(position);
                    position++;
                    signatures.add((String) ((Map.Entry) candidate).getKey());
                }
                AmcSignatureMatch match = SignatureMatcher.match(code, signatures, length,
                        perspectiveSkew == 0 && Math.min(options.outWidth, options.outHeight) >= 600 ? maxUncertainBits : 8,
                        uniquenessMargin);
                if (match != null) {
                    int count = candidates.size();
                    int index = 0;
                    Map.Entry entry;
                    Object key;
                    // match.signature must be one of the candidate keys passed to the matcher; if
                    // it is not, this loop throws NoSuchElementException.
                    do {
                        if (index >= count) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object candidate = candidates.get(index);
                        index++;
                        entry = (Map.Entry) candidate;
                        key = entry.getKey();
                    } while (!Intrinsics.areEqual(key, match.signature));
                    block = (BlockData) entry.getValue();
                    String signature = (String) entry.getKey();
                    Integer copyNumber = ((BlockData) entry.getValue()).exemplar;
                    float confidence = codeResult.confidence;
                    // A fuzzy identification reports a confidence of at least 0.55 even when the
                    // raw decode was weaker, for example 0.40 becomes 0.55.
                    float adjustedConfidence = confidence < 0.55F ? 0.55F : confidence;
                    int copy = ((BlockData) entry.getValue()).exemplar;
                    int pageNumber = ((BlockData) entry.getValue()).index;
                    // The explanation names which matching mode was used, chosen by
                    // perspectiveSkew, and how many bits were uncertain.
                    String method = perspectiveSkew != 0 ? "après redressement" : "strict";
                    int uncertainBits = match.distance;
                    codeResult = AmcCodeResult.copy(codeResult, signature, copyNumber, adjustedConfidence,
                            A.g_2.r("Exemplaire ", copy, ", page ", pageNumber, ", identifié par rapprochement ")
                            .append(method).append(" du code AMC (").append(uncertainBits)
                            .append(" bit(s) incertain(s)).").toString());
                }
            }
            // Still unknown: re-read the code zone shifted sideways and keep a clearly best match.
            if (block == null && !blocksBySignature.isEmpty() && !rectify) {
                Iterable entries = (Iterable) blocksBySignature.entrySet();
                ArrayList candidates = new ArrayList<>();
                for (Object entry : entries) {
                    if (!((BlockData) ((Map.Entry) entry).getValue()).boxes.isEmpty()) {
                        candidates.add(entry);
                    }
                }
                LinkedHashMap bestBySignature = new LinkedHashMap<>();
                // The code zone is moved sideways by up to three hundredths of the page width in
                // each direction while its top and bottom stay fixed.
                for (Number shift : (List<Number>) (List) kotlin.collections.ArraysKt.asList(new Float[]{-0.03F, -0.02F, -0.01F, 0.01F, 0.02F, 0.03F})) {
                    float offset = shift.floatValue();
                    RelativeRect zone = codeProfile.region;
                    float left = zone.left + offset;
                    float right = zone.right + offset;
                    float top = zone.top;
                    float bottom = zone.bottom;
                    RelativeRect shiftedZone = new RelativeRect(left, top, right, bottom);
                    // A shifted zone that would leave the unit square is skipped; with left 0.02,
                    // offsets -0.03 and -0.02 are dropped.
                    if (!(left < 0.0F) && !(top < 0.0F) && !(right > 1.0F) && !(bottom > 1.0F)) {
                        AmcCodeProfile defaultProfile = AmcCodeDecoder.DEFAULT_PROFILE;
                        int cellCount = codeProfile.rows;
                        int profileCodeLength = codeProfile.columns;
                        float fillThreshold = codeProfile.darkCellThreshold;
                        Map exemplarBySignature = codeProfile.exemplarBySignature;
                        Intrinsics.checkNotNullParameter(exemplarBySignature, "exemplarBySignature");
                        // Each attempt decodes with a copy of the profile that differs only in its
                        // zone.
                        AmcCodeResult shiftedResult = AmcCodeDecoder.readCode(normalizedBitmap,
                                new AmcCodeProfile(shiftedZone, cellCount, profileCodeLength, fillThreshold, exemplarBySignature));
                        String shiftedCode = shiftedResult.signature;
                        if (shiftedCode != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(candidates, 10);
                            ArrayList signatures = new ArrayList<>(capacity);
                            int size = candidates.size();
                            int position = 0;
                            while (position < size) {
                                Object candidate = candidates.get(position);
                                position++;
                                signatures.add((String) ((Map.Entry) candidate).getKey());
                            }
                            int length = shiftedCode.length();
                            if (codeLength <= length) {
                                length = codeLength;
                            }
                            // Matching here uses fixed limits of 3 uncertain bits and margin 1,
                            // independent of the caller's parameters.
                            AmcSignatureMatch match = SignatureMatcher.match(shiftedCode, signatures, length, 3, 1);
                            if (match != null) {
                                Pair previous = (Pair) bestBySignature.get(match.signature);
                                // For each signature only the attempt with the fewest uncertain
                                // bits is kept; on a tie the earlier offset wins.
                                if (previous == null || match.distance < ((AmcSignatureMatch) previous.getFirst()).distance) {
                                    bestBySignature.put(match.signature, new Pair(match, shiftedResult));
                                }
                            }
                        }
                    }
                }
                // Results are ranked by uncertain bits; the first is the best and the
                // second, if any, is the runner-up.
                List ranked = CollectionsKt.sortedWith((Iterable) bestBySignature.values(), MATCHES_BY_DISTANCE);
                Pair best = (Pair) CollectionsKt.firstOrNull(ranked);
                Pair runnerUp = (Pair) CollectionsKt.firstOrNull(CollectionsKt.drop(ranked, 1));
                if (best != null) {
                    Object bestMatch = best.getFirst();
                    // The best match is accepted only when it is the only signature found, or when
                    // the runner-up has at least 2 more uncertain bits. Counts of 1 and 2 are too
                    // close and leave block null.
                    if (runnerUp == null || ((AmcSignatureMatch) runnerUp.getFirst()).distance - ((AmcSignatureMatch) bestMatch).distance >= 2) {
                        int count = candidates.size();
                        int index = 0;
                        Map.Entry entry;
                        Object key;
                        AmcSignatureMatch bestSignature;
                        do {
                            if (index >= count) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            Object candidate = candidates.get(index);
                            index++;
                            entry = (Map.Entry) candidate;
                            key = entry.getKey();
                            bestSignature = (AmcSignatureMatch) bestMatch;
                        } while (!Intrinsics.areEqual(key, bestSignature.signature));
                        block = (BlockData) entry.getValue();
                        AmcCodeResult shiftedResult = (AmcCodeResult) best.getSecond();
                        String signature = (String) entry.getKey();
                        Integer copyNumber = ((BlockData) entry.getValue()).exemplar;
                        float confidence = ((AmcCodeResult) best.getSecond()).confidence;
                        // Recovered identifications report a confidence of at least 0.5 and take
                        // their other fields from the shifted decode.
                        float adjustedConfidence = confidence < 0.5F ? 0.5F : confidence;
                        int copy = ((BlockData) entry.getValue()).exemplar;
                        int pageNumber = ((BlockData) entry.getValue()).index;
                        int uncertainBits = bestSignature.distance;
                        codeResult = AmcCodeResult.copy(shiftedResult, signature, copyNumber, adjustedConfidence,
                                A.g_2.o(A.g_2.r("Exemplaire ", copy, ", page ", pageNumber,
                                ", identifié après recalage local du code AMC ("), uncertainBits,
                                " bit(s) incertain(s))."));
                    }
                }
            }
            Number copyKey = codeResult.exemplarNumber;
            Map questions;
            if (copyKey != null) {
                // The question map for the identified copy, or null when no copy number was read.
                questions = (Map) questionsByCopy.get(copyKey.intValue());
            } else {
                questions = null;
            }
            Set emptySet = SetsKt.emptySet();
            BlockData alignedBlock;
            // On a skewed shot, search the scale and offset that best fit the answer boxes to dark ink.
            if (block != null && perspectiveSkew != 0) {
                Set questionIds;
                if (questions != null) {
                    questionIds = questions.keySet();
                } else {
                    questionIds = null;
                }
                if (questionIds == null) {
                    questionIds = emptySet;
                }
                Float stretched = 1.03F;
                Float shrunk = 0.97F;
                Float unit = 1.0F;
                Iterable boxes = block.boxes;
                ArrayList answerBoxes = new ArrayList<>();
                for (Object item : boxes) {
                    AnomalyBox box = (AnomalyBox) item;
                    // Answer boxes are those that belong to a known question and have a positive
                    // optionId; id-grid boxes and other boxes are left out.
                    if (questionIds.contains(box.question) && box.answer > 0) {
                        answerBoxes.add(item);
                    }
                }
                // Fewer than 8 answer boxes are too few to score a transform, so the block is used
                // unchanged.
                if (answerBoxes.size() >= 8) {
                    int width = normalizedBitmap.getWidth();
                    int height = normalizedBitmap.getHeight();
                    int integralWidth = normalizedBitmap.getWidth();
                    int integralHeight = normalizedBitmap.getHeight();
                    int stride = integralWidth + 1;
                    // Summed-area table of dark pixels.
                    int[] darkCounts = new int[(integralHeight + 1) * stride];
                    if (1 <= integralHeight) {
                        int row = 1;
                        while (true) {
                            if (1 <= integralWidth) {
                                int column = 1;
                                int rowDark = 0;
                                while (true) {
                                    int previousRow = row - 1;
                                    int pixel = normalizedBitmap.getPixel(column - 1, previousRow);
                                    if ((int) ((pixel & 0xff) * 0.0722
                                            + ((pixel >> 8 & 0xff) * 0.7152 + (pixel >> 16 & 0xff) * 0.2126)) < 150) {
                                        rowDark++;
                                    }
                                    // Each cell adds the running count of the current row to the
                                    // cell above; for a rectangle from (x0, y0) to (x1, y1), the
                                    // dark count is the four-corner sum D(y1, x1) - D(y0, x1) -
                                    // D(y1, x0) + D(y0, x0).
                                    darkCounts[row * stride + column] = darkCounts[previousRow * stride + column] + rowDark;
                                    if (column == integralWidth) {
                                        break;
                                    }
                                    column++;
                                }
                            }
                            if (row == integralHeight) {
                                break;
                            }
                            row++;
                        }
                    }
                    // Scores the identity transform with AnswerSheetReader; every candidate
                    // transform below is scored the same way against this table.
                    double baseScore = AnswerSheetReader.alignmentScore(answerBoxes, width, height, darkCounts, 1.0F, 1.0F, 0, 0);
                    AlignmentTransform bestTransform = new AlignmentTransform(1.0F, 1.0F, 0, 0, baseScore);
                    List scalesX = kotlin.collections.ArraysKt.asList(new Float[]{shrunk, unit, stretched});
                    List scalesY = kotlin.collections.ArraysKt.asList(new Float[]{0.94F, shrunk, unit, stretched});
                    // Coarse grid: x scales 0.97 to 1.03 and y scales 0.94 to 1.03, with offsetX
                    // starting at -30 and offsetY at 10, each stepping by 10 up to the end values
                    // from ProgressionUtilKt.getProgressionLastElement. Only a strictly higher score replaces the current best.
                    for (Number scaleXValue : (List<Number>) scalesX) {
                        float scaleX = scaleXValue.floatValue();
                        for (Number scaleYValue : (List<Number>) scalesY) {
                            float scaleY = scaleYValue.floatValue();
                            int lastOffsetX = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(-30, 30, 10);
                            if (-30 <= lastOffsetX) {
                                int offsetX = -30;
                                while (true) {
                                    int lastOffsetY = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(10, 70, 10);
                                    if (10 <= lastOffsetY) {
                                        int offsetY = 10;
                                        while (true) {
                                            double score = AnswerSheetReader.alignmentScore(answerBoxes, width, height, darkCounts, scaleX, scaleY,
                                                    offsetX, offsetY);
                                            if (score > bestTransform.score) {
                                                bestTransform = new AlignmentTransform(scaleX, scaleY, offsetX, offsetY, score);
                                            }
                                            if (offsetY == lastOffsetY) {
                                                break;
                                            }
                                            offsetY += 10;
                                        }
                                    }
                                    if (offsetX == lastOffsetX) {
                                        break;
                                    }
                                    offsetX += 10;
                                }
                            }
                        }
                    }
                    AlignmentTransform refined = bestTransform;
                    // Fine search around the coarse best: each scale moves by up to ±0.015 in
                    // 0.005 steps and each offset by up to ±8 pixels in steps of 2. Starting from
                    // the coarse result means the refined score can only stay equal or rise.
                    for (int stepScaleX = -3; stepScaleX < 4; stepScaleX++) {
                        for (int stepScaleY = -3; stepScaleY < 4; stepScaleY++) {
                            float scaleX = stepScaleX * 0.005F + bestTransform.scaleX;
                            float scaleY = stepScaleY * 0.005F + bestTransform.scaleY;
                            int centerOffsetX = bestTransform.dx;
                            int offsetX = centerOffsetX - 8;
                            int lastOffsetX = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(offsetX, centerOffsetX + 8, 2);
                            if (offsetX <= lastOffsetX) {
                                while (true) {
                                    int centerOffsetY = bestTransform.dy;
                                    int offsetY = centerOffsetY - 8;
                                    int lastOffsetY = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(offsetY, centerOffsetY + 8, 2);
                                    if (offsetY <= lastOffsetY) {
                                        while (true) {
                                            double score = AnswerSheetReader.alignmentScore(answerBoxes, width, height, darkCounts, scaleX, scaleY,
                                                    offsetX, offsetY);
                                            if (score > refined.score) {
                                                refined = new AlignmentTransform(scaleX, scaleY, offsetX, offsetY, score);
                                            }
                                            if (offsetY == lastOffsetY) {
                                                break;
                                            }
                                            offsetY += 2;
                                        }
                                    }
                                    if (offsetX == lastOffsetX) {
                                        break;
                                    }
                                    offsetX += 2;
                                }
                            }
                        }
                    }
                    double refinedScore = refined.score;
                    // A transform is applied only if it beats the identity by at least 0.02 and by
                    // at least 15 percent. A base of 0.40 needs at least 0.46, while a base of
                    // 0.10 needs 0.12.
                    if (!(refinedScore < baseScore + 0.02) && !(refinedScore < baseScore * 1.15)) {
                        int capacity = CollectionsKt.collectionSizeOrDefault(boxes, 10);
                        ArrayList shiftedBoxes = new ArrayList<>(capacity);
                        // Every box of the block is moved, including id and non-answer boxes, so
                        // the later readings all use the same geometry.
                        for (AnomalyBox box : (Iterable<AnomalyBox>) boxes) {
                            RelativeRect rect = box.rect;
                            float left = rect.left;
                            float scaleX = refined.scaleX;
                            // Pixel offsets become page fractions: with offsetX 20 on a 1000-pixel
                            // width and scaleX 1.03, a left edge of 0.30 becomes 0.30 * 1.03 +
                            // 0.02 = 0.329.
                            float offsetX = (float) refined.dx / width;
                            float newLeft = kotlin.ranges.RangesKt.coerceIn(left * scaleX + offsetX, 0.0F, 1.0F);
                            float top = rect.top;
                            float scaleY = refined.scaleY;
                            float offsetY = (float) refined.dy / height;
                            float newTop = kotlin.ranges.RangesKt.coerceIn(offsetY + top * scaleY, 0.0F, 1.0F);
                            float newRight = kotlin.ranges.RangesKt.coerceIn(rect.right * scaleX + offsetX, 0.0F, 1.0F);
                            float newBottom = kotlin.ranges.RangesKt.coerceIn(rect.bottom * scaleY + offsetY, 0.0F, 1.0F);
                            RelativeRect shiftedRect = new RelativeRect(newLeft, newTop, newRight, newBottom);
                            int termId = box.question;
                            int optionId = box.answer;
                            String candidateId = box.label;
                            shiftedBoxes.add(new AnomalyBox(termId, optionId, candidateId, shiftedRect));
                        }
                        int copy = block.exemplar;
                        int pageNumber = block.index;
                        String label = block.codeSignature;
                        alignedBlock = new BlockData(copy, pageNumber, label, shiftedBoxes);
                    } else {
                        alignedBlock = block;
                    }
                } else {
                    alignedBlock = block;
                }
            } else {
                alignedBlock = block;
            }
            Number copyForCorrection = codeResult.exemplarNumber;
            // Reads answers with the aligned boxes, the copy's questions and that copy's details;
            // AnswerSheetReader.readPage returns null when no reading is produced.
            PageCorrectionResult correction = AnswerSheetReader.readPage(normalizedBitmap, alignedBlock, questions,
                    copyForCorrection != null ? (Map) detailsByCopy.get(Integer.valueOf(copyForCorrection.intValue())) : null);
            // When reading fails on a perspective-rectified page, both bitmaps are freed and the
            // whole pipeline runs again without rectification. That call has rectify false, so the
            // retry is never repeated.
            if (correction == null && (page.perspectiveCorrected && rectify)) {
                if (normalizedBitmap != bitmap) {
                    normalizedBitmap.recycle();
                }
                bitmap.recycle();
                return processScanImage(file, codeProfile, blocksBySignature, questionsByCopy, detailsByCopy, sampleSize,
                        forcePortrait, maxUncertainBits, uniquenessMargin, false, minDarkRatio, minDarkMargin);
            }
            Set questionKeys;
            if (questions != null) {
                questionKeys = questions.keySet();
            } else {
                questionKeys = null;
            }
            Set knownQuestions = questionKeys == null ? emptySet : questionKeys;
            // Boxes outside the questions whose label starts with a digit form the student id grid.
            StudentIdentityResult identity;
            // The student id is read only when a block was identified; identity is null otherwise.
            if (alignedBlock != null) {
                Iterable boxes = alignedBlock.boxes;
                ArrayList idBoxes = new ArrayList<>();
                for (Object item : boxes) {
                    AnomalyBox box = (AnomalyBox) item;
                    // Candidate id boxes lie outside the known questions, and the character
                    // StringsKt.firstOrNull takes from their candidateId is a digit.
                    if (!knownQuestions.contains(box.question)) {
                        String candidateId = box.label;
                        if (candidateId != null) {
                            Character character = kotlin.text.StringsKt.firstOrNull(candidateId);
                            if (character != null && Character.isDigit(character.charValue())) {
                                idBoxes.add(item);
                            }
                        }
                    }
                }
                LinkedHashMap boxesByPosition = new LinkedHashMap<>();
                int size = idBoxes.size();
                int position = 0;
                while (position < size) {
                    Object item = idBoxes.get(position);
                    position++;
                    Integer termId = ((AnomalyBox) item).question;
                    Object group = boxesByPosition.get(termId);
                    if (group == null) {
                        group = new ArrayList<>();
                        boxesByPosition.put(termId, group);
                    }
                    ((List) group).add(item);
                }
                AbstractMap digitPositions = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) boxesByPosition.entrySet()) {
                    // A position needs at least two boxes, since a single box cannot be compared
                    // with a runner-up.
                    if (((List) entry.getValue()).size() >= 2) {
                        digitPositions.put(entry.getKey(), entry.getValue());
                    }
                }
                // The TreeMap orders positions by termId, which fixes the left-to-right order of
                // the digits in the id.
                TreeMap sortedPositions = k3.z_2.f0(digitPositions);
                if (!sortedPositions.isEmpty()) {
                    ArrayList digits = new ArrayList<>();
                    LinkedHashSet unclearPositions = new LinkedHashSet<>();
                    ArrayList certainties = new ArrayList<>();
                    Collection groups = sortedPositions.values();
                    Intrinsics.checkNotNullExpressionValue(groups, "<get-values>(...)");
                    int positionIndex = 0;
                    for (Object groupItem : groups) {
                        int nextIndex = positionIndex + 1;
                        // Guards the position counter against int overflow before it is used as an
                        // index.
                        if (positionIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Iterable group = (List) groupItem;
                        Intrinsics.checkNotNull(group);
                        int capacity = CollectionsKt.collectionSizeOrDefault(group, 10);
                        ArrayList darkness = new ArrayList<>(capacity);
                        for (AnomalyBox box : (Iterable<AnomalyBox>) group) {
                            RelativeRect rect = box.rect;
                            float left = rect.left;
                            float right = rect.right;
                            // Each box is shrunk by 18 percent of its size on every side so that
                            // the printed outline does not count as ink. A 50-pixel-wide box keeps
                            // about 32 pixels in the middle.
                            float insetX = (right - left) * 0.18F;
                            int startX = kotlin.ranges.RangesKt.coerceIn((int) (normalizedBitmap.getWidth() * (insetX + left)), 0,
                                    normalizedBitmap.getWidth() - 1);
                            // The end is clamped to at least start plus one, so even a tiny box
                            // samples one pixel and total is not zero in practice.
                            int endX = kotlin.ranges.RangesKt.coerceIn((int) ((right - insetX) * normalizedBitmap.getWidth()), startX + 1,
                                    normalizedBitmap.getWidth());
                            float top = rect.top;
                            float bottom = rect.bottom;
                            float insetY = (bottom - top) * 0.18F;
                            int startY = kotlin.ranges.RangesKt.coerceIn((int) ((top + insetY) * normalizedBitmap.getHeight()), 0,
                                    normalizedBitmap.getHeight() - 1);
                            int endY = kotlin.ranges.RangesKt.coerceIn((int) ((bottom - insetY) * normalizedBitmap.getHeight()), startY + 1,
                                    normalizedBitmap.getHeight());
                            int total = 0;
                            int dark = 0;
                            for (; startY < endY; startY++) {
                                for (int x = startX; x < endX; x++) {
                                    int pixel = normalizedBitmap.getPixel(x, startY);
                                    if ((int) ((pixel & 0xff) * 0.0722
                                            + ((pixel >> 8 & 0xff) * 0.7152 + (pixel >> 16 & 0xff) * 0.2126)) < 120) {
                                        dark++;
                                    }
                                    total++;
                                }
                            }
                            Float ratio = total == 0 ? 0.0F : (float) dark / total;
                            darkness.add(new Pair(box, ratio));
                        }
                        // Boxes are ranked by dark ratio, darkest first; the first is taken as the
                        // darkest, and the second, if any, as the next darkest.
                        List ranked = CollectionsKt.sortedWith(darkness, RATIOS_DESCENDING);
                        Pair darkest = (Pair) CollectionsKt.first(ranked);
                        Pair second = (Pair) CollectionsKt.getOrNull(ranked, 1);
                        float secondRatio = second != null ? ((Number) second.getSecond()).floatValue() : 0.0F;
                        float margin = ((Number) darkest.getSecond()).floatValue() - secondRatio;
                        int clear;
                        // A digit is clear when the darkest ratio reaches minDarkRatio and beats
                        // the second by at least minDarkMargin. With 0.1 and 0.05, ratios 0.45 and
                        // 0.10 are clear, but 0.30 and 0.28 are not.
                        if (((Number) darkest.getSecond()).floatValue() >= minDarkRatio && margin >= minDarkMargin) {
                            clear = 1;
                        } else {
                            clear = 0;
                        }
                        String label;
                        Character digit;
                        if (clear != 0 && (label = ((AnomalyBox) darkest.getFirst()).label) != null) {
                            digit = kotlin.text.StringsKt.firstOrNull(label);
                        } else {
                            digit = null;
                        }
                        digits.add(digit);
                        if (clear == 0) {
                            unclearPositions.add(positionIndex);
                        }
                        // Certainty grows linearly with the margin and saturates at 0.2: a margin
                        // of 0.05 gives 0.25, and 0.35 gives 1.0.
                        certainties.add(Float.valueOf(kotlin.ranges.RangesKt.coerceIn(margin / 0.2F, 0.0F, 1.0F)));
                        positionIndex = nextIndex;
                    }
                    String studentId;
                    resolved: {
                        // A single unclear or unlabeled position leaves studentId null, while the
                        // per-position digits list is still returned.
                        if (!digits.isEmpty()) {
                            int count = digits.size();
                            int index = 0;
                            while (index < count) {
                                Object digit = digits.get(index);
                                index++;
                                if (digit == null) {
                                    studentId = null;
                                    break resolved;
                                }
                            }
                        }
                        // Joins the digits with no separator in position order, so digits 1, 0, 4
                        // give "104".
                        studentId = k3.o_2.C0(digits, "", null, null, null, 62);
                    }
                    // Confidence is combined from the per-position certainties by CollectionsKt.averageOfFloat, and
                    // is 0 when there are none.
                    float confidence = certainties.isEmpty() ? 0.0F : (float) CollectionsKt.averageOfFloat(certainties);
                    // The message states success, or how many positions were empty or ambiguous,
                    // or a plain failure when every position was clear yet a digit is missing.
                    String message = studentId != null ? "Identifiant étudiant reconnu."
                            : !unclearPositions.isEmpty()
                            ? A.g_2.j(unclearPositions.size(), " position(s) vide(s) ou ambiguë(s).")
                            : "Identifiant étudiant non reconnu.";
                    identity = new StudentIdentityResult(studentId, digits, confidence, unclearPositions, message);
                } else {
                    identity = null;
                }
            } else {
                identity = null;
            }
            File parentFile = file.getParentFile();
            // Close-ups are written beside the photo; a file with no parent directory is passed
            // itself as the directory.
            List zooms = saveZoomedAnswers(normalizedBitmap, alignedBlock, correction, parentFile == null ? file : parentFile);
            File outputDirectory = file.getParentFile();
            // Output names are built from the photo's name via FilesKt.getNameWithoutExtension with fixed suffixes; a
            // second scan of the same file overwrites these PNGs.
            String normalizedName = kotlin.io.FilesKt.getNameWithoutExtension(file).concat("-normalise.png");
            File normalizedFile = new File(outputDirectory, normalizedName);
            // Written at PNG quality 100; PNG is lossless, so the quality value has no effect. A
            // failure closes the stream through closeSafely and then rethrows.
            FileOutputStream stream = new FileOutputStream(normalizedFile);
            try {
                normalizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
            File correctedFile;
            // The corrected image is produced only when answers were read, and is written by
            // CorrectedPageWriter with the aligned boxes.
            if (correction != null) {
                File correctedDirectory = file.getParentFile();
                String correctedName = kotlin.io.FilesKt.getNameWithoutExtension(file).concat("-corrige.png");
                correctedFile = CorrectedPageWriter.write(normalizedBitmap, alignedBlock, correction, new File(correctedDirectory, correctedName));
            } else {
                correctedFile = null;
            }
            // The normalized bitmap is a separate object only when a warp happened; the check
            // avoids recycling the photo twice.
            if (normalizedBitmap != bitmap) {
                normalizedBitmap.recycle();
            }
            bitmap.recycle();
            int meanBrightness;
            if (sampleCount == 0) {
                meanBrightness = 0;
            } else {
                // Mean luma over all samples: a brightness sum of 5,000,000 over 40,000 samples
                // gives 125.
                meanBrightness = (int) (brightnessSum / sampleCount);
            }
            boolean usable = true;
            int meanContrast;
            if (sampleCount <= 1) {
                meanContrast = 0;
            } else {
                // Divides by sampleCount - 1 because the first sample has no predecessor to differ
                // from.
                meanContrast = (int) (contrastSum / (sampleCount - 1));
            }
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // Exposure is accepted for a mean brightness from 55 to 235 with mean contrast of at
            // least 4; a bright 240 or a flat contrast of 3 fails.
            boolean exposureOk = 55 > meanBrightness || meanBrightness >= 236 || meanContrast < 4 ? false : usable;
            // The page number comes from the block matched by signature, before any alignment.
            Integer pageNumber = block != null ? Integer.valueOf(block.index) : null;
            // Elapsed time covers the whole call, including any retry that returned earlier.
            long elapsedMillis = (System.nanoTime() - startNanos) / 1000000;
            CaptureSource source = CaptureSource.CAMERA;
            boolean rectified = page.perspectiveCorrected;
            float angle = page.rotationDegrees;
            return new CaptureAnalysis(file, outWidth, outHeight, meanBrightness, meanContrast, exposureOk, detection,
                    rectified, angle, codeResult, pageNumber, correction, identity, zooms, normalizedFile, correctedFile,
                    elapsedMillis, source);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked IOExceptions included, without the method
            // having to declare them.
            throw rethrowUnchecked(thrown);
        }
    }

    public static CaptureAnalysis processScanImageDefaults(File file, AmcCodeProfile codeProfile, Map blocksBySignature,
            Map questionsByCopy, Map detailsByCopy, int sampleSize, float minDarkRatio, float minDarkMargin, int defaults) {
        // Bits of defaults choose fixed values over the arguments: 0x20 gives sample size 4 and
        // 0x40 forces portrait. 0x80 gives 2 uncertain bits instead of 8, and 0x100 gives margin 1
        // instead of 2. 0x400 sets minDarkRatio 0.1 and 0x800 sets minDarkMargin 0.05.
        // Rectification is always requested first.
        return processScanImage(file, codeProfile, blocksBySignature, questionsByCopy, detailsByCopy,
                (defaults & 0x20) != 0 ? 4 : sampleSize, (defaults & 0x40) != 0, (defaults & 0x80) != 0 ? 2 : 8,
                (defaults & 0x100) != 0 ? 1 : 2, true, (defaults & 0x400) != 0 ? 0.1F : minDarkRatio,
                (defaults & 0x800) != 0 ? 0.05F : minDarkMargin);
    }

    /** Saves an outlined close-up of every answer box of the read questions. */
    public static final List saveZoomedAnswers(Bitmap bitmap, BlockData blockData, PageCorrectionResult correction, File directory) throws IOException {
        // Nothing is saved without both a block and a reading; in that case, and when no question
        // was read, the empty list is returned.
        if (blockData != null && correction != null) {
            Iterable entries = correction.readings;
            int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
            ArrayList termIds = new ArrayList<>(capacity);
            for (QuestionReading reading : (Iterable<QuestionReading>) entries) {
                termIds.add(Integer.valueOf(reading.question));
            }
            Set readTerms = CollectionsKt.toSet(termIds);
            if (!readTerms.isEmpty()) {
                int expectedSize = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                int mapCapacity = expectedSize < 16 ? 16 : expectedSize;
                // Readings are indexed by termId, so a repeated termId keeps only the last
                // reading.
                LinkedHashMap readingsByTerm = new LinkedHashMap<>(mapCapacity);
                for (Object reading : entries) {
                    readingsByTerm.put(((QuestionReading) reading).question, reading);
                }
                Iterable boxes = blockData.boxes;
                ArrayList selectedBoxes = new ArrayList<>();
                for (Object box : boxes) {
                    if (readTerms.contains(((AnomalyBox) box).question)) {
                        selectedBoxes.add(box);
                    }
                }
                ArrayList zooms = new ArrayList<>();
                int size = selectedBoxes.size();
                int position = 0;
                while (position < size) {
                    Object item = selectedBoxes.get(position);
                    position++;
                    AnomalyBox anomalyBox = (AnomalyBox) item;
                    int termId = anomalyBox.question;
                    int optionId = anomalyBox.answer;
                    QuestionReading reading = (QuestionReading) readingsByTerm.get(termId);
                    AnswerBoxZoom zoom;
                    // A box whose term has no reading yields no close-up.
                    if (reading == null) {
                        zoom = null;
                    } else {
                        Set ambiguous = reading.ambiguousAnswers;
                        RelativeRect relativeRect = anomalyBox.rect;
                        float right = relativeRect.right;
                        float top = relativeRect.top;
                        float bottom = relativeRect.bottom;
                        float left = relativeRect.left;
                        // Box size is floored at 2 pixels before the 65 percent margin is added on
                        // each side, so tiny boxes still get context. A 20-pixel box gets 13
                        // pixels of margin on each side.
                        float boxWidth = (right - left) * bitmap.getWidth();
                        if (boxWidth < 2.0F) {
                            boxWidth = 2.0F;
                        }
                        float boxHeight = (bottom - top) * bitmap.getHeight();
                        float marginX = boxWidth * 0.65F;
                        float marginY = (boxHeight < 2.0F ? 2.0F : boxHeight) * 0.65F;
                        // The crop is clamped inside the bitmap and kept at least one pixel wide
                        // and tall, even for boxes at the very edge.
                        int cropLeft = kotlin.ranges.RangesKt.coerceIn((int) (bitmap.getWidth() * left - marginX), 0, bitmap.getWidth() - 1);
                        int cropTop = kotlin.ranges.RangesKt.coerceIn((int) (bitmap.getHeight() * top - marginY), 0, bitmap.getHeight() - 1);
                        int cropRight = kotlin.ranges.RangesKt.coerceIn((int) (bitmap.getWidth() * right + marginX), cropLeft + 1, bitmap.getWidth());
                        int cropBottom = kotlin.ranges.RangesKt.coerceIn((int) (bitmap.getHeight() * bottom + marginY), cropTop + 1, bitmap.getHeight());
                        int cropWidth = cropRight - cropLeft;
                        int cropHeight = cropBottom - cropTop;
                        Bitmap crop = Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropWidth, cropHeight);
                        Intrinsics.checkNotNullExpressionValue(crop, "createBitmap(...)");
                        float height = crop.getHeight();
                        float targetWidth = 640;
                        // Every close-up is scaled to 640 pixels wide with the height keeping the
                        // aspect ratio; a 46 by 40 crop becomes 640 by 556.
                        int scaledHeight = (int) (targetWidth / crop.getWidth() * height);
                        if (scaledHeight < 1) {
                            scaledHeight = 1;
                        }
                        Bitmap zoomed = Bitmap.createScaledBitmap(crop, 640, scaledHeight, true);
                        Intrinsics.checkNotNullExpressionValue(zoomed, "createScaledBitmap(...)");
                        float scaleX = targetWidth / cropWidth;
                        float scaleY = (float) scaledHeight / cropHeight;
                        float boxLeft = left * bitmap.getWidth();
                        float cropLeftPx = cropLeft;
                        // The outline uses the unclamped box edges relative to the crop origin, so
                        // it stays on the box even when the crop was clamped at a border.
                        float outlineLeft = (boxLeft - cropLeftPx) * scaleX;
                        float boxTop = bitmap.getHeight() * top;
                        float cropTopPx = cropTop;
                        float outlineTop = (boxTop - cropTopPx) * scaleY;
                        float outlineRight = (bitmap.getWidth() * right - cropLeftPx) * scaleX;
                        float outlineBottom = (bottom * bitmap.getHeight() - cropTopPx) * scaleY;
                        Paint paint = new Paint(1);
                        int green;
                        int blue;
                        int red;
                        // One stroke colour marks options listed as ambiguous in the reading and
                        // another marks the rest.
                        if (ambiguous.contains(optionId)) {
                            green = 158;
                            blue = 11;
                            red = 245;
                        } else {
                            green = 92;
                            blue = 211;
                            red = 23;
                        }
                        paint.setColor(Color.rgb(red, green, blue));
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(5.0F);
                        new Canvas(zoomed).drawRoundRect(outlineLeft, outlineTop, outlineRight, outlineBottom, 5.0F, 5.0F, paint);
                        int pageNumber = blockData.index;
                        int questionNumber = anomalyBox.question;
                        long nanoTime = System.nanoTime();
                        // nanoTime in the name keeps repeated scans of the same page, question and
                        // option from overwriting one another.
                        String zoomName = A.g_2.r("zoom-p", pageNumber, "-q", questionNumber, "-a").append(optionId)
                                .append("-").append(nanoTime).append(".png").toString();
                        File zoomFile = new File(directory, zoomName);
                        FileOutputStream stream = new FileOutputStream(zoomFile);
                        try {
                            zoomed.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(stream, th);
                            }
                        }
                        stream.close();
                        // createScaledBitmap can return its input when no scaling is needed, so
                        // zoomed is recycled only when it is a separate object.
                        if (zoomed != crop) {
                            zoomed.recycle();
                        }
                        crop.recycle();
                        int examId = blockData.index;
                        int boxTermId = anomalyBox.question;
                        int boxOptionId = anomalyBox.answer;
                        String answerName = anomalyBox.label;
                        if (answerName == null) {
                            // Falls back to the option number when the box has no label.
                            answerName = String.valueOf(boxOptionId);
                        }
                        Float confidenceValue = (Float) reading.fillLevels.get(optionId);
                        // A missing confidence for the option is reported as 0, and ticked means
                        // the option is among the reading's numbers.
                        float confidence = confidenceValue != null ? confidenceValue.floatValue() : 0.0F;
                        float threshold = reading.decisionThreshold;
                        boolean ticked = reading.selectedAnswers.contains(optionId);
                        boolean isAmbiguous = ambiguous.contains(optionId);
                        zoom = new AnswerBoxZoom(examId, boxTermId, boxOptionId, answerName, confidence, threshold, ticked,
                                isAmbiguous, zoomFile);
                    }
                    if (zoom != null) {
                        zooms.add(zoom);
                    }
                }
                return zooms;
            }
        }
        return CollectionsKt.emptyList();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
