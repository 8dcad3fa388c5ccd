package ru.lorlavel.app.data.model

import com.google.android.gms.internal.mlkit_vision_barcode.x6

/** A quantity without trailing zeros: 3.0 as "3", 2.5 as "2.5". */
fun formatQuantity(value: Double): String = x6.h(value)
