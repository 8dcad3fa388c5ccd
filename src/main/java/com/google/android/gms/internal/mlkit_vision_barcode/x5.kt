package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import java.time.Duration
import java.time.Instant
import ru.lorlavel.app.ui.floor.FloorCardContent
import ru.lorlavel.app.ui.floor.FloorDecisionAction
import ru.lorlavel.app.ui.floor.FloorEntry

/** Floor cards: guest calls and requests, their header, sections and the empty/error state. */
object x5 {

    /** A label: [text] in [color]. */
    @JvmStatic
    fun f(text: String, color: Long, composer: Composer, changed: Int) {
        Text(text, color = color, fontWeight = FontWeight.Medium)
    }
    /**
     * A queue entry in short: its table and zone and what the guest asks for; a tap on it selects
     * the table ([onSelect]), the button hands the entry on ([onCall]); both wait while [busy].
     */
    @JvmStatic
    @Composable
    fun e(entry: FloorEntry, busy: Boolean, onSelect: () -> Any?, onCall: () -> Any?) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f).clickable { if (!busy) onSelect() }) {
                    Text("${r5.b("Стол", "Table")} ${entry.table.number} · ${entry.zone}", fontSize = 13.sp, color = ThemeColors.muted)
                    Text(entry.call?.title ?: r5.b("Заказ", "Order"), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
                TextButton(onClick = { onCall() }, enabled = !busy) { Text(r5.b("Выполнено", "Done")) }
            }
        }
    }

    @JvmStatic
    fun e(entry: FloorEntry, busy: Boolean, onSelect: () -> Any?, onCall: () -> Any?, composer: Composer, changed: Int) =
        e(entry, busy, onSelect, onCall)

    /**
     * A guest call: its header, the reason and comment, and one action: accepting an open call,
     * or marking an accepted one done ([onAction] is whichever the caller bound).
     */
    @JvmStatic
    fun a(item: FloorEntry, now: Instant, busy: Boolean, onDismiss: () -> Any?, onAction: () -> Any?, composer: Composer, changed: Int) {
        val call = item.call ?: return
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                d(item, call.title, now, onDismiss)
                listOfNotNull(call.comment?.takeIf { it.isNotBlank() }).forEach { Text(it, color = ThemeColors.muted, fontSize = 13.sp) }
                Button(onClick = onAction, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
                    Text(if (call.status == "accepted") r5.b("Выполнено", "Done") else r5.b("Принять", "Accept"))
                }
            }
        }
    }

    /** A bordered section holding [content]. */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
        Card(modifier ?: Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
        }
    }

    /** The lowered form: [content] is composable content in any form. */
    @JvmStatic
    fun b(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        b(modifier) { Composables.invoke(content, currentComposer, this) }

    /** An empty or error state: icon, title, message and an optional action below them. */
    @JvmStatic
    @Composable
    fun c(icon: androidx.compose.ui.graphics.vector.f, title: String, message: String, action: (@Composable () -> Unit)? = null) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, contentDescription = null, tint = ThemeColors.muted)
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(message, color = ThemeColors.muted, fontSize = 14.sp)
            action?.invoke()
        }
    }

    /** The lowered form: [action] is composable content in any form, or null. */
    @JvmStatic
    fun c(icon: androidx.compose.ui.graphics.vector.f, title: String, message: String, action: Any?, composer: Composer, changed: Int, default: Int) =
        c(icon, title, message, action?.let { content -> { Composables.invoke(content, currentComposer) } })

    @JvmStatic
    fun d(entry: FloorEntry, title: String, timestamp: Instant, onClick: () -> Any?, composer: Composer, changed: Int) =
        d(entry, title, timestamp, onClick)

    /**
     * The header of a call or request card: table and zone, [title], how long the guest has waited
     * by [timestamp]; a tap opens the table.
     */
    @JvmStatic
    @Composable
    fun d(entry: FloorEntry, title: String, timestamp: Instant, onClick: () -> Any?) {
        val waited = runCatching { Duration.between(Instant.parse(entry.createdAt), timestamp).toMinutes() }.getOrNull()
        Row(Modifier.fillMaxWidth().clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("${r5.b("Стол", "Table")} ${entry.table.number} · ${entry.zone}", fontSize = 13.sp, color = ThemeColors.muted)
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            if (waited != null) Text(r5.c("%d мин", "%d min", waited.coerceAtLeast(0)), fontSize = 13.sp, color = ThemeColors.muted)
        }
    }

    /**
     * A guest request from the menu (or a staff order): its lines and total, sending it to the POS
     * ([onAccept] gets the scanned marking codes, none when nothing is marked), and the decisions
     * that [onReject] sends: take it to clarify with the guest, keyed in by hand, or rejected.
     */
    @JvmStatic
    fun g(
        item: FloorEntry, posOnline: Boolean, now: Instant, busy: Boolean, onDismiss: () -> Any?,
        onAccept: (Any?) -> Any?, onReject: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        val request = item.request ?: return
        val pendingMarks = remember(item.key) { mutableStateOf(false) }
        val confirm = remember(item.key) { mutableStateOf(false) }
        val decision = remember(item.key) { mutableStateOf(false) }
        val marked = request.marksNeeded ?: request.markedLines.sumOf { it.qty }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FloorCardContent(item, request, now, { onDismiss() }, true, true, marked > 0 && posOnline, busy,
                    { codes -> onAccept(codes.withIndex().associate { (i, code) -> "$i" to code }) }, pendingMarks, confirm, decision)
                if (pendingMarks.value) scanMarks(marked) { codes -> pendingMarks.value = false; onAccept(codes) }
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    val choose = util.Consumer { action -> onReject(action); Unit }
                    if (request.status != "accepted") {
                        TextButton(onClick = remember(item.key) { FloorDecisionAction(choose, decision, 2) }, enabled = !busy) { Text(r5.b("Уточнить", "Clarify")) }
                    }
                    TextButton(onClick = remember(item.key) { FloorDecisionAction(choose, decision, 1) }, enabled = !busy) { Text(r5.b("Вручную", "By hand")) }
                    OutlinedButton(onClick = remember(item.key) { FloorDecisionAction(choose, decision, 0) }, enabled = !busy) { Text(r5.b("Отклонить", "Reject")) }
                }
            }
        }
    }

    /** Scans [count] marking codes one after another, then hands them on keyed by their order. */
    @Composable
    private fun scanMarks(count: Int, onDone: (Map<String, String>) -> Unit) {
        val codes = remember { mutableStateOf(emptyList<String>()) }
        if (codes.value.size >= count) return z5.a()
        z5.h(r5.c("Марка %d из %d", "Mark %d of %d", codes.value.size + 1, count)) { code ->
            if (code !in codes.value) codes.value = codes.value + code
            if (codes.value.size >= count) onDone(codes.value.withIndex().associate { (i, c) -> "$i" to c })
        }
    }

    /** A floor counter: [value] over its [text]; [accent] colours it as the user's own, [warn] as one that waits too long. */
    @JvmStatic
    @Composable
    fun j(value: Int, text: String, modifier: Modifier = Modifier, accent: Boolean = false, warn: Boolean = false) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text("$value", color = if (warn) ThemeColors.warning else if (accent) ThemeColors.accent else ThemeColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(text, color = ThemeColors.muted, fontSize = 12.sp)
        }
    }

    @JvmStatic
    fun j(value: Int, text: String, modifier: Modifier?, accent: Boolean, warn: Boolean, composer: Composer, changed: Int, default: Int) =
        j(value, text, modifier ?: Modifier, (default and 8) == 0 && accent, (default and 16) == 0 && warn)

    /** A section title. */
    @JvmStatic
    @Composable
    fun h(text: String) {
        Text(text, modifier = Modifier.padding(top = 8.dp), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = ThemeColors.muted)
    }

    @JvmStatic
    fun h(text: String, composer: Composer, changed: Int) = h(text)

    /** A table's number as a chip in [color] (the accent unless given). */
    @JvmStatic
    @Composable
    fun k(text: String, color: androidx.compose.ui.graphics.Color = ThemeColors.accent) {
        Card { Text(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = color, fontWeight = FontWeight.Bold) }
    }

    @JvmStatic
    fun k(text: String, color: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, default: Int) =
        k(text, if (default and 2 != 0) ThemeColors.accent else color)

    /** Icons.Filled.Clear (the floor screen's clear action). Java builds the icon on first use and keeps it here. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.f? = null
}
