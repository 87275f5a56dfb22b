/* Stand-in for Compose (androidx.compose.ui.graphics.vector.ImageVector): an icon, shown by its name; the paths are
   kept. */
package h1;

import java.util.List;

public final class f_2 implements vector.ImageVector {
    public final String name;
    public final List<Object> paths;

    public f_2(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}
