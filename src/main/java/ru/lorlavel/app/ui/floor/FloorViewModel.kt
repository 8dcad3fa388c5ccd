/*
 * Keeps the staff floor screen's state in one StateFlow and fills it from the venue API: a zone
 * menu, floor snapshots, a table's order and history, and posted actions on calls, requests,
 * tables and marks. startFloor runs a snapshot loop every 30 seconds plus a collector that syncs
 * on each stream edit, and stopFloor cancels those along with any menu, sync and order job.
 * Snapshot calls are merged so that one runs at a time, with a pending flag that asks for one more
 * run when it ends. Menu answers are accepted only when requestVersion is unchanged, and the
 * chosen zone is saved in SharedPreferences so init can reload it.
 */
package ru.lorlavel.app.ui.floor

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DynamicApiService
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import ru.lorlavel.app.data.local.preferences.UserPreferencesStore
import ru.lorlavel.app.data.model.FloorMenu
import ru.lorlavel.app.data.model.FloorOverview
import ru.lorlavel.app.data.model.FloorTableMark
import ru.lorlavel.app.data.model.StaffOrderResult
import ru.lorlavel.app.data.model.StaffOrderScreen
import ru.lorlavel.app.data.model.StaffRequestState
import ru.lorlavel.app.ui.messenger.socket.MessengerStream

class FloorViewModel(
    internal val api: DynamicApiService,
    internal val gson: Gson,
    internal val userPrefs: UserPreferencesStore,
    internal val stream: MessengerStream,
    context: Context
) : ViewModel() {

    /**
     * FloorState is built positionally here, so the argument order must follow its constructor's
     * parameter order.
     */
    private val _uiState = MutableStateFlow(
        FloorState(
            false, null, null, false, false, false, null, false, null, null,
            true, emptyList(), false, null, emptyList(), false, false, false
        )
    )
    val uiState: StateFlow<FloorState> = _uiState.asStateFlow()
    // The helpers and screens that change the state reach it under these names.
    internal val mutableState: MutableStateFlow<FloorState> get() = _uiState
    internal val state: MutableStateFlow<FloorState> get() = _uiState

    /**
     * Holds the "zone_id" key, which init reads and reload writes after a successful menu load.
     */
    internal val prefs: SharedPreferences = context.getSharedPreferences("floor_preferences", Context.MODE_PRIVATE)

    // --- ВНУТРЕННИЕ ------------------------------------------------------------------------------
    internal var loadJob: Job? = null
    /**
     * The stream collector that startFloor starts; stopFloor cancels it together with loadJob.
     */
    private var refreshJob: Job? = null

    internal var syncJob: Job? = null
    // Синхронизация, запрошенная во время уже идущей, — повторяем её по завершении.
    internal var syncPending = false
    // Версия запроса меню: ответ принимаем, только если поколение не сменилось
    // за время запроса — иначе бы устаревший ответ перезаписал новый.
    internal var requestVersion = 0
    /**
     * At most one menu request is kept; reload cancels the previous one before starting its own.
     */
    private var menuJob: Job? = null
    private var orderJob: Job? = null
    internal var lastAction: String? = null
    /**
     * Wall-clock milliseconds of the last successful snapshot; failed syncs leave it unchanged.
     */
    internal var lastUpdate: Long = 0

    init {
        viewModelScope.launch {
            // -1 is the default for a missing key and is turned into null, so zone 0 is kept while
            // "no saved zone" loads the menu without a zoneId.
            val savedZone = prefs.getInt("zone_id", -1).takeIf { it >= 0 }
            reload(savedZone)
        }
    }

    // --- ЖИЗНЕННЫЙ ЦИКЛ --------------------------------------------------------------------------
    fun startFloor() {
        if (loadJob?.isActive == true) return  // уже работаем — повторно не дёргаем

        // The first sync runs at once, then every 30 s; delay is the point where cancellation by
        // stopFloor ends the loop.
        loadJob = viewModelScope.launch {
            while (true) {
                sync()
                delay(30_000L)
            }
        }
        refreshJob = viewModelScope.launch {
            // Each st-call/st-request event of the stream asks for a snapshot; bursts of events are
            // merged by the pending flag in sync().
            stream.edits.collect { sync() }
        }
    }

    fun stopFloor() {
        loadJob?.cancel()
        loadJob = null
        refreshJob?.cancel()
        refreshJob = null
        // Cleared before syncJob is cancelled, because the completion handler in sync() also fires
        // on cancel and would otherwise start a fresh sync after the floor was stopped.
        syncPending = false
        syncJob?.cancel()
        syncJob = null
        // Bumping the version makes a menu reply that is already on its way fail the check in
        // reload, even if it slips past the cancel.
        requestVersion++
        menuJob?.cancel()
        menuJob = null
        orderJob?.cancel()
        orderJob = null
        // Cancelled jobs rethrow without touching the state, so their spinner flags must be reset
        // here.
        _uiState.update { it.copy(loading = false, menuLoading = false, orderLoading = false) }
    }

    /** The floor's retry button: loads the current zone's menu again. */
    fun load() = reload()

    /** Загрузка меню зоны; при keepMenuVisible прежнее меню той же зоны остаётся на экране. */
    fun reload(zoneId: Int? = _uiState.value.zoneId, keepMenuVisible: Boolean = false) {
        // Example: reload(3) takes version 5, then reload(4) takes 6; if the zone-3 reply still
        // arrives, 5 != 6 and it is dropped.
        val version = ++requestVersion
        menuJob?.cancel()
        _uiState.update {
            it.copy(
                menu = if (keepMenuVisible && zoneId == it.zoneId) it.menu else null,
                menuLoading = true,
                menuError = false,
                zoneId = zoneId
            )
        }
        menuJob = viewModelScope.launch {
            try {
                val path = if (zoneId != null) "api/st/floor/menu?zoneId=$zoneId" else "api/st/floor/menu"
                val menu = gson.fromJson(api.get(path), FloorMenu::class.java)
                // Checked before the zone is saved, so a stale reply neither shows its menu nor
                // overwrites the stored zone.
                if (version != requestVersion) return@launch
                if (zoneId != null) prefs.edit().putInt("zone_id", zoneId).apply()
                _uiState.update { it.copy(menu = menu, menuLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (version != requestVersion) return@launch
                _uiState.update { it.copy(menuLoading = false, menuError = true) }
            }
        }
    }

    /** Снимок зала; запрос во время идущей синхронизации откладывается до её конца. */
    fun sync() {
        // Example: three calls during one running sync set the flag once, so exactly one extra
        // sync follows it.
        if (syncJob?.isActive == true) {
            syncPending = true
            return
        }
        val job = viewModelScope.launch {
            try {
                val overview = gson.fromJson(api.get("api/st/floor/overview"), FloorOverview::class.java)
                lastUpdate = System.currentTimeMillis()
                _uiState.update { it.copy(floor = overview, loading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the previous snapshot stays on screen; only the loading flag is
                // cleared.
                _uiState.update { it.copy(loading = false) }
            }
        }
        syncJob = job
        // The handler runs whether the job succeeds, fails or is cancelled; syncJob is no longer
        // active by then, so the nested sync() starts a new job instead of setting the flag again.
        job.invokeOnCompletion {
            if (syncPending) {
                syncPending = false
                sync()
            }
        }
    }

    /** Полная загрузка зала (кнопка «обновить»): ошибка или выключенный зал попадают в состояние. */
    fun refresh() {
        // This launch is not stored in any job field, so stopFloor does not cancel it.
        viewModelScope.launch { LoadFloorOverview(this@FloorViewModel)() }
    }

    /** История зала за смену: scope -1 — весь зал, иначе один стол. */
    fun loadHistory(scope: Int) {
        // Scope and loader flag are set before the launch, so the screen switches to the requested
        // scope at once.
        _uiState.update { it.copy(historyScope = scope, historyLoading = true) }
        viewModelScope.launch { LoadFloorHistory(scope, this@FloorViewModel)() }
    }

    /** The zone whose menu staff orders are taken from; drafts are kept per zone. */
    internal val currentStaffZone: Int? get() = _uiState.value.zoneId

    // --- ДЕЙСТВИЯ --------------------------------------------------------------------------------

    /** Одно действие за раз: пока предыдущее не завершилось, новые игнорируются. */
    fun performAction(path: String, body: Map<String, Any?>) {
        if (_uiState.value.actionInProgress) return
        // Each action starts by clearing the previous actionError; it is set again only if this
        // post fails.
        _uiState.update { it.copy(actionInProgress = true, actionError = null) }
        viewModelScope.launch {
            try {
                api.post("api/st/floor/$path", body)
                // Runs only after the post succeeded, so the snapshot shows the action's effect.
                sync()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(actionError = E5.a(e)) }
            } finally {
                // In finally so that the lock is released on success, failure and cancellation
                // alike.
                _uiState.update { it.copy(actionInProgress = false) }
            }
        }
    }

    fun callAction(callId: Int, action: String) {
        performAction("calls/$callId", mapOf("action" to action, "via" to "app"))
    }

    fun pushRequest(requestId: Int, markingCodes: Map<*, *>) {
        val path = "requests/$requestId"
        val body = buildMap<String, Any> {
            put("action", "push")
            // An empty map is left out, so the server receives only the action.
            if (markingCodes.isNotEmpty()) {
                put("markingCodes", markingCodes)
            }
        }
        performAction(path, body)
    }

    fun requestAction(requestId: Int, action: String) {
        performAction("requests/$requestId", mapOf("action" to action))
    }

    fun tableAction(tableId: Int, action: String, roleId: Int, toEmployeeId: Int?) {
        val path = "tables/$tableId"
        val body = buildMap<String, Any> {
            put("action", action)
            put("roleId", roleId)
            // Left out when null rather than sent as a null value.
            if (toEmployeeId != null) {
                put("toEmployeeId", toEmployeeId)
            }
        }
        performAction(path, body)
    }

    // --- ЗАКАЗ СТОЛА -----------------------------------------------------------------------------

    fun openTable(tableId: Int) {
        // Order fields are reset before loading so items or errors of the previously opened table
        // do not show.
        _uiState.update {
            it.copy(
                selectedTableId = tableId,
                orderItems = emptyList(),
                orderError = false,
                orderSaved = false
            )
        }
        refreshOrder(tableId)
    }

    fun closeTable() {
        orderJob?.cancel()
        // orderLoading is cleared here because the cancelled job rethrows without updating the
        // state.
        _uiState.update { it.copy(selectedTableId = null, orderItems = emptyList(), orderLoading = false) }
    }

    fun refreshOrder(tableId: Int) {
        // Cancelling first means only the last requested table's order can reach orderItems.
        orderJob?.cancel()
        // A retry clears the previous failure, so a load that succeeds no longer shows it.
        _uiState.update { it.copy(orderLoading = true, orderError = false) }
        orderJob = viewModelScope.launch {
            try {
                val order = fetchOrder(tableId)
                _uiState.update { it.copy(orderItems = order.items, orderLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(orderLoading = false, orderError = true) }
            }
        }
    }

    /**
     * Network and parse failures are not caught here; callers such as refreshOrder handle them.
     */
    suspend fun fetchOrder(tableId: Int): StaffOrderScreen =
        gson.fromJson(api.get("api/st/floor/tables/$tableId/order"), StaffOrderScreen::class.java)

    suspend fun submitOrder(tableId: Int, body: Map<String, Any?>): StaffOrderResult {
        // If the post throws, sync is skipped and the exception reaches the caller.
        val result = gson.fromJson(api.post("api/st/floor/tables/$tableId/order", body), StaffOrderResult::class.java)
        sync()
        return result!!
    }

    /** Отправка марки на кассу: null — марка принята, иначе текст ошибки. */
    suspend fun submitMark(mark: FloorTableMark, code: String): String? {
        return try {
            val response = api.post(
                "api/st/floor/marks",
                mapOf(
                    "orderIikoId" to mark.orderIikoId,
                    "itemId" to mark.itemId,
                    "code" to code
                )
            ).asJsonObject
            // The snapshot is refreshed whether the POS accepted the mark or not, as long as the
            // post itself went through.
            sync()
            if (response.get("ok")?.asBoolean == true) return null
            // The JsonNull check is needed because asString on a JSON null throws; a missing or
            // null error falls back to the pair of texts passed to r5.b.
            response.get("error")?.takeIf { !it.isJsonNull }?.asString
                ?: r5.b(
                    "\u041a\u0430\u0441\u0441\u0430 \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b\u0430 \u043c\u0430\u0440\u043a\u0443",
                    "The POS rejected the mark"
                )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only a 404 gets the dedicated message; every other failure goes through E5.a.
            if (e is HttpException && e.code() == 404) {
                r5.b(
                    "\u0421\u0435\u0440\u0432\u0435\u0440 \u0442\u043e\u0447\u043a\u0438 \u0435\u0449\u0451 \u043d\u0435 \u0443\u043c\u0435\u0435\u0442 \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0442\u044c \u043c\u0430\u0440\u043a\u0438 \u2014 \u043e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 \u043d\u0430 \u043a\u0430\u0441\u0441\u0435",
                    "The venue server can't accept marks yet \u2014 scan at the POS"
                )
            } else {
                E5.a(e)
            }
        }
    }

    // --- ЗАЯВКИ ----------------------------------------------------------------------------------

    suspend fun takeRequestManually(requestId: Int) {
        // Failures propagate to the caller, and sync runs only after a successful post.
        api.post("api/st/floor/requests/$requestId", mapOf("action" to "manual"))
        sync()
    }

    suspend fun fetchRequest(requestId: Int): StaffRequestState =
        gson.fromJson(api.get("api/st/floor/requests/$requestId"), StaffRequestState::class.java)

    suspend fun sendRequestPush(requestId: Int, servicePrint: Boolean) {
        // Unlike pushRequest, this goes around performAction: no actionInProgress lock, no
        // actionError and no sync afterwards.
        api.post(
            "api/st/floor/requests/$requestId",
            mapOf("action" to "push", "servicePrint" to servicePrint)
        )
    }
}
