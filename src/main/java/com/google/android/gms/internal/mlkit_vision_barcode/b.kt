package com.google.android.gms.internal.mlkit_vision_barcode

// management/PositionFilterItem.kt imports the host package's `b` and calls it in two forms: b(ru, en) is
// the two-language text r5.b; the dropdown form b(label, value, options, onValueChange) is Y5.b and is
// added here with the Compose UI.

fun b(ru: String, en: String): String = r5.b(ru, en)
