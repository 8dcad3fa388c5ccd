/*
 * Method c ignores scope, composer and changed, so this content emits nothing.
 */
package ru.lorlavel.app.widget

import androidx.compose.runtime.Composer
import androidx.glance.layout.q_2

object EmptyRowContent : c4.f<q_2, Composer, Int, Unit> {
    // Пустое содержимое строки
    override fun c(scope: q_2, composer: Composer, changed: Int) = Unit
}
