/*
 * Keeps the server session alive by sending this device's fingerprint through the view model's
 * auth repository.
 */
package ru.lorlavel.app

class TokenRefreshCoroutine(private val viewModel: AuthViewModel) {
    suspend operator fun invoke() {
        val fingerprint = viewModel.fingerprintManager.getDeviceFingerprint()
        viewModel.authRepository.keepSessionAlive(fingerprint)
    }
}
