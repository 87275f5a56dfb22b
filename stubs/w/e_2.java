/* Stand-in for an obfuscated library name: a CameraX camera2 config helper (class unclear) whose a is the use-case
   option key of the camera2 stream use case (an L.h_2 Config.Option). */
package w;

public final class e_2 {
    private e_2() {
    }

    public static final L.h_2 a = new L.h_2("camera2.cameraCaptureSession.streamUseCase");
}
