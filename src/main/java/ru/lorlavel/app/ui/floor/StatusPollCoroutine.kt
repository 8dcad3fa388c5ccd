/*
 * Polls the request status until it gets an outcome or times out, and writes the result into the
 * shared send state, which AutoCloseCoroutine checks for PrintDone. Nothing happens when waiting
 * is null. vm.sync runs only after pushed, failed or new, and not after manual, rejected or the
 * timeout.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * Опрос статуса заявки после передачи заказа: через 700 мс, затем раз в
 * секунду запрашиваем состояние по requestId.
 *   pushed              → заказ принят, показываем номер заказа;
 *   failed / new        → ошибка с причиной (failReason);
 *   manual / rejected   → завершено без номера заказа;
 *   нет исхода за 150 с → «касса не ответила».
 */
internal class StatusPollCoroutine(private val waiting: WaitingState?, private val vm: FloorViewModel, private val send: MutableState<FloorBase>): Any() {
    suspend fun run() {
        val w = waiting
        if (w != null) {
            // Taken before the first 700 ms delay, so that delay counts toward the 150 s limit.
            val startedAt = System.currentTimeMillis()
            kotlinx.coroutines.delay(700L)
            while (true) {
                // Any thrown error becomes null and is treated like a missing answer, so the loop
                // keeps polling until the deadline.
                val state = try { vm.fetchRequest(w.requestId) } catch (e: Throwable) { null }
                val st = state?.status
                if (state != null && st != null) {
                    when (st) {
                        "pushed" -> {
                            send.value = PrintDone(state.orderNumber, w.print)
                            vm.sync()
                            break
                        }
                        "failed", "new" -> {
                            send.value = PrintFailed(
                                requestId = w.requestId,
                                error = state.failReason
                                    ?: r5.b("Касса не приняла заказ", "The POS rejected the order"),
                                print = w.print
                            )
                            vm.sync()
                            break
                        }
                        "manual", "rejected" -> {
                            send.value = PrintDone(null, w.print)
                            break
                        }
                    }
                    // прочие статусы — ждём исхода
                }
                // Checked after each status read, with a strict comparison. Fetch time also
                // counts: with polls near 0.7 s, 1.7 s and so on, the first check past 150 s ends
                // the loop.
                if (System.currentTimeMillis() - startedAt > 150_000L) {
                    send.value = PrintFailed(
                        requestId = w.requestId,
                        error = r5.b(
                            "Касса не ответила — проверьте заказ на кассе",
                            "The POS didn't answer — check the order at the POS"
                        ),
                        print = w.print
                    )
                    break
                }
                kotlinx.coroutines.delay(1_000L)
            }
        }
    }
}
