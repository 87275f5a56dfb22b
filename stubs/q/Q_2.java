/* Stand-in for an obfuscated library name: a camera2-pipe type (androidx.camera.camera2.pipe; class unclear) whose a
   the library code kept in DeleteCopyTask's default branch calls. The camera is a stand-in here, so nothing makes
   one. */
package q;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class Q_2 {
    public abstract Object a(P_2 config, ArrayList first, LinkedHashMap byKey, List list, ArrayList second);
}
