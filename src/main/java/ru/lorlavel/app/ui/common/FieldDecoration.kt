package ru.lorlavel.app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import com.google.android.gms.internal.mlkit_vision_barcode.r5

/**
 * The inside of a framed text field: the placeholder while [value] is empty, the field itself,
 * and a clear icon once there is text, which sets the value back to "".
 */
@Composable
fun FieldDecoration(value: String, onValueChange: (String) -> Unit, placeholder: String, innerTextField: @Composable () -> Unit) {
    Row(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
        Box(Modifier.weight(1f)) {
            if (value.isEmpty()) Text(placeholder, color = ThemeColors.getTextMuted())
            innerTextField()
        }
        if (value.isNotEmpty()) {
            Icon(Icons.Filled.Close, r5.b("Очистить", "Clear"), Modifier.clickable { onValueChange("") }, ThemeColors.getTextMuted())
        }
    }
}
