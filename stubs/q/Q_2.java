/* Stand-in for an obfuscated library name: a camera2-pipe type (androidx.camera.camera2.pipe; class unclear) whose a
   the library code kept in DeleteCopyTask's default branch calls. The camera is a stand-in here, so nothing makes
   one. */
package q;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class Q_2 {
    /* a (field) = the camera's metadata, read by an R8-merged lambda (app.review.MultiAction kind 20). */
    public y.r_2 a;

    public abstract Object a(P_2 config, ArrayList first, LinkedHashMap byKey, List list, ArrayList second);
}
