/*
 * Feeds synthetic camera frames to LiveScanAnalyzer and checks the LiveScanQuality it reports for
 * each one. frame turns a grey-level page into a 640-pixel-wide luminance frame. analyze clears
 * the analyzer's timestamp, passes the frame in and returns the newest quality the callback
 * recorded. The tests compare ready, markerCount, message and page corners for a dark frame, a
 * flat frame and three steady frames of the test sheet.
 */
package amc.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import F.i0_2;
import F.z0_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveScanAnalyzerTest {
    /**
     * Every quality the callback delivers is appended here in order; analyze reads only the last
     * entry, so earlier ones stay but are ignored.
     */
    private final List<LiveScanQuality> qualities = new ArrayList<>();
    /**
     * Runnable::run as the executor runs each task inline on the calling thread, which lets
     * analyze read the callback's result as soon as the call returns.
     */
    private final LiveScanAnalyzer analyzer = new LiveScanAnalyzer(new K3.c_2(11, (Executor) Runnable::run,
            (Function1<Object, Unit>) quality -> {
                qualities.add((LiveScanQuality) quality);
                return Unit.INSTANCE;
            }));

    /** A 640-wide luminance frame of the page (grey levels), with noise of plus or minus noise levels. */
    private static z0_2 frame(int[] page, int pageWidth, int pageHeight, int noise) {
        int width = 640;
        // Height keeps the page's aspect ratio in integer arithmetic: the 100 x 140 uniform page
        // gives 140 * 640 / 100 = 896 rows, and the 1000 x 1414 sheet gives 904960 / 1000 = 904.
        int height = pageHeight * width / pageWidth;
        byte[] luma = new byte[width * height];
        // A new generator with a fixed seed on every call means the same page and noise always
        // give the same frame, pixel for pixel, which the steady-frames test relies on.
        Random random = new Random(3);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Nearest-neighbour sampling: frame column 639 of the sheet reads page column 639
                // * 1000 / 640 = 998, and rows scale the same way.
                int grey = page[(y * pageHeight / height) * pageWidth + x * pageWidth / width];
                if (noise > 0) {
                    // nextInt(2 * noise + 1) - noise spans -noise to +noise inclusive, so noise 12
                    // adds between -12 and +12.
                    grey += random.nextInt(2 * noise + 1) - noise;
                }
                luma[y * width + x] = (byte) Math.max(0, Math.min(255, grey));
            }
        }
        return new z0_2(new i0_2[]{new i0_2(ByteBuffer.wrap(luma), width, 1)}, width, height, 0);
    }

    private LiveScanQuality analyze(z0_2 image) {
        // Lets every frame through the 220 ms throttle.
        analyzer.lastAnalysisTimeMillis = 0L;
        analyzer.a(image);
        assertTrue(image.isClosed());
        return qualities.get(qualities.size() - 1);
    }

    private static int[] uniform(int grey) {
        int[] page = new int[100 * 140];
        java.util.Arrays.fill(page, grey);
        return page;
    }

    @Test
    public void darkFrameAsksForTheFlash() {
        // Grey 20 with noise 6 keeps every pixel between 14 and 26.
        LiveScanQuality quality = analyze(frame(uniform(20), 100, 140, 6));
        assertFalse(quality.ready);
        assertEquals(0, quality.markerCount);
        assertEquals("Trop sombre : allumez le flash.", quality.message);
    }

    @Test
    public void flatFrameIsBlurred() {
        // With no noise every pixel is exactly 150, so the frame has no edges at all.
        LiveScanQuality quality = analyze(frame(uniform(150), 100, 140, 0));
        assertFalse(quality.ready);
        assertEquals("Image floue : stabilisez le t\u00e9l\u00e9phone.", quality.message);
    }

    @Test
    public void sharpSheetIsReadyAfterThreeSteadyFrames() {
        int[] page = new TestSheet().page(new int[0][]);
        LiveScanQuality first = analyze(frame(page, TestSheet.WIDTH, TestSheet.HEIGHT, 12));
        assertEquals(4, first.markerCount);
        assertFalse(first.ready);
        assertEquals("Cadrage correct : restez immobile un instant.", first.message);
        // Frame reseeds its noise, so these frames are identical to the first. The second result
        // is not checked; only the third has to turn ready.
        analyze(frame(page, TestSheet.WIDTH, TestSheet.HEIGHT, 12));
        LiveScanQuality third = analyze(frame(page, TestSheet.WIDTH, TestSheet.HEIGHT, 12));
        assertTrue(third.ready);
        assertEquals("Scan pr\u00eat : vous pouvez capturer.", third.message);
        // Page corners in preview fractions, top-left first, near the printed markers.
        assertEquals(4, third.pageCorners.size());
        LiveScanPoint topLeft = (LiveScanPoint) third.pageCorners.get(0);
        // The top-left disc is centred 127.6 / 1000 = 0.1276 across and 117.6 / 1414 = 0.083 down
        // the sheet, within the 0.01 tolerance.
        assertEquals(0.128F, topLeft.x, 0.01F);
        assertEquals(0.083F, topLeft.y, 0.01F);
        assertEquals(480, third.previewWidth);
    }
}
