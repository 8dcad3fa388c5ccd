/*
 * Supplies the content lambda for a button label, with one instance per label kind. Each kind
 * passes a Russian/English text pair to r5.b and hands the result to W7.b along with the current
 * composer. The companion object holds four shared instances, and any kind other than 0, 1 or 2
 * falls to the last branch.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.W7
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.r5

// Text content of a button; kind selects the label.
class ButtonLabelContent(
    val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    /**
     * Invoked with the row scope, the composer and the change flags; the scope itself is never
     * read.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips emitting only when bit 4 of changed is set, bit 0 is clear and the
                // composer reports it may skip. For example, changed = 16 can skip, while 17
                // always emits.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    W7.b(
                        r5.b("Применить", "Apply"), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    W7.b(
                        r5.b("Обновить", "Refresh"), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    W7.b(
                        r5.b("Повторить", "Retry"), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                // Kind 3 and every unlisted kind land here. Unlike the other branches, it passes
                // V6.b(13) as the fourth argument, with its own flag values 3072 and 131062.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    W7.b(
                        r5.b("Все", "All"), null, 0L, V6.b(13), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val APPLY = ButtonLabelContent(0)

        @JvmField
        val REFRESH = ButtonLabelContent(1)

        @JvmField
        val RETRY = ButtonLabelContent(2)

        /**
         * ALL relies on the else branch, since 3 has no case of its own.
         */
        @JvmField
        val ALL = ButtonLabelContent(3)
    }
}
