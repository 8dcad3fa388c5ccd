// Replacement backend (stand-in for the app's server, which can't be had): JSON and time helpers.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Same wire format as the app's Gson: field names as declared, nulls written out. */
val gson: Gson = GsonBuilder().serializeNulls().create()

val zone: ZoneId = ZoneId.of("Europe/Moscow")

fun today(): LocalDate = LocalDate.now(zone)

fun now(): String = Instant.now().toString()

/** An instant [days] days and [hours] hours from now, ISO-8601 UTC. */
fun at(days: Long, hours: Long = 0): String = Instant.now().plusSeconds(days * 86400 + hours * 3600).toString()

fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), j(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(j(it)) } }
    is Array<*> -> j(v.asList())
    else -> gson.toJsonTree(v)
}

fun obj(vararg p: Pair<String, Any?>): JsonObject = JsonObject().also { o -> p.forEach { (k, v) -> o.add(k, j(v)) } }

operator fun JsonObject.set(k: String, v: Any?) = add(k, j(v))

private fun JsonObject.value(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }

fun JsonObject.int(k: String): Int? = value(k)?.asInt
fun JsonObject.dbl(k: String): Double? = value(k)?.asDouble
fun JsonObject.str(k: String): String? = value(k)?.asString
fun JsonObject.bool(k: String): Boolean? = value(k)?.asBoolean
fun JsonObject.objOrNull(k: String): JsonObject? = value(k) as? JsonObject
fun JsonObject.objs(k: String): List<JsonObject> = (value(k) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()
fun JsonObject.ints(k: String): List<Int> = (value(k) as? JsonArray)?.map { it.asInt } ?: emptyList()
fun JsonObject.strs(k: String): List<String> = (value(k) as? JsonArray)?.map { it.asString } ?: emptyList()

/** A copy with the given fields replaced or added; the stored object stays as it is. */
fun JsonObject.with(vararg p: Pair<String, Any?>): JsonObject = deepCopy().also { o -> p.forEach { (k, v) -> o[k] = v } }

/** A copy without the named (server-internal) fields. */
fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().also { o -> keys.forEach { o.remove(it) } }
