package ru.lorlavel.app.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.tasks.DeviceFingerprintProvider
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.lorlavel.app.data.repository.AuthRepository

@HiltViewModel
class DevicePendingViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val fingerprintManager: DeviceFingerprintProvider
) : ViewModel() {

    private val _approved = MutableStateFlow(false)
    val approvedStateFlow: StateFlow<Boolean> = _approved.asStateFlow()

    init {
        // Polls the server every 10 seconds until the device is approved
        viewModelScope.launch {
            // Waits before each check, so the first poll comes 10 s after creation. Approval
            // through recheck() still costs one more check before the loop exits.
            while (!_approved.value) {
                kotlinx.coroutines.delay(10000)
                checkDeviceApproved()
            }
        }
    }

    fun recheck() {
        viewModelScope.launch {
            checkDeviceApproved()
        }
    }

    suspend fun checkDeviceApproved() {
        val fp = fingerprintManager.getDeviceFingerprint()
        // A failure or a false result leaves the flag unchanged, so polling continues. Nothing
        // here sets it back to false.
        authRepository.ensureDeviceRegistered(fp, null).onSuccess { registered ->
            if (registered) {
                _approved.value = true
            }
        }
    }

    companion object {
        /**
         * [checkDeviceApproved] of [viewModel] in the lowered form that [AuthSuspendContinuation]
         * re-enters: a frame marked as resumed (sign bit of its label) hands back its result, any
         * other continuation runs the check under it.
         */
        @JvmStatic
        fun checkDeviceApproved(viewModel: DevicePendingViewModel, continuation: Continuation<Unit>): Any? {
            if (continuation is AuthSuspendContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                return continuation.result
            }
            return suspend { viewModel.checkDeviceApproved() }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
