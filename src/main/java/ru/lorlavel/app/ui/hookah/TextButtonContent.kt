/*
 * Supplies the fixed text labels used inside row-shaped content. Each instance holds an index
 * fixed at construction, and the index picks one of six Russian and English string pairs passed
 * through r5.b. The pair chosen is shown with W7.b. Six shared instances are kept in the companion
 * object, so callers reuse them instead of building new ones.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.W7
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * index is never changed after construction, so every call of one instance draws the same label.
 */
class TextButtonContent(
    val index: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        itemIndex: Int,
    ) {
        when (index) {
            0 -> {
                // Each branch uses the same skip test: bit 0x10 set with bit 0x1 clear in
                // itemIndex, and C() returning true. For example, itemIndex 16 gives 16 and 0x11 =
                // 16, so drawing is skipped when C() allows it, while itemIndex 17 gives 17 and
                // the label is drawn.
                if ((itemIndex and 0x11) == 16 && (composer as s_2).C()) {
                    (composer as s_2).P()
                } else {
                    val text = r5.b("Сохранить", "Save")
                    W7.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return
            }
            1 -> {
                if ((itemIndex and 0x11) == 16 && (composer as s_2).C()) {
                    (composer as s_2).P()
                } else {
                    val text2 = r5.b("Готово", "Done")
                    W7.b(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return
            }
            2 -> {
                if ((itemIndex and 0x11) == 16 && (composer as s_2).C()) {
                    (composer as s_2).P()
                } else {
                    W7.b(r5.b("Что это?", "What is this?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return
            }
            3 -> {
                if ((itemIndex and 0x11) == 16 && (composer as s_2).C()) {
                    (composer as s_2).P()
                } else {
                    W7.b(r5.b("Отменить", "Undo"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return
            }
            4 -> {
                if ((itemIndex and 0x11) == 16 && (composer as s_2).C()) {
                    (composer as s_2).P()
                } else {
                    W7.b(r5.b("Закрыть", "Close"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return
            }
            else -> {
                if ((itemIndex and 0x11) == 16 && (composer as s_2).C()) {
                    (composer as s_2).P()
                } else {
                    // This branch is reached for index 5 and for any value outside 0 to 4, so
                    // SUGGEST_FLAVOR shares its label with every unexpected index.
                    val localized = r5.b("Нет в справочнике — добавить", "Suggest a missing flavor")
                    W7.b(localized, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return
            }
        }
    }

    companion object {
        @JvmField
        val SAVE = TextButtonContent(0)

        @JvmField
        val DONE = TextButtonContent(1)

        @JvmField
        val WHAT_IS_THIS = TextButtonContent(2)

        @JvmField
        val UNDO = TextButtonContent(3)

        @JvmField
        val CLOSE = TextButtonContent(4)

        @JvmField
        val SUGGEST_FLAVOR = TextButtonContent(5)
    }
}
