package ru.lorlavel.app.data.model

/**
 * table and print are required; the three lists may be null, not only empty.
 */
data class StaffOrderScreen(
    val table: StaffOrderTable,
    val print: StaffOrderPrint,
    val sections: List<StaffSection>? = null,
    val frequent: List<String>? = null,
    val repeat: List<StaffRepeat>? = null,
) {
    /** Every item of every section, in menu order. */
    val items: List<StaffItem> get() = sections.orEmpty().flatMap { it.items.orEmpty() }
}
