package ru.lorlavel.app.ui.hookah

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.P6
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/** The hookah storage's button contents: the top bar's refresh icon and the retry label. */
object ButtonDisplayLambdaSetTwo {
    val lambdaC: @Composable () -> Unit = { Icon(P6.b(), r5.b("Обновить", "Refresh")) }
    val lambdaD: @Composable RowScope.() -> Unit = { Text(r5.b("Повторить", "Retry")) }
}
