/*
 * Keeps the chat's loading banner as one ready composable value, so callers draw the same padded
 * row of a spinner and a text without building it each time.
 */
package ru.lorlavel.app.ui.messenger

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** Banners shown over the chat. */
object MessengerBanners {
    /** The loading banner's content. */
    @JvmField
    val loadingContent: @Composable () -> Unit = {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The spinner comes first in the row, so the text sits to its right.
            CircularProgressIndicator()
            Text(r5.b("Загружаем сообщения…", "Loading messages…"))
        }
    }
}
