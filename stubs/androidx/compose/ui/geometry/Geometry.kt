// Part of the Compose stand-in: the real geometry names, the same classes as the minified a0.* ones.
package androidx.compose.ui.geometry

import a0.packFloats

typealias Offset = a0.c_2
typealias Size = a0.f
typealias CornerRadius = a0.a_2
typealias Rect = a0.d_2
typealias RoundRect = a0.e_2

fun Offset(x: Float, y: Float): Offset = a0.c_2(packFloats(x, y))
fun Size(width: Float, height: Float): Size = a0.f(packFloats(width, height))
fun CornerRadius(x: Float, y: Float = x): CornerRadius = a0.a_2(packFloats(x, y))
fun Rect(offset: Offset, size: Size): Rect = a0.d_2(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
