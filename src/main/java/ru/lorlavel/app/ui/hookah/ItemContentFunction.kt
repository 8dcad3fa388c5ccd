package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** A lazy list's row content by position, as the pack scanner's log rows ([ShelfItemSlot]) draw it. */
interface ItemContentFunction {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int)
}
