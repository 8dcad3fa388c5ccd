// Part of the Compose stand-in: ImageVector (minified vector.f), its Builder (minified e_2), path nodes, DefaultFillType (C_2) and VectorPainter (F_2).
package androidx.compose.ui.graphics.vector

import a1.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** Real-name PathBuilder: the same class as the minified `a1.i_2`. */
typealias PathBuilder = i_2

/** One command of a path, as in SVG path data: [command] ('M', 'l', 'Z', ...) and its [args]. */
class PathNode(val command: Char, val args: FloatArray) {
    override fun toString() = command + args.joinToString(",") { if (it == it.toInt().toFloat()) it.toInt().toString() else it.toString() }
    override fun equals(other: Any?) = other is PathNode && other.command == command && other.args.contentEquals(args)
    override fun hashCode() = command.hashCode() * 31 + args.contentHashCode()
}

/** One filled path of an image vector. */
class VectorPath(val nodes: List<PathNode>, val fillType: Int, val fill: Brush?) {
    /** The path as SVG path data. */
    val pathData: String get() = nodes.joinToString(" ")
}

/**
 * Minified ImageVector: a named vector image. [name] is what an Icon node shows ("Filled.Check").
 * Every instance is an [ImageVector], so values pass for either name.
 */
open class f internal constructor(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val paths: List<VectorPath>,
    val tintColor: Color,
    val autoMirror: Boolean,
) {
    override fun toString() = name
}

/** Real-name ImageVector (Java names both); [Builder] builds one. */
class ImageVector internal constructor(
    name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float,
    paths: List<VectorPath>, tintColor: Color, autoMirror: Boolean,
) : f(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, autoMirror) {
    class Builder(
        name: String = "",
        defaultWidth: Dp,
        defaultHeight: Dp,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Color = androidx.compose.ui.graphics.x_2.j,
        tintBlendMode: Int = 5,
        autoMirror: Boolean = false,
    ) : e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, autoMirror)

    companion object
}

/** Minified ImageVector.Builder: Java builds it as `e_2(name, autoMirror)` (24dp on a 24 viewport). */
open class e_2(
    private val name: String,
    private val defaultWidth: Dp,
    private val defaultHeight: Dp,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Color,
    private val autoMirror: Boolean,
) {
    constructor(name: String, autoMirror: Boolean) : this(name, 24f, 24f, 24f, 24f, androidx.compose.ui.graphics.x_2.j, autoMirror)

    private val paths = ArrayList<VectorPath>()

    fun addPath(pathData: List<PathNode>, pathFillType: Int = C_2.a, name: String = "", fill: Brush? = null): e_2 {
        paths += VectorPath(pathData.toList(), pathFillType, fill)
        return this
    }

    /** Adds the path that [pathBuilder] draws. */
    fun path(fill: Brush? = null, pathFillType: Int = C_2.a, pathBuilder: PathBuilder.() -> Unit): e_2 =
        addPath(PathBuilder().apply(pathBuilder).nodes, pathFillType, "", fill)

    /** build(). */
    fun b(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList(), tintColor, autoMirror)

    fun build(): ImageVector = b()

    companion object {
        /** addPath(pathData, fillType, fill)$default. */
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fillType: Int, fill: Brush?): e_2 =
            builder.addPath(pathData.filterIsInstance<PathNode>(), fillType, "", fill)
    }
}

/** Minified path fill types: [a] = DefaultFillType (NonZero). */
object C_2 {
    @JvmField
    val a: Int = 0
}

/** Minified VectorPainter: paints an [f]. */
open class F_2(val image: f) : Painter() {
    override val description: String get() = image.name
}

typealias VectorPainter = F_2

/** The painter of [image], remembered while the image stays. */
@Composable
fun rememberVectorPainter(image: f): VectorPainter = remember(image) { F_2(image) }
