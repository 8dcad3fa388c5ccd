package ru.lorlavel.app.ui.guests

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.V6

import java.util.Locale

import app.theme.ThemeColors

/**
 * The two Texts have no container of their own, so the caller's layout decides how they stack.
 */
@Composable
fun GuestHeader(title: String, subtitle: String) {
    // Locale.ROOT makes the uppercase result the same on every device locale, whatever the user's
    // language.
    Text(
        title.uppercase(Locale.ROOT),
        color = ThemeColors.textSecondary,
        fontSize = V6.b(11)
    )
    Spacer(Modifier.height(3.dp))
    Text(
        subtitle,
        color = ThemeColors.textPrimary,
        fontSize = V6.b(17),
        fontWeight = FontWeight.Bold
    )
}

// Card body: a semi-bold title above plain text.
@Composable
fun InfoCardBody(title: String, text: String) {
    Column(Modifier.padding(14.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(text)
    }
}

/**
 * The two pieces above as a card's content lambda (scope, composer, changed): kind 0 is the
 * header ([title] over [text]), any other kind the info card body.
 */
class GuestHeaderContent(private val title: String, private val text: String, private val kind: Int) :
    (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (kind == 0) GuestHeader(title, text) else InfoCardBody(title, text)
    }
}
