/*
 * Bridges the device-approval flow into Compose, calling onApproved when the collected value
 * becomes true.
 */
package ru.lorlavel.app.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun ApprovalEffect(
    viewModel: DevicePendingViewModel,
    onApproved: () -> Unit,
) {
    val isApproved by viewModel.approvedStateFlow.collectAsStateWithLifecycle()

    // Keyed on the value, so recompositions with unchanged approval never repeat the callback.
    LaunchedEffect(isApproved) {
        if (isApproved) onApproved()
    }
}
