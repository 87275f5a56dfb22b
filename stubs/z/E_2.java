/* Stand-in for an obfuscated library name: a camera2-pipe camera availability callback (class unclear), an
   android.hardware.camera2.CameraManager.AvailabilityCallback. The camera is a stand-in here, so the app never makes
   one. */
package z;

public abstract class E_2 extends android.hardware.camera2.CameraManager.AvailabilityCallback {
}
