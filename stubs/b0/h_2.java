/* Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider, obfuscated): b is the process-wide
   instance a merged lambda hands back. The camera stand-in's working provider is cameraprovider.CameraProviderHolder. */
package b0;

public final class h_2 extends cameraprovider.CameraProviderHolder {
    public static final h_2 b = new h_2();

    /* a = its provider implementation (CameraX's LifecycleCameraProviderImpl); this provider is itself the
       stand-in's working CameraProviderHolder. */
    public final d_2 a = new d_2();

    private h_2() {
    }
}
