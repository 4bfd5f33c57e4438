/*
 * Stand-in, on this machine, for one of the app's REST or GraphQL servers that can't be had here (public charging,
 * smart charging, service booking, valet, support and the others that StandIns lists). It serves the calls the app
 * makes from the JSON files of its own data folder, read on every request, and writes what a call changes back there,
 * so the next read sees it:
 *  - REST: a path is the file <path>.json. GET answers it (an array filtered by the query parameters that name its
 *    items' fields; with "startAfter", a collection's items after the one of that id), or the item of the parent
 *    collection whose "id" is the last segment (a collection is an array, or an object's one array field); POST adds
 *    the body to a collection (an "id" given where it has none) or, where
 *    the file holds no collection, answers the file (a search), and POST <collection>/delete with a list of ids takes
 *    those items out (a POST, PUT, PATCH or DELETE whose last segment [commands] names, or whose collection a
 *    "<collection>/{id}" command names, does that command's work instead: its answer, 404 where it finds no record, 409
 *    where the record's state refuses it); PUT and PATCH
 *    merge into an item, PUT replaces a file and PATCH merges into it; DELETE takes the item out of its collection,
 *    or the file away.
 *  - GraphQL (a POST whose body has "query"): the operation is the body's operationName or the document's own name.
 *    An operation that [graphQl] handles does its work on the folder's records; any other answers the "data" of the
 *    first entry in <Operation>.json whose "variables" the request's variables match (an array of such entries), or
 *    a GraphQL error where none matches.
 * A POST or PUT to a path with no file and no collection writes the body there. A file <path>.status (a number) makes
 * the path fail: every call answers that status, with <path>.json as its body where there is one, and changes nothing.
 * "{server}" in a file stands for this server's own address (links such as a vehicle's address that the app calls
 * back). [requests] keeps each request answered ("GET /path?query -> 200"), and [received] its headers and body, for a
 * run to show what the app asked.
 */
package standins

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import java.util.UUID
import java.util.concurrent.Executors

class DataServer(
    private val folder: File,
    /** Operations that do their work on this server's records: name to (variables, folder) -> the answer's data. */
    private val graphQl: Map<String, (JsonObject, Records) -> JsonElement> = emptyMap(),
    /** Calls that do their work on this server's records: last path segment, or "<collection>/{id}", to its [Command]. */
    private val commands: Map<String, Command> = emptyMap(),
    /** Answers over TLS (https) with the car cloud's localhost certificate, for a client that speaks https only. */
    private val tls: Boolean = false,
) {

    private val server by lazy {
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), 0)
        if (!tls) HttpServer.create(address, 0) else HttpsServer.create(address, 0).apply { httpsConfigurator = HttpsConfigurator(localhost()) }
    }
    private val records = Records(folder)

    /** The requests answered, in order: "<method> /<path>[?query] -> <status>". */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The requests answered, in the same order, with the headers and body that the app sent. */
    val received: MutableList<Request> = java.util.concurrent.CopyOnWriteArrayList()

    class Request(val line: String, val headers: Headers, val body: String)

    val baseUrl: String get() = "${if (tls) "https" else "http"}://localhost:${server.address.port}"

    /** The car cloud's key store (stubs/carcloud/localhost.p12, password "carcloud"), from the root or from app/. */
    private fun localhost(): SSLContext {
        val password = "carcloud".toCharArray()
        val file = listOf("stubs/carcloud/localhost.p12", "../stubs/carcloud/localhost.p12").first { File(it).exists() }
        val keyStore = KeyStore.getInstance("PKCS12").apply { File(file).inputStream().use { load(it, password) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    fun start(): DataServer {
        folder.mkdirs()
        server.createContext("/") { exchange -> exchange.use { synchronized(records) { answer(it) } } }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Answers one request from the folder's files (also for a server that has its own rules first, as the app backend). */
    fun answer(exchange: HttpExchange) {
        val text = exchange.requestBody.readBytes().decodeToString()
        exchange.setAttribute(BODY, text)
        val path = exchange.requestURI.path.trim('/')
        records.status(path)?.let { return send(exchange, it, records.read(path)) }
        val body = text.takeIf { it.isNotBlank() }?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        if (exchange.requestMethod == "POST" && body is JsonObject && body.has("query")) {
            val (operation, answer) = graphQlAnswer(body)
            return send(exchange, 200, answer, " $operation" + if (answer.has("errors")) " (errors)" else "")
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        val stored = records.read(path)
        val parent = path.substringBeforeLast('/', "")
        val id = path.substringAfterLast('/')
        val parentRecord = records.read(parent)
        val items = parentRecord?.items()
        val item = items?.firstOrNull { (it as? JsonObject)?.get("id")?.asStringOrNull() == id } as? JsonObject
        // A named command works on the parent (the cart of <cart>/lines); a "<collection>/{id}" one on the path itself.
        val command = commands[id]?.let { it to parent } ?: commands["${parent.substringAfterLast('/')}/{id}"]?.let { it to path }
        if (exchange.requestMethod != "GET" && command != null) {
            val answer = runCatching { command.first(body, records, command.second, query) }
            val status = when (answer.exceptionOrNull()) {
                null -> 200
                is NoSuchElementException -> 404
                else -> 409
            }
            val error = answer.exceptionOrNull()?.let { JsonObject().apply { addProperty("message", it.message) } }
            return send(exchange, status, error ?: answer.getOrNull())
        }
        when (exchange.requestMethod) {
            "GET" -> when {
                stored is JsonArray -> send(exchange, 200, JsonArray().apply {
                    stored.filter { element -> query.all { (k, v) -> element.field(k)?.let { it == v } ?: true } }.forEach { add(it) }
                })
                // A page after a cursor (startAfter: the id of the last item that the caller has): the items after it.
                stored?.items() != null && !query["startAfter"].isNullOrEmpty() -> send(exchange, 200, stored!!.deepCopy().apply {
                    val all = items()!!
                    repeat(all.indexOfFirst { (it as? JsonObject)?.get("id")?.asStringOrNull() == query["startAfter"] } + 1) { all.remove(0) }
                })
                stored != null -> send(exchange, 200, stored)
                item != null -> send(exchange, 200, item)
                else -> send(exchange, 404, null)
            }
            "POST" -> when {
                id == "delete" && items != null && body is JsonObject -> {
                    val ids = body.items()?.map { it.asString }.orEmpty()
                    items.filter { (it as? JsonObject)?.get("id")?.asStringOrNull() in ids }.forEach { items.remove(it) }
                    records.write(parent, parentRecord!!)
                    send(exchange, 204, null)
                }
                stored?.items() != null && body is JsonObject -> {
                    if (!body.has("id")) body.addProperty("id", UUID.randomUUID().toString())
                    stored!!.items()!!.add(body)
                    records.write(path, stored!!)
                    send(exchange, 201, body)
                }
                stored != null -> send(exchange, 200, stored)
                body != null && items == null -> records.write(path, body).also { send(exchange, 200, body) }
                else -> send(exchange, 404, null)
            }
            "PUT", "PATCH" -> when {
                body == null -> send(exchange, 400, null)
                item != null -> {
                    (body as? JsonObject)?.entrySet()?.forEach { (k, v) -> item.add(k, v) }
                    item.addProperty("id", id)
                    records.write(parent, parentRecord!!)
                    send(exchange, 200, item)
                }
                exchange.requestMethod == "PATCH" && stored is JsonObject && body is JsonObject -> {
                    body.entrySet().forEach { (k, v) -> stored.add(k, v) }
                    records.write(path, stored!!)
                    send(exchange, 200, stored)
                }
                else -> records.write(path, body).also { send(exchange, 200, body) }
            }
            "DELETE" -> when {
                item != null -> {
                    items!!.remove(item)
                    records.write(parent, parentRecord!!)
                    send(exchange, 204, null)
                }
                stored != null -> records.delete(path).also { send(exchange, 204, null) }
                else -> send(exchange, 404, null)
            }
            else -> send(exchange, 405, null)
        }
    }

    /** A GraphQL request's operation and answer (also a subscription's event, for GraphQlSocketServer). */
    internal fun graphQlAnswer(request: JsonObject): Pair<String, JsonObject> {
        val document = request.get("query").asString
        val operation = request.get("operationName")?.asStringOrNull()
            ?: Regex("""\b(?:query|mutation)\s+(\w+)""").find(document)?.groupValues?.get(1).orEmpty()
        val variables = request.get("variables") as? JsonObject ?: JsonObject()
        val answer = JsonObject()
        val handler = graphQl[operation]
        val data = if (handler != null) {
            runCatching { handler(variables, records) }.getOrElse { error(answer, it.message ?: "$it"); null }
        } else {
            (records.read(operation) as? JsonArray)
                ?.map { it.asJsonObject }
                ?.firstOrNull { entry -> matches(entry.get("variables") ?: JsonObject(), variables) }
                ?.get("data")
                ?: null.also { error(answer, "No $operation for these variables") }
        }
        answer.add("data", data ?: JsonNull.INSTANCE)
        return operation to answer
    }

    private fun error(answer: JsonObject, message: String) =
        answer.add("errors", JsonArray().apply {
            add(JsonObject().apply { addProperty("message", message); add("path", JsonArray()) })
        })

    /** True when every field that [wanted] names holds the same value in [given] (objects compared field by field). */
    private fun matches(wanted: JsonElement, given: JsonElement?): Boolean = when {
        wanted is JsonObject -> given is JsonObject && wanted.entrySet().all { (k, v) -> matches(v, given.get(k)) }
        else -> wanted == given
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement?, note: String = "") {
        val query = exchange.requestURI.rawQuery?.let { "?$it" }.orEmpty()
        val line = "${exchange.requestMethod} ${exchange.requestURI.path}$query$note -> $status"
        requests += line
        received += Request(line, exchange.requestHeaders, exchange.getAttribute(BODY) as? String ?: "")
        val bytes = body?.let { json.toJson(it).replace("{server}", "http://localhost:${exchange.localAddress.port}").toByteArray() }
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }
}

/** A call's work on a server's records: (body, folder, the record's path, query parameters) -> its answer. */
typealias Command = (JsonElement?, Records, String, Map<String, String>) -> JsonElement

/** The JSON files of one server's data folder: a name is a file <name>.json, read and written whole. */
class Records(private val folder: File) {
    fun read(name: String): JsonElement? =
        File(folder, "$name.json").takeIf { name.isNotEmpty() && it.isFile }?.let { JsonParser.parseString(it.readText()) }

    /** The status that a file <name>.status gives the path, if there is one. */
    fun status(name: String): Int? = File(folder, "$name.status").takeIf { it.isFile }?.readText()?.trim()?.toInt()

    fun list(name: String): JsonArray = read(name) as? JsonArray ?: JsonArray()

    fun write(name: String, value: JsonElement) {
        File(folder, "$name.json").apply { parentFile.mkdirs() }.replaceText(json.toJson(value))
    }

    fun delete(name: String) {
        File(folder, "$name.json").delete()
    }
}

/** The items of a collection: an array, or the one array field of an object (as {"trips":[...]}). */
internal fun JsonElement.items(): JsonArray? =
    this as? JsonArray ?: (this as? JsonObject)?.entrySet()?.map { it.value }?.filterIsInstance<JsonArray>()?.singleOrNull()

/** The exchange attribute that holds the request's body, read before it is answered. */
private const val BODY = "standins.body"

/** Writes JSON with its null fields kept (a GraphQL answer's "errors": null, "data": null). */
private val json = GsonBuilder().serializeNulls().create()

internal fun JsonElement.asStringOrNull(): String? = if (isJsonPrimitive) asString else null

/** A field of an item as text, following dots into nested objects (null where the item has no such field). */
internal fun JsonElement.field(path: String): String? =
    path.split('.').fold(this as JsonElement?) { node, key -> (node as? JsonObject)?.get(key) }?.asStringOrNull()

/** Writes [text] beside the file and moves it over, so a reader (a test polling the file) never sees it half-written. */
fun File.replaceText(text: String) {
    val written = File(parentFile, "$name.new").apply { writeText(text) }
    Files.move(written.toPath(), toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
}
