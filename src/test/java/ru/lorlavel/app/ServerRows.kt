package ru.lorlavel.app

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import server.BackendServer

/**
 * The rows of the replacement backend's [table] at the venue [domain] as it holds them now (the
 * server lives outside the test's sandbox, so they come across as JSON text).
 */
fun serverRows(domain: String, table: String): List<JsonObject> {
    val backend = BackendServer.start()
    val tenant = (backend.javaClass.getMethod("getTenants").invoke(backend) as Map<*, *>)[domain]!!
    return synchronized(tenant) {
        (tenant.javaClass.getMethod("list", String::class.java).invoke(tenant, table) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }
    }
}
