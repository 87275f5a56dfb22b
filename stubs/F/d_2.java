/* Stand-in for an obfuscated library name: a camera error (CameraX / camera2-pipe; class unclear) whose g is its
   reason code. The camera is a stand-in here, so the app never makes one. */
package F;

public class d_2 extends Exception {
    public final int g;

    public d_2(int reason, String message) {
        super(message);
        this.g = reason;
    }
}
