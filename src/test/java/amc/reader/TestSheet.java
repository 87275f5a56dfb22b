/*
 * Builds an exam subject in memory and draws matching synthetic sheets and photos for reader
 * tests. The constructor lays out twenty boxes as page fractions and wraps them, with a code
 * profile, answer key and question entries, into a subject keyed by SIGNATURE. page rasterises
 * that layout as grey levels. It reads the code region and boxes back from the subject, so the
 * drawing follows the layout built here. photo places such a page on a grey background with scale,
 * offset, rotation and noise into an ARGB Bitmap, and save writes any bitmap out as JPEG.
 */
package amc.reader;

import android.graphics.Bitmap;

import app.manifest.AmcSubject;
import app.manifest.AnomalyBox;
import app.manifest.AnomalyEntry;
import app.manifest.BlockData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * A small AMC subject (exemplar 3, page 1: three questions and a two-digit student id grid) and a
 * synthetic sheet for it: four corner discs, the page code banner and ticked boxes, drawn on the
 * 1000 x 1414 reference page with paper and ink grey levels and some sensor noise.
 */
public final class TestSheet {
    /**
     * Twelve characters, one per code cell: page fills the cell for each '1', and the same string
     * keys the exemplar map and the block.
     */
    public static final String SIGNATURE = "101100111010";
    public static final int PAPER = 200;
    static final int INK = 30;
    public static final int WIDTH = 1000;
    public static final int HEIGHT = 1414;

    public final AmcSubject subject;
    public final BlockData block;

    public TestSheet() {
        List<AnomalyBox> boxes = new ArrayList<>();
        // Questions 1 and 2 (simple) and 3 (multiple), four answers A-D each, one row a question.
        for (int question = 1; question <= 3; question++) {
            // Answer columns start at 0.30, 0.36, 0.42 and 0.48 of the width, and question rows at
            // 0.30, 0.35 and 0.40 of the height. Answer n gets the letter n - 1 places after A, so
            // answer 1 is A.
            for (int answer = 1; answer <= 4; answer++) {
                boxes.add(new AnomalyBox(question, answer, String.valueOf((char) ('A' + answer - 1)),
                        box(0.30F + (answer - 1) * 0.06F, 0.30F + (question - 1) * 0.05F)));
            }
        }
        // Student id: positions 100 and 101, digits 0-3 each.
        for (int position = 0; position < 2; position++) {
            // Id positions are numbered 100 and 101, apart from questions 1-3. Digit d is stored
            // as answer d + 1 with label d, at 0.60-0.75 across and 0.60 or 0.65 down.
            for (int digit = 0; digit < 4; digit++) {
                boxes.add(new AnomalyBox(100 + position, digit + 1, String.valueOf(digit),
                        box(0.60F + digit * 0.05F, 0.60F + position * 0.05F)));
            }
        }
        block = new BlockData(3, 1, SIGNATURE, boxes);
        Map<String, Integer> exemplars = new HashMap<>();
        exemplars.put(SIGNATURE, 3);
        // The code region spans 0.30-0.70 across and 0.04-0.07 down, with 1 row of 12 cells. The
        // exemplar map sends SIGNATURE to exemplar 3.
        AmcCodeProfile profile = new AmcCodeProfile(new RelativeRect(0.30F, 0.04F, 0.70F, 0.07F), 1, 12, 0.42F,
                exemplars);
        Map<Integer, Set<Integer>> key = new LinkedHashMap<>();
        // Correct answer numbers per question: B for 1, C for 2, and A and C for the
        // multiple-answer question 3.
        key.put(1, set(2));
        key.put(2, set(3));
        key.put(3, set(1, 3));
        Map<Integer, AnomalyEntry> entries = new LinkedHashMap<>();
        entries.put(1, entry("simple", 1));
        entries.put(2, entry("simple", 2));
        entries.put(3, entry("multiple", 3));
        subject = new AmcSubject(1, "exam-1", "Contrôle", "1.6", 1, Collections.singletonMap(3, 1),
                Collections.singletonMap(3, set(1)), profile, Collections.singletonMap(SIGNATURE, block),
                Collections.singletonMap(3, key), Collections.singletonMap(3, entries), new ArrayList<>());
    }

    /** The reference page with the given (question, answer) boxes ticked. */
    public int[] page(int[][] ticks) {
        int[] pixels = new int[WIDTH * HEIGHT];
        Arrays.fill(pixels, PAPER);
        // Each disc of radius 12 is drawn by scanning a 27 x 27 square around its centre; the x
        // centres 127.6 and 872.4 mirror each other about the middle of the 1000-wide page.
        for (float[] centre : new float[][]{{127.6F, 117.6F}, {872.4F, 117.6F}, {127.6F, 1334.0F}, {872.4F, 1334.0F}}) {
            for (int y = (int) centre[1] - 13; y <= centre[1] + 13; y++) {
                for (int x = (int) centre[0] - 13; x <= centre[0] + 13; x++) {
                    if (Math.hypot(x - centre[0], y - centre[1]) <= 12) {
                        pixels[y * WIDTH + x] = INK;
                    }
                }
            }
        }
        RelativeRect zone = subject.codeProfile.region;
        // The 0.40-wide region split 12 ways gives cells about 0.033 wide, roughly 33 pixels on
        // this page.
        float cell = (zone.right - zone.left) / 12;
        for (int bit = 0; bit < 12; bit++) {
            if (SIGNATURE.charAt(bit) == '1') {
                // An inset of 0.1 leaves a tenth of a cell unfilled on each side, so neighbouring
                // '1' cells stay apart.
                fill(pixels, new RelativeRect(zone.left + bit * cell, zone.top, zone.left + (bit + 1) * cell, zone.bottom), 0.1F);
            }
        }
        for (AnomalyBox box : block.boxes) {
            outline(pixels, box.rect);
            // A tick draws only when it matches a box's question and answer. Ticks with no box
            // draw nothing, and a repeated tick fills the same pixels again.
            for (int[] tick : ticks) {
                if (tick[0] == box.question && tick[1] == box.answer) {
                    // An inset of 0.2 fills the middle 60% of the box each way, about 15 of its 25
                    // pixels, leaving paper between the fill and the 2-pixel outline.
                    fill(pixels, box.rect, 0.2F);
                }
            }
        }
        return pixels;
    }

    /**
     * A photo of the page: placed with the given scale, offset and tilt on a darker table, with
     * noise of plus or minus 12 grey levels.
     */
    public static Bitmap photo(int[] page, int width, int height, float scale, float offsetX, float offsetY, double degrees) {
        int[] argb = new int[width * height];
        double cos = Math.cos(Math.toRadians(degrees));
        double sin = Math.sin(Math.toRadians(degrees));
        Random noise = new Random(7);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each photo pixel is mapped back onto the page: undo the offset and scale, rotate
                // by the angle, then round to the nearest page pixel. At scale 0.5, offset (100,
                // 50) and 0 degrees, photo pixel (300, 250) reads page pixel (400, 400).
                double dx = (x - offsetX) / scale;
                double dy = (y - offsetY) / scale;
                int pageX = (int) Math.round(dx * cos + dy * sin);
                int pageY = (int) Math.round(-dx * sin + dy * cos);
                // Photo pixels that fall off the page get grey 90, between ink and paper.
                int grey = pageX >= 0 && pageX < WIDTH && pageY >= 0 && pageY < HEIGHT ? page[pageY * WIDTH + pageX] : 90;
                // nextInt(25) - 12 adds -12 to +12 from a fixed seed of 7, then the value is
                // clamped to 0..255.
                grey = Math.max(0, Math.min(255, grey + noise.nextInt(25) - 12));
                argb[y * width + x] = 0xff000000 | grey << 16 | grey << 8 | grey;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    public static File save(Bitmap bitmap, File file) throws Exception {
        // try-with-resources closes the stream even if compress throws. The same file is returned
        // so the call can be used inline.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static RelativeRect box(float left, float top) {
        // The height is 0.025 scaled by 1000 / 1414, so every box is 25 x 25 pixels on the
        // reference page.
        return new RelativeRect(left, top, left + 0.025F, top + 0.025F * WIDTH / HEIGHT);
    }

    private static void outline(int[] pixels, RelativeRect rect) {
        int left = (int) (rect.left * WIDTH), right = (int) (rect.right * WIDTH);
        int top = (int) (rect.top * HEIGHT), bottom = (int) (rect.bottom * HEIGHT);
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                // Pixels within 2 of any edge become ink. On the right and bottom, right - x <= 2
                // picks the last two columns, matching x - left < 2 on the left.
                if (x - left < 2 || right - x <= 2 || y - top < 2 || bottom - y <= 2) {
                    pixels[y * WIDTH + x] = INK;
                }
            }
        }
    }

    private static void fill(int[] pixels, RelativeRect rect, float inset) {
        float insetX = (rect.right - rect.left) * inset, insetY = (rect.bottom - rect.top) * inset;
        for (int y = (int) ((rect.top + insetY) * HEIGHT); y < (int) ((rect.bottom - insetY) * HEIGHT); y++) {
            for (int x = (int) ((rect.left + insetX) * WIDTH); x < (int) ((rect.right - insetX) * WIDTH); x++) {
                pixels[y * WIDTH + x] = INK;
            }
        }
    }

    private static Set<Integer> set(Integer... values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }

    private static AnomalyEntry entry(String type, int question) {
        return new AnomalyEntry(type, "q" + question, String.valueOf(question), 1.0, 0.0, 0.0, 0.0, 0.0, null, null,
                false, new HashMap<>(), new HashMap<>(), null, 0);
    }
}
