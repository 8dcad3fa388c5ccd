package ru.lorlavel.app.data.model

import java.math.BigDecimal

/** A sold quantity without needless zeros: 7.0 gives "7", 7.50 gives "7.5". */
fun Double.trimQuantity(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
