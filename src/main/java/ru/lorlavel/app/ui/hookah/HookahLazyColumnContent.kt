/*
 * Builds the body of the shelf screen's lazy list from shared Compose state each time it is
 * invoked. An optional message comes first, and then the value of `section` picks which content
 * follows: the mixes list, the log list, or the main page. The main page's section rows write to
 * `section`. Because `invoke` reads that same state, the next build of the list shows the chosen
 * section. The secondary constructor only casts states passed on in raw form, so a wrong runtime
 * type fails there at the cast.
 */
package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.c_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import kotlinx.coroutines.CoroutineScope
import ru.lorlavel.app.ui.hookah.ShelfLogEntryItem
import ru.lorlavel.app.ui.certification.CertificationLabelRenderer
import ru.lorlavel.app.ui.floor.FloorItemKeyMapper4

/** Тело LazyColumn экрана полки: сообщение об ошибке, затем раздел «mixes», «log» или основная страница. */
internal class HookahLazyColumnContent(
    private val title: MutableState<String?>,
    private val shelfState: State<HookahShelfState>,
    private val section: MutableState<String?>,
    private val expandedMixes: MutableState<Set<String>>,
    private val logs: MutableState<List<ShelfLogEntryItem>?>,
    private val refreshing: MutableState<Boolean>,
    private val onMixSaved: () -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: HookahShelfViewModel,
) : (LazyListScope) -> Unit {
    /** FloorDialogLambda hands the states on in their raw m0_2 form; each one is a MutableState. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        title: androidx.compose.runtime.m0_2?, shelfState: androidx.compose.runtime.m0_2, section: androidx.compose.runtime.m0_2,
        expandedMixes: androidx.compose.runtime.m0_2, logs: androidx.compose.runtime.m0_2?, refreshing: androidx.compose.runtime.m0_2?,
        onMixSaved: Function0<*>?, scope: Any?, viewModel: HookahShelfViewModel,
    ) : this(
        title as MutableState<String?>, shelfState as State<HookahShelfState>, section as MutableState<String?>,
        expandedMixes as MutableState<Set<String>>, logs as MutableState<List<ShelfLogEntryItem>?>,
        refreshing as MutableState<Boolean>, onMixSaved as () -> Unit, scope as CoroutineScope, viewModel,
    )

    override fun invoke(lazyColumn: LazyListScope) {
        // The title message wins over the state's error. With title "A" and error "B", only "A" is
        // shown; the error appears only when the title is null.
        val errMsg = title.value ?: shelfState.value.error
        if (errMsg != null) {
            lazyColumn.item(content = c_2(-1289335390, CertificationLabelRenderer(errMsg, 13), true))
        }
        // Any other value, null included, falls to the main page, so an unknown section name never
        // leaves the list empty.
        when (section.value) {
            "mixes" -> {
                // The placeholder is added before the list call. With no mixes, `items` gets a
                // count of 0, so the placeholder is the only row.
                if (shelfState.value.mixes.isEmpty()) {
                    lazyColumn.item {
                        FloorContent("Миксов пока нет. Создайте в веб-интерфейсе.")
                    }
                }
                val mixList = shelfState.value.mixes
                lazyColumn.items(
                    count = mixList.size,
                    key = HookahItemKeyMapper(FloorItemKeyMapper4(24), mixList)::invoke,
                    contentType = ContentTypeMapper(mixList)::invoke,
                    itemContent =
                        HookahMixItemContent(
                            mixList,
                            expandedMixes,
                        ),
                )
            }
            "log" -> {
                // The log is read once, so the checks and the list below all see the same value
                // within one build.
                val logsCur = logs.value
                // A null log with no title message gets the `DashboardContent` row. If a title
                // message is set, only that message shows.
                if (logsCur == null && title.value == null) {
                    lazyColumn.item {
                        DashboardContent()
                    }
                }
                // An empty list and a null log are different cases here. Only a non-null empty
                // list gets the "no reports" text.
                if (logsCur != null && logsCur.isEmpty()) {
                    lazyColumn.item {
                        FloorContent("Отчётов пока нет.")
                    }
                }
                // Null turns into an empty list, so `items` gets a count of 0 instead of failing
                // on a null size.
                val logListFinal = logsCur ?: emptyList<ShelfLogEntryItem>()
                lazyColumn.items(
                    count = logListFinal.size,
                    key = HookahItemKeyMapper(FloorItemKeyMapper4(25), logListFinal)::invoke,
                    contentType = ContentTypeKeyMapper(logListFinal)::invoke,
                    itemContent =
                        ShelfLogItemContent(
                            logListFinal,
                        ),
                )
            }
            else -> {
                lazyColumn.item {
                    HookahShelfContent(
                        onMixSaved,
                        shelfState,
                    ).invoke()
                }
                // The way to the mixes and the log: each opens its section.
                lazyColumn.item {
                    // The subtitle shows the current number of mixes, for example "Mixes: 3" for
                    // three. A tap sets `section` to "mixes", and the list is rebuilt with that
                    // branch.
                    ShelfSection(r5.b("Миксы и каталог", "Mixes and catalog"), r5.c("Миксов: %d", "Mixes: %d", shelfState.value.mixes.size)) {
                        section.value = "mixes"
                    }
                }
                lazyColumn.item {
                    // This row has no subtitle, and a tap switches the list to the log branch.
                    ShelfSection(r5.b("Журнал", "Log"), null) { section.value = "log" }
                }
                lazyColumn.item {
                    HookahCardContent(
                        scope,
                        viewModel,
                        shelfState,
                        refreshing,
                        title,
                    ).invoke()
                }
            }
        }
    }
}
