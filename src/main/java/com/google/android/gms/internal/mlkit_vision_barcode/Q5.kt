package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.HookahProduct
import ru.lorlavel.app.data.model.HookahProductTag
import ru.lorlavel.app.data.model.User
import ru.lorlavel.app.ui.hookah.HookahTagItem
import ru.lorlavel.app.ui.hookah.HookahUiState
import ru.lorlavel.app.ui.hookah.HookahViewModel
import ru.lorlavel.app.ui.hookah.StorageContentLambda

object Q5 {
    /**
     * The hookah storage (route "hookah"): categories, their brands and products, a search over
     * all three names and a tag filter; the refresh button loads the catalog again.
     */
    @JvmStatic
    @Composable
    fun a(user: User?, onBack: () -> Unit, viewModel: HookahViewModel? = null) {
        val vm = viewModel ?: hiltViewModel<HookahViewModel>()
        // collectAsState hands out the MutableState that produceState keeps.
        @Suppress("UNCHECKED_CAST")
        val state = vm.uiState.collectAsState() as MutableState<HookahUiState>
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(r5.b("Склад кальянной", "Hookah storage")) },
                    navigationIcon = { IconButton(onClick = onBack) { Text(r5.b("Назад", "Back")) } },
                    actions = { StorageContentLambda(vm, state, 0)(this) },
                )
            },
        ) { padding -> StorageContentLambda(vm, state, 2)(padding) }
    }

    @JvmStatic
    fun a(user: User?, onBack: Any?, viewModel: HookahViewModel?, composer: Composer, changed: Int) =
        a(user, { (onBack as () -> Any?)() }, viewModel)

    /** A product of the storage: its name, what is in stock and its tags. */
    @JvmStatic
    @Composable
    fun b(product: HookahProduct) {
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = 2.dp, bottom = 2.dp)) {
            Text(product.name)
            Text(
                r5.c("%d шт × %d г · %s", "%d pcs × %d g · %s", product.quantity, product.weight, O5.d(product.totalWeight)),
                color = if (product.quantity > 0) ThemeColors.textSecondary else ThemeColors.warning,
            )
            if (product.tagList.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { product.tagList.forEach { d(it, readOnly = true) } }
            }
        }
    }

    @JvmStatic
    fun b(product: HookahProduct, composer: Composer, changed: Int) = b(product)

    /** The tag filter: one chip per tag (a tap selects or deselects it) and a reset while any is selected. */
    @JvmStatic
    @Composable
    fun c(tags: List<HookahProductTag>, selected: Set<Int>, onToggle: (Int) -> Unit, onClear: () -> Unit) {
        Row(Modifier.fillMaxWidth()) {
            LazyRow(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                items(tags.size) { index ->
                    HookahTagItem(tags, { tag -> onToggle((tag as HookahProductTag).id) }, selected)(this, index)
                }
            }
            if (selected.isNotEmpty()) TextButton(onClick = onClear) { Text(r5.b("Сбросить", "Reset")) }
        }
    }

    @JvmStatic
    fun c(tags: List<*>, selected: Set<*>, onToggle: Any?, onClear: Any?, composer: Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST")
        c(tags as List<HookahProductTag>, selected as Set<Int>, { (onToggle as (Any?) -> Any?)(it) }, { (onClear as () -> Any?)() })

    /** A tag chip in the tag's colour; a read-only one only names the tag. */
    @JvmStatic
    @Composable
    fun d(tag: HookahProductTag, readOnly: Boolean = false, selected: Boolean = false) {
        // A plain label: the row that holds a chip (HookahTagItem) takes the tap.
        Text(if (readOnly) "#" + tag.name else if (selected) "✓ " + tag.name else tag.name, color = tag.argb)
    }

    @JvmStatic
    fun d(tag: HookahProductTag, readOnly: Boolean, selected: Boolean, composer: Composer, changed: Int, default: Int) =
        d(tag, readOnly && default and 2 == 0, selected && default and 4 == 0)

    /** An error that stopped a screen from opening. */
    @JvmStatic
    fun e(): ImageVector = materialIcon("Filled.ErrorOutline")
}
