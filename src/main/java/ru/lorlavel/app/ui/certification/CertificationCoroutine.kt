/*
 * Runs the view model's certification loading as a suspend lambda that ignores its coroutine
 * scope.
 */
package ru.lorlavel.app.ui.certification

import kotlinx.coroutines.CoroutineScope

class CertificationCoroutine(private val owner: CertificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadCertifications()
    }
}
