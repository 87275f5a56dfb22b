/* Stand-in for Compose (ImageVector.Builder): new(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
   tintColor, tintBlendMode, autoMirror, defaults); a is addPath(builder, pathData, fill), b is build. */
package h1;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private final String name;
    private final ArrayList<Object> paths = new ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(e_2 builder, List<?> pathData, Object fill) {
        builder.paths.add(new ArrayList<Object>(pathData));
    }

    public f_2 b() {
        return new f_2(name, new ArrayList<>(paths));
    }
}
