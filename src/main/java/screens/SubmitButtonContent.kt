/*
 * Fills the certification test's submit button with a spinner or a label, depending on the test
 * state.
 */
package screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import ru.lorlavel.app.ui.certification.CertificationTestState

/** The certification test's Submit label: a spinner while the answers are being sent. */
@Composable
fun SubmitButtonContent(uiState: MutableState<CertificationTestState>) {
    // Reading uiState.value here recomposes the button whenever submitting flips, and the 18dp
    // spinner replaces the label.
    if (uiState.value.submitting) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    else Text(r5.b("Отправить", "Submit"))
}
