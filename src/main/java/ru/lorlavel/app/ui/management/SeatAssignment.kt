/*
 * Plain holder that ties a shape and an anchor to a seat list and a value.
 */
package ru.lorlavel.app.ui.management

import a0.d_2

class SeatAssignment(
    @JvmField val kind: NodeShape,
    @JvmField val anchor: d_2,
    val seats: List<Any?>,
    val value: Double,
)
