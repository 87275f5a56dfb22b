/* Stand-in for a library name under a fake name: a CameraX camera2-pipe group of output stream candidates, of which
   the carried-in app/camera/capture code reads the candidates. */
package camera;

import java.util.List;

public final class StreamGroup {
    public final List candidates;

    public StreamGroup(List candidates) {
        this.candidates = candidates;
    }
}
