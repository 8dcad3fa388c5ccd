/*
 * Fills the lazy list in a fixed order: header, period filter, position filter, then the loading,
 * error and message rows, followed by the content of the selected tab. Every section reads the
 * same uiState and filters by selectedPosition, where null means no filter. The editor and
 * confirmation states are passed unchanged into the row items. The tab 2 editors appear only when
 * canEdit is true.
 */
package ru.lorlavel.app.ui.management

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.c_2
import ru.lorlavel.app.data.model.GLList
import ru.lorlavel.app.data.model.GLPeriodList
import ru.lorlavel.app.data.model.GLPosition
import ru.lorlavel.app.data.model.GLReportRow
import ru.lorlavel.app.ui.certification.CertificationContent4
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import ru.lorlavel.app.ui.dashboard.DashboardLambda
import ru.lorlavel.app.ui.hookah.HookahMappingFunction
import shared.EditorButtonItem

// Builds the LazyColumn of the goods ledger: report (tab 0), period lists (tab 1) and editing (tab 2).
class LazyColumnContent3(
    val selectedTab: MutableState<Int>,
    val dateFrom: MutableState<*>,
    val dateTo: MutableState<*>,
    val selectedPosition: MutableState<Int?>,
    val uiState: MutableState<GLReportUiState>,
    val openEditor: MutableState<*>,
    val pendingConfirm: MutableState<*>,
    val positionDraft: MutableState<*>,
    val openStoreEditor: MutableState<*>,
    val selectedStore: MutableState<*>,
    val vm: ManagementViewModel,
    val canEdit: Boolean,
    val effectiveReadOnlyForUi: Boolean,
    val showTotals: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Every filter below is recomputed from the current state values each time this runs.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = c_2(
                1170438014,
                LedgerHeaderItem(vm, effectiveReadOnlyForUi, canEdit, selectedTab, dateFrom, dateTo, selectedPosition),
                true
            )
        )
        // The period filter appears on tabs 0 and 1 only.
        if (selectedTab.value < 2) {
            scope.item(
                content = c_2(
                    -1355826365,
                    PeriodFilterItem(vm, effectiveReadOnlyForUi, canEdit, uiState, selectedTab, dateFrom, dateTo, selectedPosition),
                    true
                )
            )
        }
        scope.item(
            content = c_2(
                -40934425,
                PositionFilterItem(uiState, selectedPosition, selectedTab, vm, effectiveReadOnlyForUi, canEdit),
                true
            )
        )
        // A single loading row covers both loading and saving.
        if (uiState.value.loading || uiState.value.saving) {
            scope.item(content = ManagementSingletons.loadingItem)
        }
        // Error and message each add their own row, so both can show at once.
        val error = uiState.value.error
        if (error != null) {
            scope.item(content = c_2(914073758, CertificationLabelRenderer(error, 11), true))
        }
        val message = uiState.value.message
        if (message != null) {
            scope.item(content = c_2(-1593848569, CertificationLabelRenderer(message, 12), true))
        }
        if (selectedTab.value == 0) {
            val summary = uiState.value.report?.summary
            if (summary != null) {
                scope.item(content = c_2(1974770467, ReportSummaryItem(summary, showTotals), true))
            }
            val rows = uiState.value.report?.rows ?: emptyList()
            val filteredRows = ArrayList<GLReportRow>()
            // A null selection keeps every row. Otherwise only rows whose position id equals the
            // selection are kept, so rows with no position drop out. With selection 5 and rows at
            // positions 5, 7 and none, one row remains.
            for (row in rows) {
                if (selectedPosition.value != null) {
                    if (row.position?.id == selectedPosition.value) {
                        filteredRows.add(row)
                    }
                } else {
                    filteredRows.add(row)
                }
            }
            // Keys and content types are built from the same filtered list as the item content, so
            // their indices line up.
            scope.items(
                filteredRows.size,
                ReportRowKeys(HookahMappingFunction(11), filteredRows),
                ReportRowContentTypes(filteredRows),
                c_2(-632812321, ReportRowItem(filteredRows, showTotals), true)
            )
            val report = uiState.value.report
            if (report != null) {
                val reportRows = report.rows
                // The empty placeholder shows only when the report has a rows list that is empty.
                // A null rows list, or a filter that removes every row, adds no placeholder.
                if (reportRows != null && reportRows.isEmpty()) {
                    scope.item(content = ManagementSingletons.emptyRowsItem)
                }
            }
        }
        if (selectedTab.value == 1) {
            // Only users who can edit see the editor button on this tab.
            if (canEdit) {
                scope.item(content = c_2(-646112913, EditorButtonItem(23, openEditor), true))
            }
            val lists = uiState.value.periodReport?.lists ?: emptyList()
            val filteredPeriodLists = ArrayList<GLPeriodList>()
            for (periodList in lists) {
                if (selectedPosition.value != null) {
                    // Same rule as the report rows: a period list with no position is dropped
                    // whenever a position is selected.
                    if (periodList.position?.id != selectedPosition.value) {
                        continue
                    }
                }
                filteredPeriodLists.add(periodList)
            }
            scope.items(
                filteredPeriodLists.size,
                PeriodListKeys(HookahMappingFunction(12), filteredPeriodLists),
                PeriodListContentTypes(filteredPeriodLists),
                c_2(
                    -632812321,
                    PeriodListItem(filteredPeriodLists, showTotals, canEdit, vm, openEditor, pendingConfirm),
                    true
                )
            )
        }
        // Without edit rights, tab 2 shows nothing after the status rows.
        if (selectedTab.value == 2 && canEdit) {
            scope.item(content = ManagementSingletons.positionsTitle)
            scope.item(
                content = c_2(
                    -1453805198,
                    CertificationContent4(uiState, vm, openEditor, pendingConfirm, positionDraft, 7),
                    true
                )
            )
            scope.item(
                content = c_2(
                    -582983599,
                    PositionActionsItem(vm, effectiveReadOnlyForUi, canEdit, uiState, 1),
                    true
                )
            )
            // Keeps the positions whose id matches the selection, or all positions when nothing is
            // selected.
            val filteredPositions = ArrayList<GLPosition>()
            for (position in uiState.value.positions) {
                if (selectedPosition.value != null) {
                    val selected = selectedPosition.value
                    if (selected == null || position.id != selected) {
                        continue
                    }
                }
                filteredPositions.add(position)
            }
            for (position in filteredPositions) {
                // Each position gets a key built from its id, so two positions with the same id
                // would give duplicate keys, which LazyColumn rejects at runtime.
                scope.item(
                    key = "position-" + position.id,
                    content = c_2(
                        -1733362626,
                        PositionItem(position, uiState, vm, openEditor, pendingConfirm, 1),
                        true
                    )
                )
            }
            scope.item(content = c_2(287838000, EditorButtonItem(24, openEditor), true))
            val filteredLists = ArrayList<GLList>()
            for (list in uiState.value.lists) {
                // Lists are matched on their positionId field rather than on a nested position.
                if (selectedPosition.value != null && list.positionId != selectedPosition.value) {
                    continue
                }
                filteredLists.add(list)
            }
            scope.items(
                filteredLists.size,
                GLListKeys(HookahMappingFunction(13), filteredLists),
                GLListContentTypes(filteredLists),
                c_2(-632812321, GLListItem(filteredLists, vm, openEditor, pendingConfirm), true)
            )
            scope.item(content = c_2(1158659599, DashboardLambda(openStoreEditor, selectedStore, 4), true))
            // Store balances ignore the selected position and are always listed in full.
            val storeBalances = uiState.value.storeBalances
            scope.items(
                storeBalances.size,
                StoreBalanceKeys(HookahMappingFunction(14), storeBalances),
                StoreBalanceContentTypes(storeBalances),
                c_2(
                    -632812321,
                    StoreBalanceItemContent(storeBalances, openStoreEditor, selectedStore, pendingConfirm),
                    true
                )
            )
        }
    }
}
