/*
 * Renders one dashboard row as its label, then a call with 8, then its formatted value, each
 * styled at font size 12. The q_2 extension at the bottom builds an instance with kind 0 and calls
 * c with the current composer and changed set to 0.
 */
package ru.lorlavel.app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.layout.q_2
import androidx.glance.text.b_2
import androidx.glance.text.g_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import com.google.android.gms.internal.mlkit_vision_common.Y3_2
import com.google.android.gms.internal.mlkit_vision_common.Z3_2
import com.google.android.gms.internal.mlkit_vision_common.a4_2
import f1.h_2
import ru.lorlavel.app.data.model.DashboardWidgetRow
import v0.m_2

class DashboardRowContent(
    val row: DashboardWidgetRow,
    val kind: Int,
) : c4.f<q_2, Composer, Int, Unit> {
    /**
     * The when has only an else branch, so kind never changes the output.
     */
    override fun c(scope: q_2, composer: Composer, changed: Int) {
        // Одна строка «подпись ·· значение»
        when (kind) {
            // все варианты рисуются одинаково
            else -> {
                // The label passes scope.a() and errorColor; the value below passes null,
                // warningColor and weight 700, and its last argument is 2 instead of 0.
                a4_2.a(
                    row.label,
                    scope.a(),
                    g_2(
                        color = h_2(WidgetRenderer.errorColor),
                        fontSize = m_2(V6.b(12)),
                    ),
                    1,
                    composer,
                    3072,
                    0,
                )
                Z3_2.a(Y3_2.c(8), composer, 0, 0)
                a4_2.a(
                    row.formatted,
                    null,
                    g_2(
                        color = h_2(WidgetRenderer.warningColor),
                        fontSize = m_2(V6.b(12)),
                        fontWeight = b_2(700),
                    ),
                    1,
                    composer,
                    3072,
                    2,
                )
            }
        }
    }
}

/** The label/value line of [row], in this row. */
@Composable
fun q_2.DashboardRowContent(row: DashboardWidgetRow) = DashboardRowContent(row, 0).c(this, currentComposer, 0)
