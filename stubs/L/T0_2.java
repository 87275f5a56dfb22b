/* Stand-in for an obfuscated library name: a CameraX use-case entry (androidx.camera.core.impl; class unclear) whose
   c.g is the camera2 stream use case it asks for. The camera stand-in never makes one. */
package L;

public abstract class T0_2 {
    public StreamSpec c;

    /* The part holding the stream use case (g). */
    public static class StreamSpec {
        public long g;
    }
}
