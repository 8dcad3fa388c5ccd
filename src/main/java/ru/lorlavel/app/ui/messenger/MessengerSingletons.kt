package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Fixed contents of the messenger's buttons. */
object MessengerSingletons {
    /** The empty list's button that starts a conversation. */
    @JvmField
    val newConversationLabel: @Composable RowScope.() -> Unit = {
        Text(r5.b("Начать беседу", "Start a conversation"))
    }
}
