/*
 * Runs CaptureAnalyzer on synthetic photos of the TestSheet page and checks the stages it reports:
 * corner markers and geometry, perspective correction, the code's exemplar and page, the corrected
 * answers and score, the student id and the files it writes. The photos vary scale, shift, tilt
 * and background. A blank page, a page stripped of its corner discs and an undecodable file cover
 * the refusals.
 */
package amc.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.manifest.AmcSubject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureAnalyzerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CaptureAnalysis analyze(AmcSubject subject, File file) {
        // As CaptureTask does, less the sample size: the test photo is already small.
        return CaptureAnalyzer.processScanImageDefaults(file, subject.codeProfile, subject.blocks, subject.answerKey,
                subject.questions, 1, 0.0F, 0.0F, 0xFC0);
    }

    @Test
    public void readsTiltedPhotoOfTickedSheet() throws Exception {
        TestSheet sheet = new TestSheet();
        // Q1 B (right), Q2 A (wrong, C expected), Q3 A and C (right); student id 1 then 3.
        int[] page = sheet.page(new int[][]{{1, 2}, {2, 1}, {3, 1}, {3, 3}, {100, 2}, {101, 4}});
        // Scale 1.05 on a 1150x1600 frame, shifted by 40 and 30 and tilted by 1.5, so the page has
        // to be straightened before its boxes are read.
        Bitmap photo = TestSheet.photo(page, 1150, 1600, 1.05F, 40, 30, 1.5);
        File file = TestSheet.save(photo, folder.newFile("capture-1.jpg"));

        CaptureAnalysis analysis = analyze(sheet.subject, file);

        assertEquals(4, analysis.pageDetection.markers.size());
        assertTrue(analysis.pageDetection.geometryAccepted);
        assertTrue(analysis.perspectiveCorrected);
        assertTrue(analysis.qualityAccepted);
        assertEquals(TestSheet.SIGNATURE, analysis.codeResult.signature);
        assertEquals(Integer.valueOf(3), analysis.codeResult.exemplarNumber);
        assertEquals(Integer.valueOf(1), analysis.amcPage);

        PageCorrectionResult correction = analysis.correctionResult;
        assertNotNull(correction);
        assertEquals(3, correction.totalQuestions);
        // Two right, because Q2 was ticked A instead of C.
        assertEquals(2, correction.correctCount);
        assertEquals(0, correction.ambiguousCount);
        assertEquals(new HashSet<>(Collections.singletonList(1)), correction.readings.get(1).selectedAnswers);
        // Simple 1/1 and 0/1, multiple 4/4 (every box decided right): 5/6 = 16.67/20.
        assertEquals(5.0, correction.rawScore, 1e-9);
        assertEquals(6.0, correction.maximumScore, 1e-9);
        // 5/6 of 20 is 16.666…, so the score is kept to two decimals; an unrounded value would
        // fail the 1e-9 tolerance.
        assertEquals(16.67, correction.scoreOn20, 1e-9);

        assertEquals("13", analysis.identityResult.code);
        assertTrue(analysis.cleanFile.isFile());
        // Both a clean and an annotated copy of the image are written to disk.
        assertTrue(analysis.annotatedFile.isFile());
        assertEquals(12, analysis.answerBoxZooms.size());
    }

    @Test
    public void readsPhonePhotosOnATableThroughCaptureAndImport() throws Exception {
        TestSheet sheet = new TestSheet();
        AmcSubject subject = sheet.subject;
        // 1080 x 1440 photos of the page on a darker table: scale, shift, tilt, ticks, then the
        // student id and the score on 20 that the sheet holds.
        Object[][] photos = {
                {0.80F, 40, 40, 1.5, new int[][]{{1, 2}, {2, 3}, {3, 1}, {3, 3}, {100, 2}, {101, 3}}, "12", 20.0},
                {0.88F, 90, 80, -1.0, new int[][]{{1, 1}, {2, 3}, {3, 1}, {100, 1}, {101, 4}}, "03", 13.33},
                {0.90F, 70, 100, 2.0, new int[][]{{1, 2}, {2, 1}, {3, 1}, {3, 3}, {100, 3}, {101, 1}}, "20", 16.67}};
        for (Object[] shot : photos) {
            File file = TestSheet.save(TestSheet.photo(sheet.page((int[][]) shot[4]), 1080, 1440, (Float) shot[0],
                    (Integer) shot[1], (Integer) shot[2], (Double) shot[3]), folder.newFile("sheet-" + shot[5] + ".jpg"));
            // As CaptureTask reads the taken photo, and as the import reads an image.
            for (CaptureAnalysis analysis : Arrays.asList(CaptureAnalyzer.processScanImageDefaults(file, subject.codeProfile,
                    subject.blocks, subject.answerKey, subject.questions, 0, 0.0F, 0.0F, 0xFE0),
                    DocumentImporter.INSTANCE.pickBestAnalysis(file, subject, 4, 0.1F, 0.05F))) {
                assertEquals(Integer.valueOf(3), analysis.codeResult.exemplarNumber);
                assertEquals(shot[5], analysis.identityResult.code);
                assertTrue(analysis.correctionResult.definitive);
                assertEquals((Double) shot[6], analysis.correctionResult.scoreOn20, 1e-9);
            }
        }
        // The first sheet with its corner discs painted over: no four markers in the photo, nor in
        // the 480-wide frame of the live scan.
        int[] bare = sheet.page((int[][]) photos[0][4]);
        for (int y = 0; y < TestSheet.HEIGHT; y++) {
            for (int x = 0; x < TestSheet.WIDTH; x++) {
                // Four corner rectangles, outside x 150 to 850 and outside y 140 to 1310, are
                // reset to paper, which erases the discs and leaves the rest of the page.
                if ((x < 150 || x > 850) && (y < 140 || y > 1310)) {
                    bare[y * TestSheet.WIDTH + x] = TestSheet.PAPER;
                }
            }
        }
        File file = TestSheet.save(TestSheet.photo(bare, 1080, 1440, 0.85F, 100, 120, -2.0), folder.newFile("bare.jpg"));
        CaptureAnalysis analysis = analyze(subject, file);
        assertTrue(analysis.pageDetection.markers.size() < 4);
        assertNull(analysis.codeResult.exemplarNumber);
        // Scaled without filtering to the live scan's frame size, so MarkerDetector sees the frame
        // as the live path would.
        Bitmap frame = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getPath()), 480, 640, false);
        assertTrue(MarkerDetector.detect(frame).markers.size() < 4);
    }

    @Test
    public void blankImageHasNoMarkersNoCopyAndNoMark() throws Exception {
        TestSheet sheet = new TestSheet();
        int[] blank = new int[TestSheet.WIDTH * TestSheet.HEIGHT];
        Arrays.fill(blank, TestSheet.PAPER);
        // 700x990 at scale 0.7, with no shift or tilt.
        File file = TestSheet.save(TestSheet.photo(blank, 700, 990, 0.7F, 0, 0, 0), folder.newFile("blank.jpg"));

        CaptureAnalysis analysis = analyze(sheet.subject, file);

        assertTrue(analysis.pageDetection.markers.isEmpty());
        assertFalse(analysis.pageDetection.geometryAccepted);
        assertFalse(analysis.perspectiveCorrected);
        assertNull(analysis.codeResult.exemplarNumber);
        // Without markers the analysis stops short of the page: no AMC page, no correction and no
        // annotated file, though it still returns instead of throwing.
        assertNull(analysis.amcPage);
        assertNull(analysis.correctionResult);
        assertNull(analysis.annotatedFile);
    }

    @Test
    public void unreadableFileIsRefused() throws Exception {
        File file = folder.newFile("capture-2.jpg");
        // Three bytes that no decoder accepts, so the analyzer throws instead of returning an
        // analysis.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> analyze(new TestSheet().subject, file));
        assertEquals("Image capturée illisible.", error.getMessage());
    }
}
