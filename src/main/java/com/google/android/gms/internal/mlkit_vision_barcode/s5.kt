package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composables
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

/** Shared list pieces: the badge, the card, the loading caption, the search field and the scrolling lists' modifier. */
object s5 {
    /** A small badge: [text] on a tint of [color] ("Админ", a tier, a count). */
    @JvmStatic
    @Composable
    fun a(text: String, color: Color, modifier: Modifier? = null) {
        Text(text, (modifier ?: Modifier).background(color.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 2.dp), color = color, fontSize = 12.sp)
    }

    @JvmStatic
    fun a(text: String, color: Color, modifier: Modifier?, composer: Composer, changed: Int) = a(text, color, modifier)

    /** The app's card: a padded column of [content] on the card surface. */
    @JvmStatic
    @Composable
    fun b(modifier: Modifier? = null, padding: Int = 0, content: @Composable ColumnScope.() -> Unit) {
        Card((modifier ?: Modifier).fillMaxWidth()) { Column(Modifier.padding(14.dp), content = content) }
    }

    /** The card around a lowered content lambda (a store cart group's lines). */
    @JvmStatic
    fun b(modifier: Modifier? = null, padding: Int = 0, composeLambda: Any?) = b(modifier, padding) { Composables.invoke(composeLambda, currentComposer, this) }

    @JvmStatic
    fun b(modifier: Modifier?, padding: Int, content: Any?, composer: Composer, changed: Int, default: Int) =
        b(modifier, padding) { Composables.invoke(content, composer, this) }

    @JvmStatic
    fun b(modifier: Modifier?, padding: Float, content: Any?, composer: Composer, changed: Int, default: Int) =
        b(modifier, padding.toInt(), content, composer, changed, default)

    /** A centred spinner over [text] ("Загрузка…"). */
    @JvmStatic
    @Composable
    fun c(text: String, modifier: Modifier = Modifier) {
        Column(modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CircularProgressIndicator(color = ThemeColors.accent)
            Text(text, color = ThemeColors.muted)
        }
    }

    /** A one-line search field showing [placeholder] while empty; [onSearch] runs the search (keyboard or button). */
    @JvmStatic
    @Composable
    fun d(query: String, onQueryChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier, padding: Int = 0, onSearch: (() -> Unit)? = null) {
        OutlinedTextField(query, onQueryChange, modifier.fillMaxWidth(), placeholder = { Text(placeholder) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = onSearch?.let { search -> { IconButton(onClick = search) { Icon(Icons.Filled.Search, r5.b("Найти", "Search")) } } },
            keyboardActions = onSearch?.let { search -> KeyboardActions(onSearch = { search() }) }, singleLine = true)
    }

    /** [c] as compiled callers call it: modifier null (default bit 2) for none. */
    @JvmStatic
    fun c(text: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = c(text, modifier ?: Modifier)

    /** [d] as compiled callers call it; the flag is not used. */
    @JvmStatic
    fun d(query: String, onQueryChange: Any?, placeholder: String, modifier: Modifier?, flag: Int, onSearch: Any?, composer: Composer, changed: Int, default: Int) =
        @Suppress("UNCHECKED_CAST") d(query, { (onQueryChange as (Any?) -> Any?)(it) }, placeholder, modifier ?: Modifier, onSearch = (onSearch as (() -> Any?)?)?.let { search -> { search(); Unit } })

    /** The modifier of a scrolling list; nothing is drawn here, so it stays as given. */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier

    /** The chevron pointing back (previous month, back to the results). */
    @JvmStatic
    fun f(): ImageVector = materialIcon("AutoMirrored.Filled.KeyboardArrowLeft")
    @JvmStatic
    fun e(composer: Composer, modifier: Modifier): Modifier = modifier
}
