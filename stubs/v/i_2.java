/* Stand-in for an obfuscated library name: a camera2-pipe graph builder (androidx.camera.camera2.pipe; class unclear)
   whose a builds the camera graph for an operating mode (TaskDispatcher's default branch, library code kept in a
   project class). The camera is a stand-in here, so the app never makes one. */
package v;

import java.util.Map;

public interface i_2 {
    Object a(int operatingMode, L.K0_2 customMode, boolean flag, q.A_2 config, Object extra, Map first, Map second);
}
