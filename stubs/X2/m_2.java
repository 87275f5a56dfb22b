/* Stand-in for Compose (androidx.compose.ui.graphics.vector.PathBuilder, its methods renamed): records the path
   commands in b: b close, c curveTo, d curveToRelative, e horizontalLineTo, f horizontalLineToRelative, g lineTo,
   h lineToRelative, i moveTo, j reflectiveCurveTo, k reflectiveCurveToRelative, l verticalLineTo,
   m verticalLineToRelative. */
package X2;

import java.util.ArrayList;

import standin.compose.PathNode;

public final class m_2 {
    public final ArrayList<Object> b;

    public m_2(int capacityKind) {
        b = new ArrayList<>(capacityKind == 4 ? 32 : 9);
    }

    private void add(String command, float... values) {
        b.add(new PathNode(command, values));
    }

    public void b() {
        b.add(h1.j_2.c);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("CurveTo", x1, y1, x2, y2, x3, y3);
    }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("RelativeCurveTo", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void e(float x) {
        add("HorizontalTo", x);
    }

    public void f(float dx) {
        add("RelativeHorizontalTo", dx);
    }

    public void g(float x, float y) {
        add("LineTo", x, y);
    }

    public void h(float dx, float dy) {
        add("RelativeLineTo", dx, dy);
    }

    public void i(float x, float y) {
        add("MoveTo", x, y);
    }

    public void j(float x1, float y1, float x2, float y2) {
        add("ReflectiveCurveTo", x1, y1, x2, y2);
    }

    public void k(float dx1, float dy1, float dx2, float dy2) {
        add("RelativeReflectiveCurveTo", dx1, dy1, dx2, dy2);
    }

    public void l(float y) {
        add("VerticalTo", y);
    }

    public void m(float dy) {
        add("RelativeVerticalTo", dy);
    }
}
