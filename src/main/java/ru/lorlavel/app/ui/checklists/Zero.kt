package ru.lorlavel.app.ui.checklists

/** The checklist screens' zero constant, read by the shared callbacks. */
object Zero {
    const val value = 0
}
