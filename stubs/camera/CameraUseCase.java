/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: androidx.camera.core.UseCase,
   the common part of preview, image capture and image analysis: its target rotation and whether it is bound to the
   camera. */
package camera;

public abstract class CameraUseCase {
    public volatile int targetRotation;
    public volatile boolean bound;

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /** Called by the camera provider when the use case is bound to or unbound from the camera. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
