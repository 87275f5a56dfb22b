/* Stand-in for an obfuscated library name: a camera2-pipe camera-device watcher (class unclear) whose i is the
   android.hardware.camera2.CameraManager it registers with. The camera is a stand-in here, so the app never makes
   one. */
package z;

public abstract class b0_2 {
    public android.hardware.camera2.CameraManager i;
}
