package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/** Shared list pieces: the loading caption, the search field and the scrolling lists' modifier. */
object s5 {
    /** A centred spinner over [text] ("Загрузка…"). */
    @JvmStatic
    @Composable
    fun c(text: String, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CircularProgressIndicator(color = ThemeColors.accent)
            Text(text, color = ThemeColors.muted)
        }
    }

    /** A one-line search field showing [placeholder] while empty. */
    @JvmStatic
    @Composable
    fun d(query: String, onQueryChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier) {
        OutlinedTextField(query, onQueryChange, modifier.fillMaxWidth(), placeholder = { Text(placeholder) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) }, singleLine = true)
    }

    /** The modifier of a scrolling list; nothing is drawn here, so it stays as given. */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier
}
