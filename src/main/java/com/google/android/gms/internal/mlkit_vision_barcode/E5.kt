package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.materialIcon
import com.google.gson.JsonParser
import java.io.IOException
import retrofit2.HttpException

object E5 {
    /**
     * The text shown for a failed request. A server answer with an "error" text shows that text;
     * other HTTP failures name their status, a failure to reach the server says so, and anything
     * else shows its own message. Callers handle the cases they word differently (404) first.
     */
    @JvmStatic
    fun a(e: Throwable): String = when (e) {
        is HttpException -> serverErrorText(e) ?: when {
            e.code() == 401 || e.code() == 403 -> r5.b("Нет доступа", "Access denied")
            e.code() >= 500 -> r5.c("Ошибка сервера (%d). Попробуйте ещё раз", "Server error (%d). Please try again", e.code())
            else -> r5.c("Запрос не выполнен (%d)", "Request failed (%d)", e.code())
        }
        is IOException -> r5.b("Нет связи с сервером", "No connection to the server")
        else -> e.message?.takeIf(String::isNotBlank) ?: r5.b("Что-то пошло не так", "Something went wrong")
    }

    // The "error" text of a JSON error body; null when the body is empty, unreadable or has none.
    private fun serverErrorText(e: HttpException): String? = runCatching {
        val body = e.response()?.errorBody()?.string()
        if (body.isNullOrBlank()) null else JsonParser.parseString(body).asJsonObject.get("error")?.asString
    }.getOrNull()?.takeIf(String::isNotBlank)

    /** The bin: delete. */
    @JvmStatic
    fun b(): ImageVector = materialIcon("Filled.Delete")
}
