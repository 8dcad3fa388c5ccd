package ru.lorlavel.app.ui.management

/** The kinds of shape in the floor intro's layout ([GaugeLayout]), in their drawing order. */
enum class NodeShape { BAR, ROUND, SQUARE, LONG }
