/*
 * Renders one of twelve fixed blocks of floor-screen UI, chosen by the switchId given at
 * construction, and the companion object keeps one shared instance for each id from 0 to 11 so
 * callers can pass those instances as composable content. Each call switches on switchId. Ids 1, 2
 * and 10 emit one plain Text label. Ids 5 to 7 emit short status lines. Id 3 draws an icon beside
 * a message and id 4 a centred progress spinner. Ids 0, 8 and 9 hand off to C5.g, x5.b and x5.h.
 * Every string shown goes through r5.b as a Russian text paired with its English counterpart.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.mlkit_vision_barcode.C5
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import app.theme.ThemeColors

/** Composable content blocks of the floor screens, selected by [switchId]. */
internal class FloorContentLambda2(val switchId: Int) {

    /**
     * The block drawn depends only on switchId, which is fixed at construction, so each shared
     * instance always draws the same block.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (switchId) {
            0 -> {
                // Id 0 passes a title and a subtitle pair to C5.g, and each of them has already
                // gone through r5.b.
                C5.g(
                    r5.b("Частые", "Frequent"),
                    r5.b("топ продаж точки", "venue best sellers"),
                )
            }
            1 -> {

                run {
                    Text(r5.b("Повторить", "Retry"))

                }
            }
            2 -> {

                run {
                    Text(r5.b("Закрыть", "Close"))

                }
            }
            3 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no content description, only the text beside the icon is announced, and
                    // the row's vertical centring lines up the 20 dp icon with the text.
                    Icon(l5.d(), null, modifier = Modifier.size(20.dp), tint = ThemeColors.darkBg)
                    Text(r5.b("За этим столом никто не ждёт", "Nobody is waiting at this table"), fontSize = V6.b(15), fontWeight = FontWeight.Medium)
                }
            }
            4 -> {
                // The fillMaxWidth call together with centre alignment keeps the 24 dp spinner
                // centred across the full width, with 16 dp of padding around it.
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = ThemeColors.getAccent(), strokeWidth = 2.dp)
                }
            }
            5 -> {

                run {
                    // Ids 5, 6 and 7 share the size from V6.b(13) and differ only in message and
                    // colour, and id 6 alone uses the warning colour.
                    Text(r5.b("История появится после обновления сервера точки.", "History will appear after the venue server is updated."), color = ThemeColors.getTextSecondary(), fontSize = V6.b(13))

                }
            }
            6 -> {

                run {
                    Text(r5.b("Историю не удалось загрузить. Проверьте связь.", "Unable to load history. Check your connection."), color = ThemeColors.warning, fontSize = V6.b(13))

                }
            }
            7 -> {

                run {
                    Text(r5.b("За эту смену вызовов и заявок не было.", "No calls or requests this shift."), color = ThemeColors.getTextSecondary(), fontSize = V6.b(13))

                }
            }
            // Id 8 passes null and the shared FloorItemLambdas.toolbarLambda0 to x5.b.
            8 -> { x5.b(null, FloorItemLambdas.toolbarLambda0) }
            9 -> { x5.h(r5.b("История стола за смену", "Table history this shift")) }
            10 -> {

                run {
                    Text(r5.b("Отмена", "Cancel"))

                }
            }
            else -> {

                run {
                    // This branch is reached for id 11 and for any id not matched above, so an
                    // argument outside 0..10 draws this heading.
                    Text(r5.b("История вызовов за смену", "Shift call history"), color = ThemeColors.getTextPrimary(), fontSize = V6.b(20), fontWeight = FontWeight.SemiBold)

                }
            }
        }
    }

    /**
     * Each instance is created once with the class, and JvmField exposes it to Java callers as a
     * plain static field.
     */
    internal companion object {

        @JvmField
        val FrequentHeader: FloorContentLambda2 = FloorContentLambda2(0)

        @JvmField
        val RetryButton: FloorContentLambda2 = FloorContentLambda2(1)

        @JvmField
        val CloseButton: FloorContentLambda2 = FloorContentLambda2(2)

        @JvmField
        val FloorCard: FloorContentLambda2 = FloorContentLambda2(3)

        @JvmField
        val Divider: FloorContentLambda2 = FloorContentLambda2(4)

        @JvmField
        val HistoryPlaceholder: FloorContentLambda2 = FloorContentLambda2(5)

        @JvmField
        val HistoryErrorText: FloorContentLambda2 = FloorContentLambda2(6)

        @JvmField
        val NoCallsText: FloorContentLambda2 = FloorContentLambda2(7)

        @JvmField
        val IndicatorItem: FloorContentLambda2 = FloorContentLambda2(8)

        @JvmField
        val TableHistoryHeader: FloorContentLambda2 = FloorContentLambda2(9)

        @JvmField
        val CancelButton: FloorContentLambda2 = FloorContentLambda2(10)

        @JvmField
        val ShiftCallHistoryHeader: FloorContentLambda2 = FloorContentLambda2(11)
    }
}
