package ru.lorlavel.app

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.m0_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.hookah.HookahShelfViewModel
import ru.lorlavel.app.ui.hookah.PackScanEntry

/**
 * The pack scanner's log (list kind 9, the only one built here): one row per scanned pack in
 * [entries], in scan order, telling what the shelf answered; an unknown pack's "Link the pack"
 * writes its code to [binding], which opens the binding dialog of [viewModel]'s shelf.
 */
class ListContentLambda(
    private val entries: m0_2,
    private val viewModel: HookahShelfViewModel,
    private val binding: m0_2,
    kind: Int,
) : c4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?): Any {
        val list = entries.value as List<PackScanEntry>
        (p1 as LazyListScope).items(list.size) { index ->
            val entry = list[index]
            val scan = entry.response
            val name = scan?.item?.name.orEmpty()
            Text(
                when (scan?.kind) {
                    "added" -> r5.b("$name — на полке", "$name — on the shelf")
                    "bound" -> r5.b("Пачка привязана", "Pack linked")
                    "restocked" -> r5.b("$name — снова есть", "$name — back in stock")
                    "on_shelf" -> r5.b("$name — уже есть", "$name — already on the shelf")
                    "unknown" -> r5.b("Незнакомая пачка · ${entry.code}", "Unknown pack · ${entry.code}")
                    "bad_code" -> r5.b("Не похоже на код пачки", "Invalid pack code")
                    else -> r5.b("Не получилось · ${entry.code}", "Could not scan · ${entry.code}")
                },
            )
            if (scan?.kind == "unknown") {
                TextButton(onClick = { binding.value = entry.code }) { Text(r5.b("Привязать пачку", "Link the pack")) }
            }
        }
        return Unit
    }
}
