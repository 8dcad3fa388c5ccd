package ru.lorlavel.app.data.model

/** Продавец из группы [GoListRow] с проданным количеством. */
data class GoListMember(
    val name: String = "",
    val soldQuantity: Double? = null,
) {
    /** Отформатированное проданное количество (null → ничего не показываем). */
    val soldText: String? get() = soldQuantity?.trimQuantity()
}
