// Part of the Compose stand-in: material-icons' Icons holder; each icon is a named placeholder ImageVector.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.x_2

/** The Material icon themes; `Icons.Default` is Filled. Icons are extension properties in `icons.<theme>`. */
object Icons {
    val Default = Filled

    object Filled
    object Outlined
    object Rounded
    object Sharp

    object AutoMirrored {
        object Filled
        object Outlined
    }
}

private val cache = HashMap<String, ImageVector>()

/**
 * The icon named [name] ("Filled.Check"), built once. Its art is a placeholder, one filled
 * square; an Icon node shows the name.
 */
fun materialIcon(name: String, autoMirror: Boolean = false): ImageVector = synchronized(cache) {
    cache.getOrPut(name) {
        val builder = e_2(name, autoMirror)
        e_2.a(builder, a1.i_2(1).moveTo(4f, 4f).horizontalLineTo(20f).verticalLineTo(20f).horizontalLineTo(4f).close().nodes, 0, SolidColor(x_2.b))
        builder.b()
    }
}
