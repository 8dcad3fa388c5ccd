/*
 * Shows the last item of a certification screen in a lazy list: either a confirmation block with a
 * done button or a small clickable reset text. CertificationItemContent is a function object that
 * a lazy list can call with its item scope. Its kind value picks which of the two composables
 * runs, and both pass their click straight to the stored action, ignoring whatever it returns.
 */
package ru.lorlavel.app.ui.certification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_barcode.l5
import com.google.android.gms.internal.mlkit_vision_barcode.r5
import app.theme.ThemeColors

// Подтверждение после отправки аттестации
@Composable
internal fun LazyItemScope.CertificationSuccessContent(onDone: () -> Unit) {
    // Children are centered horizontally with 20dp between them, and the 40dp vertical padding
    // adds space above the icon and below the button.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(l5.d(), contentDescription = null, modifier = Modifier.size(64.dp), tint = ThemeColors.darkBg)
        Text(r5.b("Аттестация отправлена!", "Certification submitted!"), color = ThemeColors.getTextPrimary(), fontWeight = n_2.R, fontSize = V6.b(20))
        Text(r5.b("Результаты появятся после проверки администратором", "Results will appear after admin review"), color = ThemeColors.getTextSecondary(), fontSize = V6.b(15), textAlign = TextAlign.Center)
        // The button fills the width at a fixed 44dp height and calls onDone on every tap. No
        // state is kept here, so repeated taps each call it again.
        Button(
            onClick = onDone,
            modifier = Modifier.fillMaxWidth().height(44.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            Text(r5.b("Готово", "Done"), fontSize = V6.b(14))
        }
    }
}

// Ссылка сброса
@Composable
internal fun LazyItemScope.CertificationResetLink(onReset: () -> Unit) {
    Text(
        r5.b("Сбросить", "Reset"),
        modifier = Modifier.clickable(onClick = onReset).padding(horizontal = 6.dp, vertical = 4.dp),
        color = ThemeColors.getTextSecondary(),
        fontSize = V6.b(12)
    )
}

/**
 * A lazy-list item with one action, picked by [kind]: 0 the confirmation after the submission
 * ([action] leaves), any other the reset link ([action] clears the selection).
 */
class CertificationItemContent(private val action: () -> Any?, private val kind: Int) : (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only kind 0 gives the confirmation; every other value, such as 1 or -3, shows the reset
        // link.
        when (kind) {
            // The lambda adapts action's () -> Any? type to the () -> Unit parameter and drops the
            // returned value.
            0 -> scope.CertificationSuccessContent { action() }
            else -> scope.CertificationResetLink { action() }
        }
    }
}
