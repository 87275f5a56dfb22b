/* Stand-in for Compose (androidx.compose.ui.graphics.vector: ImageVector, its Builder, path, PathBuilder) for the .kt
   files: an icon known by its name, its paths kept as recorded commands. */
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import standin.compose.PathNode

class ImageVector(val name: String, val paths: List<List<PathNode>>) {
    /**
     * The default size, viewport and autoMirror are dropped, while Compose's builder keeps them in
     * the built ImageVector.
     */
    class Builder(
        val name: String = "",
        defaultWidth: Dp,
        defaultHeight: Dp,
        viewportWidth: Float,
        viewportHeight: Float,
        autoMirror: Boolean = false,
    ) {
        internal val paths = ArrayList<List<PathNode>>()

        fun build(): ImageVector = ImageVector(name, ArrayList(paths))
    }
}

class PathBuilder {
    @JvmField
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) { nodes.add(PathNode("MoveTo", x, y)) }
    fun moveToRelative(dx: Float, dy: Float) { nodes.add(PathNode("RelativeMoveTo", dx, dy)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode("LineTo", x, y)) }
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode("RelativeLineTo", dx, dy)) }
    fun horizontalLineTo(x: Float) { nodes.add(PathNode("HorizontalTo", x)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(PathNode("RelativeHorizontalTo", dx)) }
    fun verticalLineToRelative(dy: Float) { nodes.add(PathNode("RelativeVerticalTo", dy)) }
    fun verticalLineTo(y: Float) { nodes.add(PathNode("VerticalTo", y)) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        nodes.add(PathNode("CurveTo", x1, y1, x2, y2, x3, y3))
    }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        nodes.add(PathNode("ReflectiveCurveTo", x1, y1, x2, y2))
    }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nodes.add(PathNode("RelativeReflectiveCurveTo", dx1, dy1, dx2, dy2))
    }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode("RelativeCurveTo", dx1, dy1, dx2, dy2, dx3, dy3))
    }
    fun close() { nodes.add(h1.j_2.c) }
}

/**
 * Fill is ignored and each path keeps only its commands, while Compose's path also records fill
 * and stroke.
 */
fun ImageVector.Builder.path(fill: SolidColor? = null, pathBuilder: PathBuilder.() -> Unit): ImageVector.Builder {
    val builder = PathBuilder()
    builder.pathBuilder()
    paths.add(builder.nodes)
    return this
}
