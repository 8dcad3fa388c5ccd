/*
 * Keeps one shared currency in Compose state, set from a code lookup.
 */
package ru.lorlavel.app.ui.common

import androidx.compose.runtime.mutableStateOf

object CurrencyState {
    val defaultCurrency = Currency.RUB
    val currencyState = mutableStateOf(defaultCurrency)

    fun setCurrencyByCode(code: String?) {
        // A code that matches no entry in Currency.all selects defaultCurrency; if several match,
        // the first one wins.
        currencyState.value = Currency.all.firstOrNull { it.code() == code } ?: defaultCurrency
    }
}
