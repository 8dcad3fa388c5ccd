package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.E5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import retrofit2.HttpException
import ru.lorlavel.app.data.model.StaffOrderScreen
import java.util.concurrent.CancellationException

/**
 * Fetches one table's [StaffOrderScreen] into [screen], or stores a readable error
 * in [loadError]. A 404 with an empty body means the venue server cannot take
 * staff orders yet.
 */
internal suspend fun loadStaffOrder(
    vm: FloorViewModel, tableId: Int,
    screen: MutableState<StaffOrderScreen?>, loadError: MutableState<String?>
) {
    try {
        // On failure screen keeps its previous value, and on success loadError is left unchanged.
        screen.value = vm.fetchOrder(tableId)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine stops it instead of being shown as a load
        // error.
        throw e
    } catch (e: Exception) {
        // Only a 404 whose error body is null or blank gets the staff-order message. Reading the
        // body consumes it. Every other failure goes to E5.a.
        loadError.value = if (e is HttpException && e.code() == 404 &&
            e.response()?.errorBody()?.string().isNullOrBlank()
        ) {
            r5.b(
                "Сервер точки ещё не умеет принимать заказ от сотрудника — обновите Orbitel",
                "The venue server can't take staff orders yet — update Orbitel"
            )
        } else E5.a(e)
    }
}

/** [loadStaffOrder] as the block a coroutine is launched with. */
class StaffOrderLoader(
    private val vm: FloorViewModel,
    private val tableId: Int,
    private val screen: MutableState<*>,
    private val loadError: MutableState<String?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = loadStaffOrder(vm, tableId, screen as MutableState<StaffOrderScreen?>, loadError)
}
