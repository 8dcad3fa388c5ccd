package ru.lorlavel.app.ui.messenger

/** The messenger's card and avatar tones; [gradientFor] paints each. */
enum class BubbleStyle { Amber, Purple, Green, Blue, Teal, Red, Slate }
