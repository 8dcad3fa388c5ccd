package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.FloorTable
import ru.lorlavel.app.data.model.FloorTableMark
import ru.lorlavel.app.ui.floor.CameraBinder
import ru.lorlavel.app.ui.floor.CameraPermissionRequest

object z5 {
    /** A tappable row: the [content] icon, then [text] over the muted [subtext]; a tap runs [onClick]. */
    @JvmStatic
    fun g(changed: Int, composer: Composer, content: Any?, onClick: () -> Any?, text: String, subtext: String) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.runtime.Composables.invoke(content, androidx.compose.runtime.currentComposer)
            Column(Modifier.padding(start = 12.dp)) {
                Text(text, fontWeight = FontWeight.SemiBold)
                Text(subtext, color = app.theme.ThemeColors.muted)
            }
        }
    }

    // "01" + GTIN-14, then "21" + the serial and the rest of the code (crypto tail after a GS).
    private val markingCode = Regex("01\\d{14}21[\\x21-\\x7E\\u001D]{6,}")

    /** How the order of a mark is named after "заказ"/"order": its POS number, else the start of its POS id. */
    @JvmStatic
    fun j(mark: FloorTableMark): String = mark.orderNumber?.let { "№$it" } ?: mark.orderIikoId.take(8)

    /**
     * A scanned marking code (the DataMatrix on a marked bottle or pack) in the one form it is
     * compared and sent in, or null when the scan is not a marking code (a plain product barcode,
     * a QR link, a misread). The scanner's symbology prefix ("]d2"), a leading GS (FNC1) and
     * surrounding spaces are dropped; the GS separators inside the code stay, the POS needs them.
     */
    @JvmStatic
    fun k(raw: String): String? {
        var code = raw.trim()
        if (code.length > 3 && code[0] == ']') code = code.substring(3)
        code = code.trimStart('\u001D')
        return if (markingCode.matches(code)) code else null
    }

    /** Nothing is left to scan: every mark asked for is in. */
    @JvmStatic
    @Composable
    fun a() {
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(o5.a(), contentDescription = null, tint = ThemeColors.success)
            Text(r5.b("Все марки отсканированы", "All marks scanned"), fontWeight = FontWeight.Medium)
        }
    }

    @JvmStatic
    fun a(changed: Int, composer: Composer) = a()

    /** The small sign after a line whose goods carry a marking code. */
    @JvmStatic
    @Composable
    fun b() {
        Icon(L6.b(), contentDescription = r5.b("Маркированный товар", "Marked goods"), tint = ThemeColors.warning)
    }

    @JvmStatic
    fun b(changed: Int, composer: Composer) = b()

    /**
     * A table of the floor: its number and [label], guests, open calls and requests; a tap opens
     * it, and a table that still owes marks offers scanning them ([hint] says how).
     */
    @JvmStatic
    @Composable
    fun c(table: FloorTable, label: String, hint: String?, enabled: Boolean, onClick: () -> Unit, onMarks: () -> Unit) {
        Card(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${r5.b("Стол", "Table")} ${table.number}", Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                    Text(label, color = ThemeColors.muted, fontSize = 13.sp)
                }
                val owner = table.owners.firstOrNull()?.name
                val facts = listOfNotNull(
                    r5.c("гостей: %d", "guests: %d", table.guests),
                    if (table.mine) r5.b("ваш стол", "your table") else owner,
                    table.calls.size.takeIf { it > 0 }?.let { r5.c("вызовов: %d", "calls: %d", it) },
                    table.requests.size.takeIf { it > 0 }?.let { r5.c("заявок: %d", "requests: %d", it) },
                    table.order?.let { order -> order.number?.let { r5.c("заказ №%d", "order #%d", it) } ?: r5.b("открыт заказ", "order open") },
                )
                Text(facts.joinToString(" · "), color = ThemeColors.muted, fontSize = 13.sp)
                if (table.marksNeeded > 0) {
                    TextButton(onClick = onMarks, enabled = enabled) {
                        Text(r5.c("Марки: %d — сканировать", "Marks: %d — scan", table.marksNeeded))
                    }
                    if (hint != null) Text(hint, color = ThemeColors.muted, fontSize = 12.sp)
                }
            }
        }
    }

    @JvmStatic
    fun c(table: FloorTable, label: String, hint: String?, enabled: Boolean, onClick: () -> Unit, onMarks: () -> Unit, composer: Composer, changed: Int) =
        c(table, label, hint, enabled, onClick, onMarks)

    /**
     * The camera scanner: the back camera's preview with [prompt] above it; every code the camera
     * reads that [accept] lets through goes to [onScan], a code only once in a row unless
     * [continuous]. Asks for the camera permission when the app has none.
     */
    @JvmStatic
    @Composable
    fun h(prompt: String, accept: (String) -> Any? = { k(it) != null }, continuous: Boolean = false, onScan: (String) -> Unit) {
        val context = LocalContext.current
        val granted = remember { mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) }
        val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(prompt, fontWeight = FontWeight.Medium)
            if (!granted.value) {
                LaunchedEffect(Unit) { CameraPermissionRequest(ask, granted)(this) }
                Text(r5.b("Разрешите доступ к камере, чтобы сканировать", "Allow camera access to scan"), color = ThemeColors.warning)
                return@Column
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            val failed = remember { mutableStateOf(false) }
            val provider = remember { mutableStateOf<Any?>(null) }
            val frame = remember { mutableStateOf<Any?>(null) }
            val code = remember { mutableStateOf<Any?>(null) }
            val last = remember { mutableStateOf<String?>(null) }
            AndroidView(factory = { PreviewView(it) }, modifier = Modifier.fillMaxWidth().height(240.dp)) { view ->
                if (provider.value == null && !failed.value) {
                    val future = ProcessCameraProvider.getInstance(context)
                    future.addListener(CameraBinder({ failed.value = true }, false, context, lifecycleOwner, future, provider, view, frame, code),
                        ContextCompat.getMainExecutor(context))
                }
            }
            DisposableEffect(lifecycleOwner) { onDispose { (provider.value as? ProcessCameraProvider)?.unbindAll() } }
            LaunchedEffect(code.value) {
                val raw = code.value as? String ?: return@LaunchedEffect
                code.value = null
                if (accept(raw) == true && (continuous || raw != last.value)) {
                    last.value = raw
                    onScan(raw)
                }
            }
            if (failed.value) Text(r5.b("Камера недоступна", "The camera is unavailable"), color = ThemeColors.danger)
        }
    }

    @JvmStatic
    fun h(prompt: String, accept: Any?, continuous: Boolean, onScan: Any?, composer: Composer, changed: Int, default: Int) =
        h(prompt, if (accept == null || default and 2 != 0) { raw -> k(raw) != null } else { raw -> (accept as (Any?) -> Any?)(raw).let { it == true || (it != null && it !is Boolean) } },
            continuous, { raw -> (onScan as (Any?) -> Any?)(raw) })

    /** The cross: close, remove. */
    @JvmStatic
    fun i(): ImageVector = materialIcon("Filled.Close")
}
