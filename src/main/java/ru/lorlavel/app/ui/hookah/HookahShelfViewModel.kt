/*
 * Holds the hookah shelf screen's state and sends every shelf change to the API service. One
 * mutable state flow, exposed read-only as uiState, carries the items, mixes, flags and last
 * error, and the init block starts a load at once. Calls that get an updated item back merge it
 * into the list locally through upsertItem. Generic actions go through sendAction, which submits
 * and then refetches the whole shelf. startOperation wraps an action in the saving flag and
 * records its error. The remaining public functions forward onto these paths.
 */
package ru.lorlavel.app.ui.hookah

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AppApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import ru.lorlavel.app.data.model.HookahShelfFlavor
import ru.lorlavel.app.data.model.HookahShelfItem
import ru.lorlavel.app.data.model.HookahShelfMix
import ru.lorlavel.app.data.model.HookahShelfScan

class HookahShelfViewModel(internal val api: AppApiService) : ViewModel() {

    /**
     * Loading starts true so the screen shows progress until the first load finishes, and load is
     * the only place that clears it.
     */
    internal val state = MutableStateFlow(
        HookahShelfState(
            items = emptyList(),
            mixes = emptyList(),
            guestMenuEnabled = false,
            canAdmin = false,
            loading = true,
            saving = false,
            error = null,
        ),
    )

    val uiState: StateFlow<HookahShelfState> = state.asStateFlow()

    /**
     * Fills items, mixes and the two flags from one fetch and leaves loading, saving and error
     * alone. If the call throws, the exception reaches the caller and state is unchanged.
     */
    internal suspend fun refresh() {
        val response = api.getHookahShelf()
        val settings = response.settings
        state.update {
            it.copy(
                items = response.items,
                mixes = response.mixes ?: emptyList(),
                guestMenuEnabled = settings?.stEnabled == true,
                canAdmin = response.canAdmin == true,
            )
        }
    }

    // Replaces the item with the same id, or appends it if it is new.
    private fun upsertItem(item: HookahShelfItem) {
        // An existing entry is replaced where it stands, so an updated item keeps its position:
        // ids [1,2,3] after upserting 2 stay [1,2,3].
        state.update { state ->
            state.copy(
                items = if (state.items.any { it.id == item.id }) {
                    state.items.map { if (it.id == item.id) item else it }
                } else {
                    // A new id goes to the end: upserting id 4 into [1,2,3] gives [1,2,3,4].
                    state.items + item
                },
            )
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so state already exists when load
     * first touches it.
     */
    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // runCatching catches a failed refresh so loading is always cleared. On success
            // exceptionOrNull is null, which also wipes any earlier error message.
            val result = runCatching { refresh() }
            state.update { it.copy(loading = false, error = result.exceptionOrNull()?.message) }
        }
    }

    suspend fun loadLog() = api.getHookahShelfLog().log

    /**
     * Each scan carries a fresh random opId, so scanning the same code twice makes two distinct
     * requests.
     */
    suspend fun scanCode(code: String): HookahShelfScan {
        val scan = api.scanHookahShelf(
            mapOf(
                "action" to "scan",
                "code" to code,
                "source" to "app",
                "opId" to UUID.randomUUID().toString(),
            ),
        )
        // Only a scan that returns an item changes local state; a scan with no item leaves the
        // list as it was.
        scan.item?.let(::upsertItem)
        return scan
    }

    suspend fun searchCatalog(query: String) = api.getHookahShelfCatalog(query).results

    suspend fun loadBrands() = api.getHookahShelfBrands().brands

    suspend fun checkName(name: String, parentId: String?): List<String> {
        val response = api.checkHookahShelfName(
            buildMap<String, Any?> {
                put("action", "check_name")
                put("kind", "flavor")
                put("name", name)
                parentId?.let { put("parentId", it) }
            },
        )
        // Exact match first, then similar names; toSet drops repeats but keeps first-seen order.
        // Exact "Mint" with similar ["Mint","Mango"] gives ["Mint","Mango"].
        return (listOfNotNull(response.exact) + (response.similar ?: emptyList()))
            .map { it.name }
            .toSet()
            .toList()
    }

    suspend fun suggestFlavor(
        brand: Map<String, Any?>,
        line: Map<String, Any?>,
        flavorName: String,
        aromas: Map<String, Any?>,
        code: String?,
    ) {
        val item = api.updateHookahShelfItem(
            buildMap<String, Any?> {
                put("action", "suggest")
                put("source", "app")
                put("brand", brand)
                put("line", line)
                put(
                    "flavor",
                    mapOf("name" to flavorName, "aromas" to aromas.map { mapOf("g" to it.key, "l" to it.value) }),
                )
                if (code != null) put("code", code)
            },
        ).item
        upsertItem(item)
    }

    suspend fun submitFlavorCode(flavorId: String, code: String?) {
        val item = api.updateHookahShelfItem(
            buildMap<String, Any?> {
                // Without a code the flavor is added as is; with one, the request binds that code
                // and carries it.
                put("action", if (code == null) "add" else "bind_code")
                put("flavorId", flavorId)
                put("source", "app")
                if (code != null) put("code", code)
            },
        ).item
        upsertItem(item)
    }

    suspend fun editItem(id: Int, patch: Map<String, Any?>) {
        val item = api.updateHookahShelfItem(
            mapOf(
                "action" to "edit",
                "id" to id,
                "patch" to patch,
                "source" to "app",
            ),
        ).item
        upsertItem(item)
    }

    suspend fun sendAction(action: String, op: Map<String, Any?>) {
        // The action and source keys are added after op, so they override any same-named keys
        // inside op. If the submit throws, refresh never runs.
        api.submitHookahShelfAction(op + mapOf("action" to action, "source" to "app"))
        refresh()
    }

    // Ignored while another operation is still being saved.
    fun startOperation(id: Int, action: String, op: Map<String, Any?>) {
        // Checked before saving is set, so a call made while an operation is pending returns
        // without touching state.
        if (state.value.saving) return
        state.update { it.copy(saving = true, error = null) }
        viewModelScope.launch {
            // The id is added last, so it replaces any "id" already in op.
            val result = runCatching { sendAction(action, op + ("id" to id)) }
            state.update { it.copy(saving = false, error = result.exceptionOrNull()?.message) }
        }
    }

    fun setPromo(id: Int, promoted: Boolean, reason: String?, days: Int?) {
        startOperation(
            id,
            "promo",
            buildMap<String, Any?> {
                put("promoted", promoted)
                // A null reason or days is left out of the request rather than sent as null.
                reason?.let { put("reason", it) }
                days?.let { put("days", it) }
            },
        )
    }

    /** A catalog flavor put on the shelf without a code. */
    suspend fun addToShelf(flavor: HookahShelfFlavor) = submitFlavorCode(flavor.flavorId, null)

    suspend fun updateItem(id: Int, patch: Map<String, Any?>) = editItem(id, patch)

    /**
     * The item editor's fields as an edit patch: the description trimmed, aroma levels of zero
     * dropped.
     */
    suspend fun updateShelfItem(
        item: HookahShelfItem,
        description: String,
        strength: Int,
        aromas: Map<String, Int>,
        sweet: Int,
        sour: Int,
        fresh: Int,
        avoidWith: Set<Int>,
    ) = updateItem(
        item.id,
        mapOf(
            "description" to description.trim(),
            "strength" to strength,
            "aromas" to aromas.filter { it.value > 0 }.map { mapOf("g" to it.key, "l" to it.value) },
            "sweet" to sweet, "sour" to sour, "fresh" to fresh,
            "avoidWith" to avoidWith.toList(),
        ),
    )

    suspend fun callAction(action: String, fields: Map<String, Any?>) = sendAction(action, fields)

    /**
     * Passes this view model and the item to the two-argument removeShelfItem, then invokes what
     * that returns.
     */
    suspend fun removeShelfItem(item: HookahShelfItem) = removeShelfItem(this, item)()

    /** A section of the shelf's settings (e.g. "settings" with stEnabled), saved as its own action. */
    suspend fun saveSection(section: String, values: Map<String, Any?>) = sendAction(section, values)

    /**
     * Builds a DeleteMixAction for this view model and the mix, then invokes it.
     */
    suspend fun deleteMix(mix: HookahShelfMix) = DeleteMixAction(this, mix)()

    /** A new mix ([mix] null) or an edited one; each share is the text of a whole percent. */
    suspend fun saveMix(mix: HookahShelfMix?, title: String, description: String, active: Boolean, shares: Map<Int, String>) =
        sendAction(
            "mix_save",
            buildMap {
                // Only an edited mix sends its id, so a new mix's request has no id key.
                if (mix != null) put("id", mix.id)
                put("title", title.trim())
                put("description", description.trim())
                put("active", active)
                // Share texts are parsed with toInt while the map is built, so text such as "12.5"
                // or a blank string throws NumberFormatException and nothing is sent. {7: "40", 9:
                // "60"} becomes [{shelfItemId: 7, share: 40}, {shelfItemId: 9, share: 60}].
                put("items", shares.map { (id, share) -> mapOf("shelfItemId" to id, "share" to share.toInt()) })
            },
        )

    // The suspending steps under the names their lowered continuations (HookahContinuation1-10)
    // re-enter them by: each hands on to the step of the same shape (its parameters, and whether
    // the continuation keeps a local across the suspension, as the step's use of `this` does).
    @JvmName("load") suspend fun loadLogStep() = loadLog()

    @JvmName("reload") suspend fun loadBrandsStep() = loadBrands()

    @JvmName("sync") suspend fun refreshStep() = refresh()

    @JvmName("saveMix") suspend fun sendActionStep(action: String, op: Map<String, Any?>) = sendAction(action, op)

    @JvmName("saveItem") suspend fun submitFlavorCodeStep(flavorId: String, code: String?) = submitFlavorCode(flavorId, code)

    @JvmName("updateCount") suspend fun editItemStep(id: Int, patch: Map<String, Any?>) = editItem(id, patch)

    @JvmName("deleteItem") suspend fun searchCatalogStep(query: String) = searchCatalog(query)

    @JvmName("moveItem") suspend fun checkNameStep(name: String, parentId: String?) = checkName(name, parentId)

    /**
     * Forwards all five arguments to suggestFlavor unchanged, so the created item is merged into
     * the list as well.
     */
    @JvmName("createItem") suspend fun suggestFlavorStep(
        brand: Map<String, Any?>,
        line: Map<String, Any?>,
        flavorName: String,
        aromas: Map<String, Any?>,
        code: String?,
    ) = suggestFlavor(brand, line, flavorName, aromas, code)
}
