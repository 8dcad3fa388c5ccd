package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A lazy list's row content by position, as the pack scanner's log rows ([ShelfItemSlot]) draw it;
 * lowered callers (a composable lambda wrapping it) call it with their composer and flags.
 */
interface ItemContentFunction : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invoke(scope, index)
}
