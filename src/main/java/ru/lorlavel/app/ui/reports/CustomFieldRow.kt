package ru.lorlavel.app.ui.reports

import java.util.UUID

/**
 * id defaults to a fresh UUID, so two rows with equal name and value are still unequal.
 */
data class CustomFieldRow(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val value: String = ""
) {
    /** The lowered default-arguments call: [defaults] bit 1 gives a fresh id, bit 2 an empty name; the value starts empty. */
    constructor(id: String?, name: String?, defaults: Int) :
        this(if (defaults and 1 != 0) UUID.randomUUID().toString() else id!!, if (defaults and 2 != 0) "" else name!!)
}
