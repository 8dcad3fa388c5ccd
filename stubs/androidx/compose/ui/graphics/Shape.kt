// Part of the Compose stand-in: Shape and RectangleShape (nothing is drawn; a shape only names itself).
package androidx.compose.ui.graphics

/** The outline of a background, border or clip. */
interface Shape

object RectangleShape : Shape {
    override fun toString() = "RectangleShape"
}
