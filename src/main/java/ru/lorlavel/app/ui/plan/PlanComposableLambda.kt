/*
 * Holds fixed composable contents for the plan screen: two button labels and two empty box
 * contents, each kept in the object as a single JvmField value.
 */
package ru.lorlavel.app.ui.plan

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object PlanComposableLambda {
    @JvmField val RetryButton: @Composable RowScope.() -> Unit = {
        Text("Повторить")
    }
    @JvmField val GridRowPlaceholder: @Composable BoxScope.() -> Unit = {}
    @JvmField val GridRowFiller: @Composable BoxScope.() -> Unit = {}
    @JvmField val OpenTasksButton: @Composable RowScope.() -> Unit = {
        Text("Открыть в «Задачах»", fontWeight = FontWeight.SemiBold)
    }
}
