package com.google.android.gms.internal.mlkit_vision_barcode

object R5 {
    /** The label of a hookah shelf status or filter key; "" is the all-items filter, an unknown key shows as is. */
    @JvmStatic
    fun d(status: String): String = when (status) {
        "" -> r5.b("Все", "All")
        "on_shelf" -> r5.b("На полке", "On the shelf")
        "low" -> r5.b("Заканчивается", "Running low")
        "stop" -> r5.b("Стоп", "Out of stock")
        "promo" -> r5.b("Продвигаем", "Promoted")
        "fresh_pack" -> r5.b("Свежая пачка", "Fresh pack")
        "new" -> r5.b("Новинка", "New flavor")
        else -> status
    }

    /** The same label where compiled composable code passes its composer along. */
    @JvmStatic
    fun d(status: String, composer: Any?): String = d(status)

    // R5.a and R5.c (hookah shelf composables) are added here with the Compose UI.
}
