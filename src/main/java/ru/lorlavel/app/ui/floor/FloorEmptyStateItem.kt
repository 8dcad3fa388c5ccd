/*
 * Draws the lazy-list item shown when the queue is empty. It counts the tables flagged mine across
 * every zone of the overview and picks one of two hints from that count. It then hands the same
 * count, together with the handlers, mode and both state objects, to FloorTabBarContent for the
 * item's content.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.o5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import ru.lorlavel.app.data.model.FloorOverview

/**
 * Lazy-list item shown when nobody is waiting; the hint depends on how many tables the user holds.
 */
class FloorEmptyStateItem(
    val overview: FloorOverview,
    val handlers: FloorQueueSnapshot,
    val mode: Int,
    val state: androidx.compose.runtime.m0_2,
    val stateHolder: androidx.compose.runtime.j0_2,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed flags show no new input and the composer allows skipping, the whole
        // group is skipped and nothing is recomposed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tables from all zones are flattened before counting; for example, zones holding
            // [mine, not mine] and [mine] give 2.
            val myTables = overview.zones
                .flatMap { it.tables }
                .count { table -> table.mine }
            x5.c(
                o5.a(),
                r5.b("Сейчас никто не ждёт", "Nobody is waiting"),
                if (myTables > 0) {
                    r5.b("Ваших столов: ", "Your tables: ") + myTables + ". " +
                        r5.b("Новый вызов придёт пушем и появится здесь.",
                            "New calls will arrive as notifications and appear here.")
                } else {
                    r5.b("Возьмите столы — вызовы их гостей будут приходить вам первому.",
                        "Take tables to receive their guest calls first.")
                },
                androidx.compose.runtime.internal.d_2.c(
                    181267160,
                    FloorTabBarContent(handlers, mode, state, myTables, stateHolder),
                    composer,
                ),
                composer,
                3072,
                0,
            )
        }
    }
}
