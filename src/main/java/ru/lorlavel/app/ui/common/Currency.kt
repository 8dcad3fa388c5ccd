package ru.lorlavel.app.ui.common

/**
 * The currencies the server settings can name (SettingsResponse.currency, an ISO 4217 code), with
 * the symbol that money amounts are shown with.
 */
enum class Currency(private val isoCode: String, val symbol: String) {
    RUB("RUB", "₽"),
    USD("USD", "$"),
    EUR("EUR", "€"),
    KZT("KZT", "₸"),
    BYN("BYN", "Br"),
    GEL("GEL", "₾"),
    AMD("AMD", "֏");

    fun code(): String = isoCode

    companion object {
        val all: List<Currency> = entries
    }
}
