/* Stand-in for an obfuscated library name: camera2-pipe's camera app component (androidx.camera.camera2.pipe
   .integration; class unclear), built from its configuration by TaskRunner kind 12 (library code). The camera is a
   stand-in here (standin.camera.CameraDevice), so that code is not reached. */
package u;

public final class a_2 {
    public final A.a_2 config;

    public a_2(A.a_2 config) {
        this.config = config;
    }
}
