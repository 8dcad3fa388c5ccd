// Part of the Compose stand-in: RoundedCornerShape (the class O.d_2) and CircleShape.
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

typealias RoundedCornerShape = O.d_2

fun RoundedCornerShape(size: Dp): RoundedCornerShape = O.e_2.b(size)

fun RoundedCornerShape(percent: Int): RoundedCornerShape = if (percent == 50) O.e_2.a else O.d_2("$percent%")

val CircleShape: RoundedCornerShape get() = O.e_2.a
