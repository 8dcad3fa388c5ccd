package ru.lorlavel.app.ui.hookah

import java.util.Comparator

import ru.lorlavel.app.data.model.HookahCategory
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.HookahProductTag
import ru.lorlavel.app.data.model.HookahShelfItem

/**
 * Универсальный компаратор списков кальянной.
 *
 * @param kind тип сортировки: 0=товары в наличии первыми, 1=категории по порядку, 2=позиции полки по id,
 * 3=теги по имени; любое другое значение — категории по порядку
 */
class HookahSortComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = when (kind) {
        // false sorts before true, so products with quantity above zero come first. Any other
        // element type throws ClassCastException.
        0 -> compareValues((o1 as HookahProduct).quantity <= 0, (o2 as HookahProduct).quantity <= 0)
        // A null order becomes Int.MAX_VALUE, so unordered categories go last and tie with one
        // whose order is MAX_VALUE.
        1 -> compareValues((o1 as HookahCategory).order ?: Int.MAX_VALUE, (o2 as HookahCategory).order ?: Int.MAX_VALUE)
        2 -> compareValues((o1 as HookahShelfItem).id, (o2 as HookahShelfItem).id)
        // Lowercasing makes "Mint" and "mint" compare equal.
        3 -> compareValues((o1 as HookahProductTag).name.lowercase(), (o2 as HookahProductTag).name.lowercase())
        else -> compareValues((o1 as HookahCategory).order ?: Int.MAX_VALUE, (o2 as HookahCategory).order ?: Int.MAX_VALUE)
    }
}
