/*
 * Reads the answer boxes of a normalized page (the 1000 by 1414 reference, boxes given as page
 * fractions). readPage measures how much of each box's inside is inked, decides ticked, empty or
 * ambiguous per box, and grades the page with app.interop buildQuizResult. alignmentScore tells
 * how well a shifted and scaled set of boxes sits on the printed box outlines of the page, for the
 * realignment search of the capture reader.
 */
package amc.reader;

import android.graphics.Bitmap;

import app.interop.QuizScoringKt;
import app.manifest.AnomalyBox;
import app.manifest.BlockData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AnswerSheetReader {
    /** A box whose inside is inked at least this much counts as ticked. */
    public static final float TICK_THRESHOLD = 0.22F;
    /** Boxes within this distance of the threshold are ambiguous and need a look. */
    public static final float AMBIGUITY_MARGIN = 0.08F;
    /** Pixels darker than this luma count as ink, as for the student id grid. */
    private static final int INK_LUMA = 120;

    private AnswerSheetReader() {
    }

    /**
     * Reads and grades the questions of the answer key that have boxes on this page. Returns null
     * when the page or the copy is unknown (block or answer key null) or when no box of a graded
     * question lies on the page.
     */
    public static PageCorrectionResult readPage(Bitmap page, BlockData block, Map answerKey, Map entries) {
        if (page == null || block == null || answerKey == null) {
            return null;
        }
        List<QuestionObservation> observations = readObservations(page, block, answerKey.keySet());
        if (observations.isEmpty()) {
            return null;
        }
        return QuizScoringKt.buildQuizResult(block.exemplar, block.index, observations, answerKey, entries);
    }

    /** One observation per question of the given set that has boxes in the block, by question. */
    public static List<QuestionObservation> readObservations(Bitmap page, BlockData block, Set questions) {
        TreeMap<Integer, List<AnomalyBox>> boxesByQuestion = new TreeMap<>();
        for (AnomalyBox box : block.boxes) {
            if (questions.contains(box.question) && box.answer > 0) {
                boxesByQuestion.computeIfAbsent(box.question, key -> new ArrayList<>()).add(box);
            }
        }
        List<QuestionObservation> observations = new ArrayList<>();
        for (Map.Entry<Integer, List<AnomalyBox>> entry : boxesByQuestion.entrySet()) {
            Set<Integer> answers = new LinkedHashSet<>();
            Set<Integer> selected = new LinkedHashSet<>();
            Set<Integer> ambiguous = new LinkedHashSet<>();
            Map<Integer, String> labels = new LinkedHashMap<>();
            Map<Integer, Float> fillLevels = new LinkedHashMap<>();
            for (AnomalyBox box : entry.getValue()) {
                float fill = inkRatio(page, box.rect, 0.18F);
                answers.add(box.answer);
                labels.put(box.answer, box.label != null ? box.label : String.valueOf(box.answer));
                fillLevels.put(box.answer, fill);
                if (fill >= TICK_THRESHOLD) {
                    selected.add(box.answer);
                }
                if (Math.abs(fill - TICK_THRESHOLD) < AMBIGUITY_MARGIN) {
                    ambiguous.add(box.answer);
                }
            }
            observations.add(new QuestionObservation(entry.getKey(), answers, selected, ambiguous, labels, fillLevels,
                    TICK_THRESHOLD));
        }
        return observations;
    }

    /**
     * Share of ink pixels inside a box, after trimming inset of its size on every side so that the
     * printed outline does not count.
     */
    public static float inkRatio(Bitmap page, RelativeRect rect, float inset) {
        int width = page.getWidth();
        int height = page.getHeight();
        float insetX = (rect.right - rect.left) * inset;
        float insetY = (rect.bottom - rect.top) * inset;
        int left = clamp((int) ((rect.left + insetX) * width), 0, width - 1);
        int right = clamp((int) ((rect.right - insetX) * width), left + 1, width);
        int top = clamp((int) ((rect.top + insetY) * height), 0, height - 1);
        int bottom = clamp((int) ((rect.bottom - insetY) * height), top + 1, height);
        int boxWidth = right - left;
        int[] pixels = new int[boxWidth * (bottom - top)];
        page.getPixels(pixels, 0, boxWidth, left, top, boxWidth, bottom - top);
        int ink = 0;
        for (int pixel : pixels) {
            if ((int) (0.2126 * (pixel >> 16 & 0xff) + 0.7152 * (pixel >> 8 & 0xff) + 0.0722 * (pixel & 0xff)) < INK_LUMA) {
                ink++;
            }
        }
        return (float) ink / pixels.length;
    }

    /**
     * Mean ink density on the outlines of the boxes once each box is scaled by scaleX, scaleY and
     * moved by offsetX, offsetY pixels (left' = left * scaleX + offsetX / width, as the capture
     * reader moves them). darkCounts is the summed-area table of ink pixels, (height + 1) rows of
     * width + 1. The outline band runs from 15% of the box size inside each edge to 15% outside,
     * so boxes sitting on their printed squares score high and boxes shifted onto blank paper
     * score low.
     */
    public static double alignmentScore(List boxes, int width, int height, int[] darkCounts, float scaleX, float scaleY,
            int offsetX, int offsetY) {
        if (boxes.isEmpty() || width <= 0 || height <= 0) {
            return 0.0;
        }
        double total = 0.0;
        int counted = 0;
        for (Object item : boxes) {
            RelativeRect rect = ((AnomalyBox) item).rect;
            float left = (rect.left * scaleX + (float) offsetX / width) * width;
            float right = (rect.right * scaleX + (float) offsetX / width) * width;
            float top = (rect.top * scaleY + (float) offsetY / height) * height;
            float bottom = (rect.bottom * scaleY + (float) offsetY / height) * height;
            float bandX = Math.max(1.0F, (right - left) * 0.15F);
            float bandY = Math.max(1.0F, (bottom - top) * 0.15F);
            long outer = inkIn(darkCounts, width, height, left - bandX, top - bandY, right + bandX, bottom + bandY);
            long inner = inkIn(darkCounts, width, height, left + bandX, top + bandY, right - bandX, bottom - bandY);
            long outerArea = area(width, height, left - bandX, top - bandY, right + bandX, bottom + bandY);
            long innerArea = area(width, height, left + bandX, top + bandY, right - bandX, bottom - bandY);
            if (outerArea - innerArea <= 0) {
                continue;
            }
            total += (double) (outer - inner) / (outerArea - innerArea);
            counted++;
        }
        return counted == 0 ? 0.0 : total / counted;
    }

    private static long inkIn(int[] darkCounts, int width, int height, float left, float top, float right, float bottom) {
        int x0 = clamp(Math.round(left), 0, width);
        int x1 = clamp(Math.round(right), 0, width);
        int y0 = clamp(Math.round(top), 0, height);
        int y1 = clamp(Math.round(bottom), 0, height);
        if (x1 <= x0 || y1 <= y0) {
            return 0L;
        }
        int stride = width + 1;
        return (long) darkCounts[y1 * stride + x1] - darkCounts[y0 * stride + x1] - darkCounts[y1 * stride + x0]
                + darkCounts[y0 * stride + x0];
    }

    private static long area(int width, int height, float left, float top, float right, float bottom) {
        int x0 = clamp(Math.round(left), 0, width);
        int x1 = clamp(Math.round(right), 0, width);
        int y0 = clamp(Math.round(top), 0, height);
        int y1 = clamp(Math.round(bottom), 0, height);
        return x1 <= x0 || y1 <= y0 ? 0L : (long) (x1 - x0) * (y1 - y0);
    }

    private static int clamp(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
