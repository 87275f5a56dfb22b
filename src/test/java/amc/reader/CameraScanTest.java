/*
 * Drives the camera path end to end under Robolectric. bind() runs a CaptureTask against an
 * already completed provider future. The live test then attaches a LiveScanAnalyzer to the
 * analysis use case and waits for a ready frame. Finally it takes a picture and hands the saved
 * file to the reader through ProcessingParams. The picture comes from the lorvavik.camera.image
 * system property; @After clears that property and destroys the shared lifecycle.
 */
package amc.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.manifest.AmcSubject;

import cameraprovider.CameraProviderHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The camera jobs through the project's classes, with the camera stand-in seeing a photographed
 * sheet: binding (CaptureTask mode 0), live guidance (LiveScanAnalyzer on the frames) and taking
 * a photo that is read (ProcessingParams, CaptureTask mode 1).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs each task on the calling thread, so a callback given this executor finishes before the
     * call that posted it returns.
     */
    private final Executor direct = Runnable::run;
    private final LifecycleOwner owner = new LifecycleOwner() {
        // createUnsafe skips the registry's main-thread checks, so the test thread can set states.
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    };

    /** The provider future as CameraBindingEffect hands it over: already done. */
    private static final class ReadyProvider extends CompletableFuture<Object> implements futures.ProviderFuture {
        /**
         * Completing in the constructor means a listener added later runs at once, as with a
         * provider that is already available.
         */
        ReadyProvider(Object provider) {
            complete(provider);
        }
    }

    /**
     * Adapts a queue into a Kotlin callback, so results and errors from the code under test can be
     * awaited with poll.
     */
    private static Function1<Object, Unit> into(BlockingQueue<Object> queue) {
        return value -> {
            queue.add(value);
            return Unit.INSTANCE;
        };
    }

    @After
    public void stopCamera() {
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        System.clearProperty("lorvavik.camera.image");
    }

    /** Binds preview, capture and analysis to the stand-in camera as CameraBindingEffect does. */
    private F.c0_2 bind(F.P_2 analysis, BlockingQueue<Object> bound, BlockingQueue<Object> errors) {
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        F.M_2 builder = new F.M_2(1);
        builder.b.y(L.i0_2.O, 1);
        builder.b.y(L.i0_2.W, 95);
        F.c0_2 capture = (F.c0_2) builder.c();
        // run() is called directly rather than scheduled; the tests rely on the bound flag or an
        // error already being queued when bind returns.
        new CaptureTask(null, new ReadyProvider(new CameraProviderHolder()), owner, capture, analysis, into(bound),
                new c0.k_2(RuntimeEnvironment.getApplication()), new standin.compose.StateObject(null), into(errors))
                .run();
        return capture;
    }

    @Test
    public void liveGuidanceGetsReadyAndTheTakenPhotoIsRead() throws Exception {
        TestSheet sheet = new TestSheet();
        // Pairs are {question, answer}. Boxes 100 and 101 give the id digits, one less than the
        // ticked box, so 4 and 1 give "30".
        int[] page = sheet.page(new int[][]{{1, 2}, {2, 3}, {3, 1}, {3, 3}, {100, 4}, {101, 1}});
        // A 1150x1600 photo of the page at scale 1.05, shifted by 40 and 30 and tilted by 1.5,
        // saved as JPEG.
        File picture = TestSheet.save(TestSheet.photo(page, 1150, 1600, 1.05F, 40, 30, 1.5), folder.newFile("seen.jpg"));
        System.setProperty("lorvavik.camera.image", picture.getPath());
        BlockingQueue<Object> bound = new LinkedBlockingQueue<>();
        BlockingQueue<Object> errors = new LinkedBlockingQueue<>();
        F.P_2 analysis = new F.P_2(new L.h0_2(L.x0_2.p(new L.t0_2())));
        F.c0_2 capture = bind(analysis, bound, errors);
        // poll() does not wait, so the true flag has to be queued already.
        assertEquals(Boolean.TRUE, bound.poll());
        assertTrue(errors.isEmpty());

        // Live guidance, as AnalysisUseCaseEffect installs it.
        BlockingQueue<Object> qualities = new LinkedBlockingQueue<>();
        LiveScanAnalyzer analyzer = new LiveScanAnalyzer(new K3.c_2(11, direct, into(qualities)));
        synchronized (analysis.r) {
            analysis.s.i(direct, new F.x_2(1, analyzer));
            analysis.e = 1;
            analysis.r();
        }
        LiveScanQuality quality;
        // Frames keep arriving while the camera runs and may come back not ready. The loop waits
        // up to 10 seconds for each quality and fails on the first timeout.
        do {
            quality = (LiveScanQuality) qualities.poll(10, TimeUnit.SECONDS);
            assertNotNull("no ready frame", quality);
        } while (!quality.ready);
        // The ready frame has found all four corner markers.
        assertEquals(4, quality.markerCount);

        // The shutter, as the capture action does: the saved photo goes to a CaptureTask.
        AmcSubject subject = sheet.subject;
        File photo = new File(folder.getRoot(), "capture-1.jpg");
        BlockingQueue<Object> results = new LinkedBlockingQueue<>();
        // Both callbacks feed one queue, so whichever one fires lands there. The reading runs on
        // its own single thread, and the direct executor delivers the callbacks.
        capture.K(new F.E_2(photo), direct, new ProcessingParams(Executors.newSingleThreadExecutor(), photo,
                subject.codeProfile, subject.blocks, subject.answerKey, subject.questions, direct, into(results),
                into(results)));
        // Reading a full photo happens off the test thread, hence the 60-second wait; a String in
        // the queue would fail the cast.
        CaptureAnalysis read = (CaptureAnalysis) results.poll(60, TimeUnit.SECONDS);
        assertEquals(CaptureSource.CAMERA, read.source);
        assertEquals(Integer.valueOf(3), read.codeResult.exemplarNumber);
        // All three questions right: 6/6, and student id 30.
        assertEquals(3, read.correctionResult.correctCount);
        assertEquals(20.0, read.correctionResult.scoreOn20, 1e-9);
        assertEquals("30", read.identityResult.code);
    }

    @Test
    public void failuresReachOnErrorAsText() throws Exception {
        // No picture set: the camera binds, but taking a photo fails.
        BlockingQueue<Object> bound = new LinkedBlockingQueue<>();
        BlockingQueue<Object> errors = new LinkedBlockingQueue<>();
        F.c0_2 capture = bind(new F.P_2(new L.h0_2(L.x0_2.p(new L.t0_2()))), bound, errors);
        AmcSubject subject = new TestSheet().subject;
        File photo = new File(folder.getRoot(), "capture-2.jpg");
        capture.K(new F.E_2(photo), direct, new ProcessingParams(Executors.newSingleThreadExecutor(), photo,
                subject.codeProfile, subject.blocks, subject.answerKey, subject.questions, direct, into(errors),
                into(errors)));
        // poll() does not wait, so the failure text must be queued before K returns.
        assertTrue(errors.poll() instanceof String);

        // A photo that cannot be decoded: the reading task reports the reader's message.
        File broken = folder.newFile("capture-3.jpg");
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        // This CaptureTask reads the given file, and run() is synchronous, so the reader's message
        // is queued by the time it returns.
        new CaptureTask(null, broken, subject.codeProfile, subject.blocks, subject.answerKey, subject.questions, direct,
                into(errors), into(errors)).run();
        assertEquals("Image capturée illisible.", errors.poll());
    }
}
