// Stand-in for the app's backend (the maker's server, which can't be had here): a small HTTP server on the
// loopback address that the tests and the start command run. It implements the endpoints the app calls,
// keeps users, codes, credits, orders, tasks and works in memory and answers from what it is sent.
// Where the real server does AI generation, its answer is computed from the input (see Media).
// Payment endpoints answer unpaid unless a test calls markPaid.
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendStandIn(port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = HashMap<String, (Call) -> Any?>()
    val state = State()
    val gson = Gson()

    /** Base URL for Constants.backupApiUrl. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** Every call received, in order, as "path". */
    val calls: MutableList<Call> = java.util.Collections.synchronizedList(ArrayList())

    init {
        server.createContext("/") { exchange -> handle(exchange) }
        Users.register(this)
        Pages.register(this)
        Catalog.register(this)
        Tasks.register(this)
        Payments.register(this)
        Others.register(this)
        server.start()
    }

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    fun callsTo(path: String) = calls.filter { it.path == path }

    /** A test's own call: the order is paid, and what it buys is granted. */
    fun markPaid(orderNum: String) {
        val order = state.orders[orderNum] ?: throw IllegalArgumentException("no order $orderNum")
        if (!order.paid) {
            order.paid = true
            Payments.applyPaid(state, order)
        }
    }

    /** Serves the bytes that make() gives at path (made once) and returns the file's URL. */
    fun file(path: String, type: String, make: () -> ByteArray): String {
        state.files.computeIfAbsent(path) { type to make() }
        return url + path
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val call = Call.read(exchange)
            calls.add(call)
            val handler = routes[call.path]
            if (handler == null) {
                val file = state.files[call.path]
                if (file != null) return send(exchange, 200, file.first, file.second)
                return send(exchange, 404, "text/plain", "no such endpoint: ${call.path}".toByteArray())
            }
            val body = try {
                reply(200, "ok", handler(call))
            } catch (f: Fail) {
                reply(f.status, f.message ?: "", null)
            }
            send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(body).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(exchange, 500, "text/plain", e.toString().toByteArray())
        }
    }

    private fun reply(status: Int, message: String, data: Any?) =
        linkedMapOf("status" to status, "message" to message, "data" to data)

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}

/** A failed call: answered with this status and message, and no data. */
class Fail(val status: Int, message: String) : Exception(message)

/** One request: its JSON body, form or multipart fields, query parameters and uploaded files. */
class Call(
    val method: String,
    val path: String,
    val headers: Map<String, String>,
    val query: Map<String, String>,
    val json: JsonElement?,
    val fields: Map<String, String>,
    val files: Map<String, List<ByteArray>>,
) {
    /** A parameter from the JSON body, the form fields or the query, in that order. */
    fun param(name: String): String? {
        val obj = json as? JsonObject
        val v = obj?.get(name)
        if (v != null && !v.isJsonNull) return if (v.isJsonPrimitive) v.asString else v.toString()
        return fields[name] ?: query[name]
    }

    fun need(name: String): String = param(name)?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "缺少参数 $name")

    fun int(name: String, default: Int = 0): Int = param(name)?.toIntOrNull() ?: default

    fun array(name: String): List<String> =
        (json as? JsonObject)?.getAsJsonArray(name)?.map { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: emptyList()

    companion object {
        fun read(exchange: HttpExchange): Call {
            val uri = exchange.requestURI
            val query = parseForm(uri.rawQuery ?: "")
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val bytes = exchange.requestBody.readBytes()
            val type = headers["content-type"] ?: ""
            var json: JsonElement? = null
            var fields: Map<String, String> = emptyMap()
            var files: Map<String, List<ByteArray>> = emptyMap()
            when {
                type.startsWith("multipart/") -> {
                    val parts = Multipart.parse(bytes, type.substringAfter("boundary=").trim('"'))
                    fields = parts.filter { it.filename == null }.associate { it.name to String(it.data) }
                    files = parts.filter { it.filename != null }.groupBy({ it.name }, { it.data })
                }
                type.contains("x-www-form-urlencoded") -> fields = parseForm(String(bytes))
                bytes.isNotEmpty() -> json = JsonParser.parseString(String(bytes))
            }
            return Call(exchange.requestMethod, uri.path.trimStart('/'), headers, query, json, fields, files)
        }

        private fun parseForm(s: String): Map<String, String> =
            s.split("&").filter { it.contains("=") }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
    }
}

/** multipart/form-data reader. */
object Multipart {
    class Part(val name: String, val filename: String?, val data: ByteArray)

    fun parse(body: ByteArray, boundary: String): List<Part> {
        val delimiter = "--$boundary".toByteArray()
        val parts = ArrayList<Part>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headerStart = start + delimiter.size + 2
            if (headerStart > body.size) break
            val next = indexOf(body, delimiter, headerStart)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
            val header = String(body, headerStart, headerEnd - headerStart)
            val disposition = header.lines().first { it.lowercase().startsWith("content-disposition") }
            val name = Regex("name=\"([^\"]*)\"").find(disposition)!!.groupValues[1]
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            parts.add(Part(name, filename, body.copyOfRange(headerEnd + 4, next - 2)))
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
