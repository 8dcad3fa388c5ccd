package com.google.android.gms.internal.mlkit_vision_barcode

// management/PositionFilterItem.kt imports the host package's `b` and calls it in two forms: b(ru, en) is
// the two-language text r5.b; the dropdown form b(label, value, options, onValueChange) is Y5.b and is
// added here with the Compose UI.

fun b(ru: String, en: String): String = r5.b(ru, en)

/** The dropdown form: Y5.b's labelled picker of [options] (value to label), [value] selected. */
@androidx.compose.runtime.Composable
fun b(label: String, value: String, options: List<Pair<String, String>>, onValueChange: (String) -> Unit) = Y5.b(onValueChange, label, value, options)
