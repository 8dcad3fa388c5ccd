/*
 * Draws the body of one floor request card into the caller's ColumnScope. The title pair is chosen
 * from the request's source and status and handed to x5.d before anything else, so that call's
 * output sits above a rounded surface box. The box lists the request lines, then the total, an
 * optional notice about marked goods, and any failure or auto-skip reasons. The bottom area
 * depends on status: while it is "pushing" it shows a progress row, and otherwise it shows the
 * send button and the check-button menu. The caller owns the pendingMarks and confirmState flags,
 * which the buttons set, and onMarkChange(emptyList()) is the send path both buttons share.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_vision_barcode.L6
import com.google.android.gms.internal.mlkit_vision_barcode.q5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.android.gms.internal.mlkit_vision_barcode.x5
import com.google.android.gms.internal.mlkit_vision_barcode.z5
import app.theme.ThemeColors
import java.time.Instant
import ru.lorlavel.app.data.model.FloorRequest

// Body of a floor request card: header, lines, total, marking notice and POS actions.
@Composable
fun ColumnScope.FloorCardContent(
    state: FloorEntry,
    request: FloorRequest,
    timestamp: Instant,
    onClick: () -> Unit,
    showMarks: Boolean,
    canScan: Boolean,
    locked: Boolean,
    busy: Boolean,
    onMarkChange: (List<String>) -> Unit,
    pendingMarks: MutableState<Boolean>,
    confirmState: MutableState<Boolean>,
    sendState: MutableState<Boolean>,
) {
    // The first matching branch wins, so source beats status: a request with source "staff" and
    // status "accepted" still gets the staff title. Each pair holds the Russian text first and the
    // English text second.
    val titles =
        when {
            request.source =="staff" -> "Заказ сотрудника" to "Staff order"
            request.status =="accepted" -> "Уточняете у гостя" to "Clarifying with guest"
            else -> "Заявка из меню" to "Menu request"
        }
    // This call comes before the Column, so whatever it emits into the ColumnScope appears above
    // the lines box.
    x5.d(state, r5.b(titles.first, titles.second), timestamp, onClick)
    // Lines, comments, total, notices and actions all share this one rounded surface with 8dp gaps
    // between children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.surface)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each line gets one row, in list order. An empty lines list leaves only the comment,
        // total and notices.
        request.lines.forEach { line ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The 25dp minimum width keeps names aligned when quantities differ in width, for
                // example "1×" and "12×".
                Text(
                    text = "${line.qty}×",
                    color = ThemeColors.accent, fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.widthIn(min = 25.dp),
                )
                // With weight(1f) the name column takes all the width the quantity text leaves.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f, false) lets a long name shrink so z5.b() keeps room beside
                        // it, without pushing it to the far edge.
                        Text(
                            text = line.name, fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier.weight(1f, false),
                        )
                        // Only a literal true calls z5.b(), so both null and false skip it.
                        if (line.marked ==true) {
                            z5.b()
                        }
                    }
                    // Whitespace-only line comments are hidden the same way as null ones.
                    line.comment?.takeIf { it.isNotBlank() }?.let { comment ->
                        Text(
                            text = comment,
                            color = ThemeColors.muted, fontSize = 12.sp,
                        )
                    }
                }
            }
        }
        // The request-wide comment follows the same rule: null or blank shows nothing.
        request.comment?.takeIf { it.isNotBlank() }?.let { comment ->
            Text(
                text = comment,
                color = ThemeColors.muted, fontSize = 12.sp,
            )
        }
        HorizontalDivider(color = ThemeColors.border)
        // SpaceBetween pins the label to the left edge and the amount to the right.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = r5.b("Итого", "Total"),
                color = ThemeColors.muted, fontSize = 12.sp,
            )
            // request.total is passed as is to q5.a, and the returned text is shown in medium
            // weight.
            Text(
                text = q5.a(request.total),
                fontWeight = FontWeight.Medium, fontSize = 14.sp,
            )
        }
        // The notice needs showMarks and one of three statuses. A "pushing" request, for example,
        // never shows it, even when showMarks is true.
        if (showMarks && request.status in listOf("new", "failed", "accepted")) {
            // marksNeeded is used whenever it is non-null, even if it is 0. Only null falls back
            // to the sum, so marked lines with qty 2 and 1 give 3.
            val markQty = request.marksNeeded ?: request.markedLines.sumOf { it.qty }
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    imageVector = L6.b(),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = ThemeColors.warning,
                )
                // The branch test is the same canScan && locked check the send button uses, so the
                // notice matches the button's action. Both texts end with the count in
                // parentheses.
                Text(
                    text = if (canScan && locked) {
                        r5.b("Маркированные товары: отсканируйте марки", "Marked goods: scan the marks") + " ($markQty) — " + r5.b("без них касса их не возьмёт", "the POS won't take them without")
                    }
                    else {
                        r5.b("Маркированные товары: при пробитии на кассе отсканируйте марку на каждой штуке", "Marked goods: scan each item's mark when entering at the POS") + " ($markQty)"
                    },
                    color = ThemeColors.warning, fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
        // The failure reason shows whenever it is non-null, whatever the status.
        request.failReason?.let { reason ->
            Text(
                text = reason,
                color = ThemeColors.danger, fontSize = 12.sp,
            )
        }
        // The auto-skip reason is shown after a fixed prefix.
        request.autoSkip?.let { reason ->
            Text(
                text = r5.b("Не ушла сама: ", "Not sent automatically: ") + reason,
                color = ThemeColors.muted, fontSize = 12.sp,
            )
        }
        // While pushing, the action buttons are not composed at all, so neither send path can fire
        // again mid-push.
        if (request.status == "pushing") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.surface),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = r5.b("Пробивается в кассу…", "Sending to POS…"),
                    fontSize = 13.sp,
                )
            }
        }
        else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When scanning is required, this only raises the caller's pendingMarks flag and
                // sends nothing. Otherwise it sends at once with an empty marks list. It is
                // disabled while busy.
                Button(
                    onClick = {
                        if (canScan && locked) pendingMarks.value = true else onMarkChange(emptyList())
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(46.dp),
                    enabled = !busy,
                    shape = RoundedCornerShape(12.dp),
                ) {
                    // The label uses the same condition as onClick above, so change both together
                    // or the label will describe the wrong action.
                    Text(
                        text = if (canScan && locked) r5.b("Сканировать марки", "Scan marks") else r5.b("Пробить в кассу", "Send to POS"),
                        fontSize = 14.sp,
                    )
                }
                // Wrapping the button and the menu in one Box anchors the dropdown to the check
                // button.
                Box(contentAlignment = Alignment.Center) {
                    // Tapping only opens the menu by raising confirmState; the send happens from
                    // the menu item.
                    OutlinedIconButton(
                        onClick = { confirmState.value = true },
                        modifier = Modifier.size(46.dp),
                        enabled = !busy,
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = ThemeColors.accent,
                            modifier = Modifier.size(22.dp),
                        )
                    }
                    // Because confirmState is owned by the caller, the menu stays open across
                    // recompositions until it is dismissed or an item is picked.
                    DropdownMenu(
                        expanded = confirmState.value,
                        onDismissRequest = { confirmState.value = false },
                    ) {
                        // This closes the menu first, then makes the same empty-list onMarkChange
                        // call as the direct send. Unlike the main button, it does not check
                        // canScan or locked.
                        DropdownMenuItem(
                            text = { Text(r5.b("Подтвердить выдачу без Honest Mark", "Confirm issuance without Honest Mark")) },
                            onClick = {
                                confirmState.value = false
                                onMarkChange(emptyList())
                            },
                        )
                    }
                }
            }
        }
    }
}
