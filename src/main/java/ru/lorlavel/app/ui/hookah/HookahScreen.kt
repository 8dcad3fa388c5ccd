package ru.lorlavel.app.ui.hookah

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * The shelf's administration (route "hookah-shelf/manage"): the way to the shelf ([onShelf]), the
 * mixes with the catalog search ([ShelfScreen]), the shelf's log and, for an admin, whether guests
 * build a hookah in the table menu.
 */
@Composable
fun HookahScreen(onBack: () -> Unit, onShelf: () -> Unit, viewModel: HookahShelfViewModel? = null) {
    val vm = viewModel ?: hiltViewModel<HookahShelfViewModel>()
    // null is the main page; "mixes" and "log" are its sections.
    val section = rememberSaveable { mutableStateOf<String?>(null) }
    BackHandler(enabled = section.value != null) { section.value = null }
    if (section.value == "mixes") return ShelfScreen({ section.value = null }, onShelf, vm)
    val state = vm.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf<String?>(null) }
    val logs = remember { mutableStateOf<List<ShelfLogEntryItem>?>(null) }
    val savingSettings = remember { mutableStateOf(false) }
    val expandedMixes = remember { mutableStateOf(emptySet<String>()) }
    LaunchedEffect(section.value) { loadLogsCoroutine(vm, error, section, logs) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (section.value == "log") r5.b("Журнал полки", "Shelf log") else r5.b("Кальянная полка", "Hookah shelf")) },
                navigationIcon = { IconButton(onClick = { if (section.value != null) section.value = null else onBack() }) { Text(r5.b("Назад", "Back")) } },
            )
        },
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = HookahLazyColumnContent(error, state, section, expandedMixes, logs, savingSettings, onShelf, scope, vm),
        )
    }
}
