/*
 * Returns a suspend block that reloads vm when the tab value is 2 and nothing is loading. After an
 * error, it reloads only once vm.lastUpdate is over 60000 ms old.
 */
package ru.lorlavel.app.ui.floor

/**
 * Обновляет данные зала при переходе на вкладку с индексом 2.
 */
fun TabRefreshEffect(
    vm: FloorViewModel,
    tabDelegate: androidx.compose.runtime.j0_2,
): suspend kotlinx.coroutines.A_2.() -> Unit = {
    if ((tabDelegate as androidx.compose.runtime.q0_2).d() == 2) {
        val currentState = vm.state.value
        if (!currentState.loading) {
            if (currentState.error == null) {
                vm.reload()
            } else if (System.currentTimeMillis() - vm.lastUpdate > 60000L) {
                vm.reload()
            }
        }
    }
}
