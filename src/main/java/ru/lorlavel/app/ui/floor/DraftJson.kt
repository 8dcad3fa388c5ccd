package ru.lorlavel.app.ui.floor

/** Черновик заказа: позиции и комментарий. */
data class DraftJson(val lines: List<Any?>, val comment: String)
