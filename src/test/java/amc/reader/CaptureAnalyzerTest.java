package amc.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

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
        assertEquals(2, correction.correctCount);
        assertEquals(0, correction.ambiguousCount);
        assertEquals(new HashSet<>(Collections.singletonList(1)), correction.readings.get(1).selectedAnswers);
        // Simple 1/1 and 0/1, multiple 4/4 (every box decided right): 5/6 = 16.67/20.
        assertEquals(5.0, correction.rawScore, 1e-9);
        assertEquals(6.0, correction.maximumScore, 1e-9);
        assertEquals(16.67, correction.scoreOn20, 1e-9);

        assertEquals("13", analysis.identityResult.code);
        assertTrue(analysis.cleanFile.isFile());
        assertTrue(analysis.annotatedFile.isFile());
        assertEquals(12, analysis.answerBoxZooms.size());
    }

    @Test
    public void blankImageHasNoMarkersNoCopyAndNoMark() throws Exception {
        TestSheet sheet = new TestSheet();
        int[] blank = new int[TestSheet.WIDTH * TestSheet.HEIGHT];
        Arrays.fill(blank, TestSheet.PAPER);
        File file = TestSheet.save(TestSheet.photo(blank, 700, 990, 0.7F, 0, 0, 0), folder.newFile("blank.jpg"));

        CaptureAnalysis analysis = analyze(sheet.subject, file);

        assertTrue(analysis.pageDetection.markers.isEmpty());
        assertFalse(analysis.pageDetection.geometryAccepted);
        assertFalse(analysis.perspectiveCorrected);
        assertNull(analysis.codeResult.exemplarNumber);
        assertNull(analysis.amcPage);
        assertNull(analysis.correctionResult);
        assertNull(analysis.annotatedFile);
    }

    @Test
    public void unreadableFileIsRefused() throws Exception {
        File file = folder.newFile("capture-2.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> analyze(new TestSheet().subject, file));
        assertEquals("Image capturée illisible.", error.getMessage());
    }
}
