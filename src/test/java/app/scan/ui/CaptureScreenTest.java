/*
 * Runs ImportScreens.CaptureScreen inside a Robolectric ComponentActivity with native graphics.
 * CameraDevice is pointed, through a system property, at a JPEG made from a TestSheet page. Before
 * each test the page is rendered, passed through TestSheet.photo and saved to a temporary file.
 * After each test the activity is torn down, the torch is turned off and the property is cleared.
 * open() grants or denies the camera permission and installs the screen with callbacks that append
 * errors and analyses to lists, which the tests poll with a timed await that idles the main
 * looper.
 */
package app.scan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import amc.reader.CaptureAnalysis;
import amc.reader.CaptureSource;
import amc.reader.TestSheet;
import app.manifest.AmcSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.camera.CameraDevice;
import standin.compose.ComposeHost;
import standin.compose.ComposeViews;

/**
 * The SCAN screen (ImportScreens.CaptureScreen) in an activity, the camera stand-in seeing a
 * photographed synthetic sheet: the live guidance follows the frames, the shutter reads the
 * photo, the flash toggle lights the torch, and a refused camera permission is reported.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureScreenTest {
    /**
     * The rule deletes seen.jpg and its folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final TestSheet sheet = new TestSheet();
    /**
     * captured and errors are filled only by the screen's callbacks, so an empty list means the
     * callback never ran.
     */
    private final List<Object> captured = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    private ActivityController<ComponentActivity> controller;
    private ComposeHost host;

    @Before
    public void seeTheSheet() throws Exception {
        int[] page = sheet.page(new int[][]{{1, 2}, {2, 3}, {3, 1}, {3, 3}, {100, 4}, {101, 1}});
        File picture = TestSheet.save(TestSheet.photo(page, 1150, 1600, 1.05F, 40, 30, 1.5), folder.newFile("seen.jpg"));
        // The picture's path is set before any test opens the screen, so the camera reads this
        // file from the first frame.
        System.setProperty(CameraDevice.PROPERTY, picture.getPath());
    }

    @After
    public void stopCamera() {
        // controller is null when a test failed before open().
        if (controller != null) {
            // The activity is wound down in lifecycle order: pause, then stop, then destroy.
            controller.pause().stop().destroy();
        }
        // setTorch is called on the class, so the torch is reset here to stop one test's flash
        // state from reaching the next.
        CameraDevice.setTorch(false);
        System.clearProperty(CameraDevice.PROPERTY);
    }

    private void open(boolean cameraGranted) {
        // setup() brings the activity to the resumed state before the permission is set and the
        // content is installed.
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        // The permission is fixed on the application's shadow before setContent, so the screen
        // sees it on its first check.
        if (cameraGranted) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        }
        AmcSubject subject = sheet.subject;
        host = ComposeHost.setContent(activity, (x3.e_2) (composer, changed) -> {
            // The error callback appends to errors and the analysis callback appends to captured.
            // The remaining callbacks do nothing.
            ImportScreens.CaptureScreen(() -> kotlin.Unit.INSTANCE, subject, false, 1, 1, error -> {
                errors.add(error);
                return kotlin.Unit.INSTANCE;
            }, analysis -> {
                captured.add(analysis);
                return kotlin.Unit.INSTANCE;
            }, () -> kotlin.Unit.INSTANCE, false, false, () -> kotlin.Unit.INSTANCE, (I0.o_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    private View shown() {
        return host.view();
    }

    /**
     * Idles the main looper every 30 ms. After 60 s it fails, giving the view's description so the
     * message shows what was on screen.
     */
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited for " + what + "; shown:\n" + ComposeViews.describe(shown()), System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    @Test
    public void liveGuidanceGetsReadyAndTheShutterReadsTheCopy() throws Exception {
        open(true);
        // The title is shown at once, before any frame has been analysed.
        assertNotNull(ComposeViews.find(shown(), "Scanner la copie"));
        // The ready text comes from analysing live frames. The marker-count and sharpness texts
        // are checked only after it appears.
        await("the page ready", () -> ComposeViews.find(shown(), "Pr\u00eat \u00e0 capturer") != null);
        assertNotNull(ComposeViews.find(shown(), "4 rep\u00e8res d\u00e9tect\u00e9s"));
        assertNotNull(ComposeViews.find(shown(), "Image nette"));

        // click returns false when the label is not found, and the view's description is the
        // failure message.
        assertTrue(ComposeViews.describe(shown()), ComposeViews.click(shown(), "Capturer maintenant"));
        await("the photo read", () -> !captured.isEmpty());
        CaptureAnalysis read = (CaptureAnalysis) captured.get(0);
        // The analysis is marked as coming from the camera, and its code, correction and identity
        // results must match the rendered page.
        assertEquals(CaptureSource.CAMERA, read.source);
        assertEquals(Integer.valueOf(3), read.codeResult.exemplarNumber);
        assertEquals(3, read.correctionResult.correctCount);
        assertEquals(20.0, read.correctionResult.scoreOn20, 1e-9);
        assertEquals("30", read.identityResult.code);
        // A successful capture reports no error.
        assertTrue(errors.isEmpty());
    }

    @Test
    public void theFlashToggleLightsTheTorch() throws Exception {
        open(true);
        // The toggle is waited for because it appears only once the camera is running.
        await("the flash toggle", () -> ComposeViews.find(shown(), "Activer le flash") != null);
        assertTrue(ComposeViews.click(shown(), "Activer le flash"));
        // The torch state comes from the camera class, and the label then switches to the turn-off
        // action.
        await("the torch on", CameraDevice::torch);
        await("the toggle to turn it off", () -> ComposeViews.find(shown(), "D\u00e9sactiver le flash") != null);
    }

    @Test
    public void aRefusedCameraPermissionIsReported() throws Exception {
        open(false);
        // Idling lets the screen issue its permission request, which the shadow records.
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                shadowOf(controller.get()).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The request is answered with a denial using the recorded request code.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        await("the error", () -> !errors.isEmpty());
        // A denial is reported through the error callback with this text.
        assertEquals("L\u2019autorisation cam\u00e9ra est n\u00e9cessaire pour scanner une copie.", errors.get(0));
        // Nothing is captured after a denial.
        assertTrue(captured.isEmpty());
    }
}
