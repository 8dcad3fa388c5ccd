// Part of the Compose stand-in: material3 Icon (minified O3_2.a), recording an "icon" node with the image's name.
@file:JvmName("IconKt")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScreenNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.s_2

/** Shows [imageVector]: an "icon" node whose `name` is the vector's name ("Filled.Close"), with [contentDescription]. */
fun Icon(imageVector: f, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = UNSPECIFIED) {
    emitIcon(currentComposer, imageVector, contentDescription, modifier)
}

internal fun emitIcon(composer: Composer, imageVector: f?, contentDescription: String?, modifier: Modifier) {
    composer.emitNode("icon", modifier, mapOf("name" to imageVector?.name, ScreenNode.CONTENT_DESCRIPTION to contentDescription))
}

/** Minified Icon. */
object O3_2 {
    /**
     * Icon(ImageVector): (imageVector, contentDescription, modifier, tint, composer, changed,
     * default); bit 2 marks the modifier a placeholder. Lowered Kotlin hands over the image from
     * a nullable cache field it has just filled, hence `f?`.
     */
    @JvmStatic
    fun a(imageVector: f?, contentDescription: String?, modifier: s_2?, tint: Long, composer: Composer, changed: Int, default: Int) {
        emitIcon(composer, imageVector, contentDescription, default.arg(2, modifier, null) ?: Modifier)
    }
}
