/*
 * Fills the screen with a column, padded by 24 dp and centred both ways, that holds the
 * licence-blocked message, a hint to contact the venue's administrator, and a logout button. The
 * screen keeps no state of its own, and its only action is the button, which hands its click to
 * onLogout.
 */
package ru.lorlavel.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** What a venue whose licence is blocked shows: the reason, and logging out as the only way on. */
@Composable
fun LicenseBlockedScreen(onLogout: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(r5.b("Лицензия заведения заблокирована", "The venue's licence is blocked"))
        Text(r5.b("Работа в приложении недоступна. Обратитесь к администратору заведения.",
            "The app can't be used. Please contact the venue's administrator."))
        // The click is passed straight to onLogout, so leaving this screen depends entirely on
        // what the caller passes in.
        Button(onClick = onLogout) { Text(r5.b("Выйти", "Log out")) }
    }
}
