/* Stand-in for an R8-merged lambda class next to CameraX (a device: see standin.camera.CameraDevice), chosen by kind.
   Kind 13, posted on the preview view: the capture and analysis use cases take the view's display rotation as their
   target rotation. */
package camerainternal;

import android.view.Display;

public final class BindRunnable implements Runnable {
    private final cameraview.PreviewView view;
    private final camera.CameraBinding capture;
    private final camera.AnalysisUseCase analysis;
    private final int kind;

    public BindRunnable(cameraview.PreviewView view, camera.CameraBinding capture, camera.AnalysisUseCase analysis,
            int kind) {
        this.view = view;
        this.capture = capture;
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 13) {
            throw new UnsupportedOperationException("BindRunnable kind " + kind);
        }
        Display display = view.getDisplay();
        int rotation = display != null ? display.getRotation() : 0;
        capture.setTargetRotation(rotation);
        analysis.setTargetRotation(rotation);
    }
}
