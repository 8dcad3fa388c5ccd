/*
 * Gathers many unrelated one-argument functions in one class, with kind choosing the branch. Most
 * branches cast the argument and return an id, a name or a string key built from ids, some return
 * a Boolean test, and the rest draw on a DrawScope or act on androidx.navigation objects and
 * return Unit. The argument must have the type that the chosen branch casts to, or the cast throws
 * ClassCastException. Every kind outside 0 to 28 falls to the last branch.
 */
package ru.lorlavel.app.ui.hookah

import android.os.SystemClock
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.google.android.gms.internal.mlkit_vision_barcode.S5
import com.google.android.gms.internal.mlkit_vision_common.C2_2
import ru.lorlavel.app.data.model.Conversation
import ru.lorlavel.app.data.model.ConversationParticipant
import ru.lorlavel.app.data.model.GLGroup
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.data.model.GLPlace
import ru.lorlavel.app.data.model.GLProduct
import ru.lorlavel.app.data.model.GLReportRow
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.Message
import ru.lorlavel.app.data.model.MessengerUser
import ru.lorlavel.app.data.model.ScheduledMessage
import ru.lorlavel.app.ui.management.LongPair
import ru.lorlavel.app.ui.management.RowDraft
import ru.lorlavel.app.ui.messenger.DateDivider
import ru.lorlavel.app.ui.messenger.MentionCandidate
import ru.lorlavel.app.ui.messenger.MessageItem
import ru.lorlavel.app.ui.messenger.MessengerUiItem
import app.theme.ThemeColors

/**
 * Shared single-argument lambdas (list keys, filters, draw and navigation builders), selected by [kind].
 */
class HookahMappingFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The key changes whenever status or statusAt changes; for example id 7, status ready and
        // statusAt 100 give "7:ready:100".
        0 -> {
            val item = p1 as HookahShelfItem
            "${item.id}:${item.status}:${item.statusAt}"
        }
        1 -> (p1 as HookahShelfItem).id
        2 -> S5.d(p1 as String) != null
        3 -> (p1 as HookahShelfItem).name
        4 -> (p1 as HookahShelfItem).name
        5 -> (p1 as HookahShelfFlavor).flavorId
        // Joining kind and refId keeps drafts with the same refId but a different kind on separate
        // keys.
        6 -> "${(p1 as RowDraft).kind}-${p1.refId}"
        7 -> "catalog-group-${(p1 as GLGroup).id}"
        8 -> (p1 as GLPlace).name
        9 -> "catalog-product-${(p1 as GLProduct).id}"
        10 -> (p1 as GLProduct).id
        // A row is identified by goListId and date together, for example "3-2024" style pairs
        // joined by a dash.
        11 -> "${(p1 as GLReportRow).goListId}-${p1.date}"
        12 -> (p1 as GLPeriodList).id
        13 -> "period-setup-${(p1 as GLList).id}"
        14 -> "group-${(p1 as GLGroup).id}"
        // True once more than 900 ms of elapsedRealtime have passed since end; now 5000 and end
        // 4000 give 1000 > 900, so true, while a gap of exactly 900 gives false.
        15 -> (SystemClock.elapsedRealtime() - (p1 as LongPair).end) > 900L
        16 -> (p1 as MessengerUser).id
        17 -> (p1 as ConversationParticipant).id
        18 -> "c-${(p1 as Conversation).id}"
        19 -> (p1 as Message).id
        // The D- and M- prefixes keep divider keys and message keys apart even when a divider key
        // equals a message id.
        20 -> when (val item = p1 as MessengerUiItem) {
            is DateDivider -> "D-${item.key}"
            is MessageItem -> "M-${item.message.id}"
        }
        21 -> (p1 as Pair<*, *>).first as MentionCandidate
        22 -> {
            val scope = p1 as DrawScope
            // Draws a vertical line from the top to the full height of the scope, with a stroke
            // width of density × 2.5, for example 7.5 px at density 3.
            scope.drawLine(
                color = ThemeColors.lineColor,
                start = C2_2.a(0.0f, 0.0f),
                end = C2_2.a(0.0f, scope.size.height),
                strokeWidth = scope.density * 2.5f,
            )
            Unit
        }
        // Kinds 23 and 24 only check the argument type and return Unit, with no other effect.
        23 -> {
            p1 as DrawScope
            Unit
        }
        24 -> {
            p1 as String
            Unit
        }
        25 -> (p1 as MessengerUser).id
        26 -> (p1 as ScheduledMessage).id
        27 -> {
            (p1 as androidx.navigation.d0_2).b = true
            Unit
        }
        28 -> {
            (p1 as androidx.navigation.d0_2).b = true
            Unit
        }
        else -> {
            val builder = p1 as androidx.navigation.h_2
            val type = androidx.navigation.l0.b
            builder.a.c = type
            builder.a(-1)
            Unit
        }
    }

}
