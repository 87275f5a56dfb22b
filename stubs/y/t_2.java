/* Stand-in for an obfuscated library name: androidx.camera.camera2.pipe.CameraPipe.CameraInteropConfig (stream,
   session and process configurations), built by TaskRunner's default branch (library code). */
package y;

public final class t_2 {
    public final v.j_2 streamConfig;
    public final b3.c_2 sessionConfig;
    public final B.g_2 processConfig;

    public t_2(v.j_2 streamConfig, b3.c_2 sessionConfig, B.g_2 processConfig) {
        this.streamConfig = streamConfig;
        this.sessionConfig = sessionConfig;
        this.processConfig = processConfig;
    }
}
