// Replacement backend (stand-in for the app's server, which can't be had): HTTPS server, proxy front, router.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.fixedRateTimer
import okhttp3.MultipartReader
import okio.Buffer

/**
 * Starts the in-memory backend once per JVM. The app's names (`backend.example`, the venue
 * domains) reach it through the JVM's settings: `https.proxyHost`/`https.proxyPort` send every
 * HTTPS request through the CONNECT front on that port, `jdk.net.hosts.file` resolves the proxy
 * name to this machine and `javax.net.ssl.trustStore` trusts its self-signed certificate.
 */
object BackendServer {
    private var running: Backend? = null

    /**
     * Idempotent. Inside a Robolectric sandbox this class is loaded again by the sandbox's class
     * loader; the server lives in the system class loader's copy, so every sandbox shares one.
     * Returns the running [Backend] (typed Any, since a sandbox sees another copy of the class).
     */
    @JvmStatic
    @Synchronized
    fun start(): Any {
        val system = ClassLoader.getSystemClassLoader()
        if (javaClass.classLoader !== system) {
            runCatching { system.loadClass(javaClass.name) }.getOrNull()?.let { return it.getMethod("start").invoke(null) }
        }
        return running ?: Backend(
            File(System.getProperty("backend.keystore", "stubs/server/server.p12")),
            System.getProperty("backend.keystorePassword", "changeit").toCharArray(),
            System.getProperty("https.proxyHost"),
            System.getProperty("https.proxyPort", "8443").toInt(),
        ).also { running = it }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val backend = start() as Backend
        println("Replacement backend: HTTPS proxy front on port ${backend.proxyPort}, venues ${backend.central.venues.map { it.domain }}")
        println("Seed logins: " + backend.central.accounts.joinToString { "${it.phone} / ${it.password}" })
        Thread.currentThread().join()
    }
}

class HttpError(val code: Int, val body: Any? = null) : RuntimeException("HTTP $code")

/** A reply that isn't JSON: bytes with their content type. */
class Raw(val type: String, val bytes: ByteArray)

/** A handler that wrote its own reply (the SSE stream). */
object Streamed

class Part(val name: String, val fileName: String?, val type: String?, val bytes: ByteArray)

class Route(val method: String, val regex: Regex, val locked: Boolean, val handler: Call.() -> Any?)

class Routes {
    val all = mutableListOf<Route>()

    /** `{n}` matches a number, `{s}` one path segment; both land in [Call.params]. */
    private fun add(method: String, pattern: String, locked: Boolean, h: Call.() -> Any?) {
        val regex = Regex(pattern.split('/').joinToString("/") {
            when (it) { "{n}" -> "(\\d+)"; "{s}" -> "([^/]+)"; else -> Regex.escape(it) }
        })
        all += Route(method, regex, locked, h)
    }

    fun get(p: String, locked: Boolean = true, h: Call.() -> Any?) = add("GET", p, locked, h)
    fun post(p: String, h: Call.() -> Any?) = add("POST", p, true, h)
    fun put(p: String, h: Call.() -> Any?) = add("PUT", p, true, h)
    fun patch(p: String, h: Call.() -> Any?) = add("PATCH", p, true, h)
    fun delete(p: String, h: Call.() -> Any?) = add("DELETE", p, true, h)
}

class Call(val ex: HttpExchange, val backend: Backend, val tenant: Tenant?, val params: List<String>) {
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(bytes)).asJsonObject }.getOrNull() ?: JsonObject()
    }

    /** The body read into one of the app's request models. */
    fun <T> body(type: Class<T>): T = gson.fromJson(String(bytes), type) ?: throw HttpError(400, obj("error" to "empty body"))

    /** The venue asked; a venue's route asked at the central host is not found there. */
    val t: Tenant get() = tenant ?: throw HttpError(404, obj("error" to "not_found"))

    fun cookie(name: String): String? = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
        .map { it.trim() }.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

    /** The session of the `auth-token` cookie; missing or unknown answers 401. */
    val session: Session by lazy {
        cookie(AUTH_COOKIE)?.let { t.sessions[it] } ?: throw HttpError(401, obj("error" to "unauthorized"))
    }
    val meId: Int get() = session.userId
    val me: JsonObject get() = t.user(meId)
    val myEmployee: JsonObject get() = t.find("employees", me.int("employeeId")!!)

    fun id(i: Int = 0): Int = params[i].toInt()
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qi(name: String): Int? = q(name)?.toIntOrNull()
    fun qb(name: String): Boolean? = q(name)?.toBooleanStrictOrNull()

    fun setCookie(value: String, maxAge: Long) =
        ex.responseHeaders.add("Set-Cookie", "$AUTH_COOKIE=$value; Path=/; Max-Age=$maxAge; Secure; HttpOnly")

    val parts: List<Part> by lazy {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, obj("error" to "multipart expected"))
        val reader = MultipartReader(Buffer().write(bytes), boundary)
        generateSequence { reader.nextPart() }.map { part ->
            val disposition = part.headers["Content-Disposition"].orEmpty()
            fun attr(a: String) = Regex("$a=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            Part(attr("name") ?: "", attr("filename"), part.headers["Content-Type"], part.body.readByteArray())
        }.toList()
    }

    fun part(name: String): Part? = parts.firstOrNull { it.name == name }
    fun text(name: String): String? = part(name)?.bytes?.let { String(it) }

    /** Absolute URL on this venue's host for a stored path. */
    fun url(path: String): String = "https://${ex.requestHeaders.getFirst("Host")}$path"

    companion object {
        const val AUTH_COOKIE = "auth-token"
    }
}

class Backend(keystore: File, password: CharArray, proxyHost: String?, val proxyPort: Int) {
    val routes = Routes().apply { centralRoutes(); authRoutes(); workRoutes(); messengerRoutes(); contentRoutes(); shopRoutes(); floorRoutes() }
    val central = Central()
    val tenants: Map<String, Tenant> = central.venues.associate { it.domain to Tenant(it) }
    val uploads = ConcurrentHashMap<String, Raw>()

    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
    private val https: HttpsServer
    private val front: ServerSocket

    init {
        val keys = KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, password) } }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        }
        https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 64).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            executor = pool
            createContext("/") { ex -> ex.use { handle(it) } }
            start()
        }
        val bind = proxyHost?.let { InetAddress.getByName(it) } ?: InetAddress.getLoopbackAddress()
        front = ServerSocket(proxyPort, 64, bind)
        pool.execute { while (true) { val s = front.accept(); pool.execute { tunnel(s) } } }
        fixedRateTimer("backend-scheduled", daemon = true, initialDelay = 2000, period = 2000) {
            tenants.values.forEach { synchronized(it) { it.deliverDue() } }
        }
    }

    /** The proxy front: answers CONNECT and pipes the TLS bytes to the HTTPS server. */
    private fun tunnel(client: Socket) = client.use {
        val input = client.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return)
        if (!head.startsWith("CONNECT ")) {
            client.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        Socket(InetAddress.getLoopbackAddress(), https.address.port).use { upstream ->
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            pool.execute { pipe(upstream.getInputStream(), client.getOutputStream(), client) }
            pipe(input, upstream.getOutputStream(), upstream)
        }
    }

    private fun pipe(from: InputStream, to: OutputStream, closeWhenDone: Socket) {
        try { from.copyTo(to, 8192) } catch (_: IOException) {} finally { runCatching { closeWhenDone.shutdownOutput() } }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        val host = ex.requestHeaders.getFirst("Host")?.substringBefore(':')?.lowercase()
        val tenant = tenants[host]
        val (route, match) = routes.all.firstNotNullOfOrNull { r ->
            if (r.method == ex.requestMethod) r.regex.matchEntire(path)?.let { r to it } else null
        } ?: return reply(ex, 404, obj("error" to "not_found", "path" to path))
        val call = Call(ex, this, tenant, match.groupValues.drop(1))
        val (code, result) = try {
            200 to if (route.locked) synchronized(tenant ?: this) { route.handler(call) } else route.handler(call)
        } catch (e: HttpError) {
            e.code to e.body
        } catch (e: RuntimeException) {
            400 to obj("error" to (e.message ?: e.javaClass.simpleName))
        }
        if (result !== Streamed) reply(ex, code, result)
    }

    private fun reply(ex: HttpExchange, code: Int, result: Any?) {
        val raw = result as? Raw ?: Raw("application/json; charset=utf-8",
            gson.toJson(if (result == null || result == Unit) obj("ok" to true) else j(result)).toByteArray())
        ex.responseHeaders.add("Content-Type", raw.type)
        ex.sendResponseHeaders(code, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        if (raw.bytes.isNotEmpty()) ex.responseBody.write(raw.bytes)
    }

    /** The venues' floors as seeded: the service day starts again (each floor test starts from it). */
    fun reseedFloor() = tenants.values.forEach { t ->
        synchronized(t) { t.drop("roles", "zones", "floorTables", "calls", "requests", "menuSections", "floorSettings"); t.seedFloor() }
    }

    /** The venues' hookah shelf, catalog and store as seeded (each hookah and store test starts from them). */
    fun reseedShop() = tenants.values.forEach { t ->
        synchronized(t) { t.drop("suppliers", "hookahCategories", "flavors", "shelf", "mixes", "shelfLog", "storeItems", "hookahOrders", "storeOrders"); t.seedHookah() }
    }

    /** Operator side (the venue's web admin): the supplier or store orders ([table] "hookahOrders" or "storeOrders") sent at [domain], as JSON. */
    fun orders(domain: String, table: String): String = tenants.getValue(domain).let { t -> synchronized(t) { t.list(table).toString() } }

    /** Operator side (the venue's web admin): approves a device waiting at [domain]. */
    fun approveDevice(domain: String, fingerprint: String) = tenants.getValue(domain).let { t ->
        synchronized(t) { t.approvedDevices += fingerprint; t.list("devices").filter { it.str("fingerprint") == fingerprint }.forEach { it["isApproved"] = true } }
    }

    /** Operator side: the venue's language, currency and time zone as its web admin sets them (null: the seed's). */
    fun setSettings(domain: String, locale: String?, currency: String?, timezone: String?) = tenants.getValue(domain).let { t ->
        synchronized(t) { t.marks["locale"] = locale; t.marks["currency"] = currency; t.marks["timezone"] = timezone }
    }
}

private inline fun HttpExchange.use(block: (HttpExchange) -> Unit) = try { block(this) } finally { close() }
