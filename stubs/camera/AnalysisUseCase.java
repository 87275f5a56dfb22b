/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name:
   androidx.camera.core.ImageAnalysis (its working part is the F.P_2 stand-in). */
package camera;

public abstract class AnalysisUseCase extends CameraUseCase {
}
