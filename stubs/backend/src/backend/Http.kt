// The stand-in of the app's backend: request parsing, the {code, msg, data} envelope and the router.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** Whole numbers in the seed's free-form parts stay whole. */
val gson = GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

/** A refusal: answered as HTTP 200 with a non-"200" code. */
class Refused(val code: String, message: String) : Exception(message)

fun refuse(code: String, msg: String): Nothing = throw Refused(code, msg)

/** One request: its path variables, query, JSON body and the user its headers name. */
class Call(val exchange: HttpExchange, val vars: Map<String, String>, val state: State) {
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val raw: ByteArray = exchange.requestBody.readBytes()
    val body: JsonElement = parseBody()

    /** The user named by the `user-token` header (and `product-user-id` when sent), or null for a guest. */
    val user: User? = exchange.requestHeaders.getFirst("user-token")?.let { state.usersByToken[it] }
        ?.takeIf { u -> header("product-user-id").let { it == null || it == u.productUserId.toString() } }

    /** A user-state route: without a known token the app is told to log in again ("user-2"). */
    fun me(): User = user ?: refuse("user-2", "Please log in again")

    /** Base of the URLs that this server serves itself, from the Host the client used. */
    val base: String get() = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1")

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** A parameter from the path, the query or a JSON object body, in that order. */
    fun str(name: String): String? = vars[name] ?: query[name] ?: (body as? JsonObject)?.get(name)?.let {
        if (it.isJsonNull) null else if (it.isJsonPrimitive) it.asString else it.toString()
    }

    fun int(name: String, default: Int = 0): Int = str(name)?.toDoubleOrNull()?.toInt() ?: default
    fun long(name: String, default: Long = 0): Long = str(name)?.toDoubleOrNull()?.toLong() ?: default
    fun bool(name: String): Boolean = str(name).let { it == "true" || it == "1" }
    fun list(name: String): List<String> = when (val v = if (name.isEmpty()) body else (body as? JsonObject)?.get(name)) {
        is JsonArray -> v.map { it.asString }
        null, is JsonNull -> emptyList()
        else -> v.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    private fun parseBody(): JsonElement {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (raw.isEmpty() || type.startsWith("multipart/")) return JsonNull.INSTANCE
        val text = String(raw, Charsets.UTF_8)
        return try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            gson.toJsonTree(parseForm(text))
        }
    }
}

fun parseForm(raw: String?): Map<String, String> =
    raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
        val i = it.indexOf('=')
        val key = if (i < 0) it else it.substring(0, i)
        val value = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    } ?: emptyMap()

typealias Handler = (Call) -> Any?

/**
 * Routes by path. A route is written from the host root ("cdp/home/section/list", "{name}" for a
 * variable) and matches the last segments of the request path, so a host-specific leading prefix
 * does not matter; the longest route wins.
 */
class Router {
    private class Route(val method: String, val parts: List<String>, val handler: Handler)

    private val routes = ArrayList<Route>()

    fun get(path: String, handler: Handler) = add("GET", path, handler)
    fun post(path: String, handler: Handler) = add("POST", path, handler)
    fun any(path: String, handler: Handler) = add("*", path, handler)

    private fun add(method: String, path: String, handler: Handler) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    fun find(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val segments = path.trim('/').split('/')
        return routes.filter { it.method == "*" || it.method == method }
            .sortedByDescending { it.parts.size }
            .firstNotNullOfOrNull { route -> match(route.parts, segments)?.let { route.handler to it } }
    }

    private fun match(parts: List<String>, segments: List<String>): Map<String, String>? {
        if (parts.size > segments.size) return null
        val tail = segments.subList(segments.size - parts.size, segments.size)
        val vars = HashMap<String, String>()
        for ((part, segment) in parts.zip(tail)) {
            if (part.startsWith("{")) vars[part.trim('{', '}')] = URLDecoder.decode(segment, "UTF-8")
            else if (!part.equals(segment, ignoreCase = true)) return null
        }
        return vars
    }
}

/** Bytes answered as they are (videos, images, pages), not wrapped in the envelope. */
class Raw(val type: String, val bytes: ByteArray)

fun envelope(code: String, msg: String, data: Any?): ByteArray =
    gson.toJson(linkedMapOf("code" to code, "msg" to msg, "data" to data)).toByteArray(Charsets.UTF_8)
