package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ThemeColors
import ru.lorlavel.app.data.model.GoListCurrent
import ru.lorlavel.app.ui.golist.GoListCurrentCard
import ru.lorlavel.app.ui.golist.GoListViewModel

/** The go-list card of the home screen: the shift's progress, the first rows to sell and the bonus periods. */
object F5 {
    /** A document: a report, the other materials. */
    @JvmStatic
    fun d(): ImageVector = materialIcon("Filled.Description")

    /** The card; tapping it opens the whole list ([onClick]). Shown once the shift's list has loaded. */
    @JvmStatic
    @Composable
    fun a(onClick: () -> Unit, viewModel: GoListViewModel? = null) {
        val vm = viewModel ?: hiltViewModel<GoListViewModel>()
        val state by vm.state.collectAsState()
        LaunchedEffect(vm) { vm.refresh() }
        val current = state.current ?: return
        val composer = currentComposer
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            b(current, composer, 0)
            if (current.hasList) {
                H5.f(current, false, composer, 0, 2)
                for (row in current.preview(3)) H5.c(row, true, composer, 48, 0)
            }
            for (period in current.activePeriods) G5.b(period, true, composer, 48, 0)
            c(current.total, 0, composer, current.hasList)
        }
    }

    @JvmStatic
    fun a(onClick: () -> Unit, viewModel: GoListViewModel?, composer: Composer, changed: Int, default: Int) =
        a(onClick, if ((default and 2) != 0) null else viewModel)

    /** The summary of the shift's list: done of all, the bar and the note. */
    @JvmStatic
    fun b(current: GoListCurrent, composer: Composer, changed: Int) {
        Column(Modifier.fillMaxWidth()) { GoListCurrentCard(false, current, H5.progressOf(current), r5.b("Гоу-лист смены", "Shift go-list")) }
    }

    /** The footer: how many rows the list has, or that the shift has none. */
    @JvmStatic
    fun c(total: Int, changed: Int, composer: Composer, hasList: Boolean) {
        Text(
            if (hasList) r5.c("Всего позиций: %d", "Items in all: %d", total) else r5.b("На смену гоу-листа нет", "No go-list for the shift"),
            Modifier.padding(12.dp), color = ThemeColors.textSecondary,
        )
    }
}
