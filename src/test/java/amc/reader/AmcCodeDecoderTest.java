/*
 * Checks that AmcCodeDecoder turns the painted cells of a code zone into a 24-bit signature and
 * maps it to an exemplar number through the profile's table. Each test paints a synthetic banner
 * with banner(), builds a profile that keeps the default geometry, and asserts on the signature,
 * exemplar number, confidence and message.
 */
package amc.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmcCodeDecoderTest {
    /**
     * 24 bits, read as two rows of 12 cells; the first and last bits are both 1, which the
     * near-match test relies on.
     */
    private static final String CODE = "101100111000010011000111";

    /** A 1000x500 banner whose default code zone (2 rows of 12 cells) is painted with the given bits. */
    private static Bitmap banner(String bits) {
        int width = 1000, height = 500;
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, Color.WHITE);
        float cellWidth = 220f / 12, cellHeight = 23f / 2;
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) != '1') continue;
            // Bit i lands in row i/12 and column i%12, with cells about 18.33 by 11.5 pixels from
            // x 270, y 22. Bit 13, for example, fills x 288 to 305 and y 33 to 44, because the
            // bounds are truncated to ints and the end is exclusive.
            int row = i / 12, col = i % 12;
            for (int y = (int) (22 + row * cellHeight); y < (int) (22 + (row + 1) * cellHeight); y++)
                for (int x = (int) (270 + col * cellWidth); x < (int) (270 + (col + 1) * cellWidth); x++)
                    pixels[y * width + x] = Color.BLACK;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Keeps the default zone, grid and dark-cell threshold, so the exemplar table is the only
     * thing each test changes.
     */
    private static AmcCodeProfile profile(Map<String, Integer> exemplars) {
        AmcCodeProfile d = AmcCodeDecoder.defaultProfile();
        return new AmcCodeProfile(d.region, d.rows, d.columns, d.darkCellThreshold, exemplars);
    }

    @Test
    public void readsExactCodeAsItsExemplar() {
        Map<String, Integer> exemplars = new HashMap<>();
        exemplars.put(CODE, 7);
        exemplars.put("000000000000111111111111", 8);
        AmcCodeResult result = AmcCodeDecoder.readCode(banner(CODE), profile(exemplars));
        assertEquals(CODE, result.signature);
        assertEquals(Integer.valueOf(7), result.exemplarNumber);
        assertEquals(1.0f, result.confidence, 0.001f);
        assertEquals("Exemplaire 7 identifié par le manifeste LorvaVik.", result.message);
    }

    @Test
    public void acceptsUniqueNearCodeAndRejectsTies() {
        // Flips the first bit to 0, so the painted code is one bit away from the single exemplar
        // and is still accepted.
        String oneOff = "0" + CODE.substring(1);
        Map<String, Integer> exemplars = new HashMap<>();
        exemplars.put(oneOff, 3);
        AmcCodeResult near = AmcCodeDecoder.readCode(banner(CODE), profile(exemplars));
        assertEquals(Integer.valueOf(3), near.exemplarNumber);
        assertTrue(near.message, near.message.contains("1 bit(s)"));

        // Clearing the last bit gives a second exemplar that is also one bit away; with two
        // equally near candidates, no number is given.
        exemplars.put(CODE.substring(0, 23) + "0", 4);
        AmcCodeResult tie = AmcCodeDecoder.readCode(banner(CODE), profile(exemplars));
        assertNull(tie.exemplarNumber);
        assertEquals("Signature inconnue dans le sujet AMC actif.", tie.message);
    }

    @Test
    public void rejectsInvalidZone() {
        // A zone with these bounds is refused before any cell is read, so the signature stays
        // null.
        AmcCodeProfile bad = new AmcCodeProfile(new RelativeRect(0.5f, 0.1f, 0.4f, 0.2f), 2, 12, 0.42f, new HashMap<>());
        AmcCodeResult result = AmcCodeDecoder.readCode(banner(CODE), bad);
        assertNull(result.signature);
        assertEquals("Zone du code AMC invalide.", result.message);
    }
}
