package ru.lorlavel.app.ui.reports

import com.google.gson.JsonParser
import retrofit2.HttpException

/** The text a failed report request shows: the server's own "error" text when it sent one, else the fallback. */
object ApiErrorFormatter {
    fun messageOrFallback(e: Throwable, fallback: String): String =
        (e as? HttpException)?.let { http ->
            runCatching { JsonParser.parseString(http.response()?.errorBody()?.string()).asJsonObject["error"].asString }.getOrNull()
        }?.takeIf { it.isNotBlank() } ?: fallback
}
