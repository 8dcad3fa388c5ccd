package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.lorlavel.app.ui.auth.ApprovalEffect
import ru.lorlavel.app.ui.auth.AuthComposables
import ru.lorlavel.app.ui.auth.DevicePendingViewModel

object g5 {
    /**
     * The device waits for the venue's approval: the view model asks the venue every 10 seconds
     * (or on "check again") and [onApproved] goes on once it is approved.
     */
    @JvmStatic
    fun a(onApproved: Function0<*>, viewModel: DevicePendingViewModel?, composer: Composer, changed: Int) {
        val vm = viewModel ?: hiltViewModel<DevicePendingViewModel>()
        ApprovalEffect(vm) { onApproved() }
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(r5.b("Устройство ожидает подтверждения", "This device is waiting for approval"))
            Text(r5.b("Администратор заведения должен разрешить вход с этого устройства. Вход продолжится сам, как только он это сделает.",
                "The venue's administrator has to allow sign-in from this device. Sign-in goes on by itself once they do."))
            CircularProgressIndicator()
            TextButton(onClick = vm::recheck, content = AuthComposables.CheckAgainContent)
        }
    }

    // g5.b (an icon getter) is added with the icons.

    /** The cross of "Remove" and "Clear". */
    @JvmStatic
    fun b(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.materialIcon("Filled.Close")
}
