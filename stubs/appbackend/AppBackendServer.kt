/*
 * Stand-in for the app's own backend (the VCC server of com/galrebex/vcc/VccServer.kt, which needs the maker's hosts
 * and keys) on this machine, answering from the run's data folder:
 * - the remote configuration (POST /voc/configurations/features): the feature flags of flags.json, a JSON array of
 *   {"id", "product", "custom"?, "vins"?}; a flag with "vins" is served only to a query for one of those cars, and a
 *   flag that is served is on; without flags.json it has no configuration to serve (404);
 * - push registration (/voc/push-configurations/v1/devices): a registered device is a file under
 *   backend/voc/push-configurations/v1/devices/, whose push token and settings the later calls change and read;
 * - retailers (GET /retailers?parmaPartnerCodes=): backend/retailers.json's retailers, those with a facility of one of
 *   the codes asked;
 * - every other path (orders: cfs/ordertracking/orders, Care by subscription: cbvs/subscriptions, cbvs/invoices, ...)
 *   as the other servers' stand-in answers it (standins.DataServer on the folder backend/): a GET answers the file
 *   backend/<path>.json, a PUT or POST writes it, so the next read sees it; a path with no file is 404.
 * Point the app at it with -Dvcc.production.baseUrl=<baseUrl>/ (and vcc.qa.baseUrl).
 */
package appbackend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import standins.DataServer
import standins.replaceText

class AppBackendServer(private val dataDir: File) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val documents = File(dataDir, "backend")
    private val files = DataServer(documents)

    val baseUrl: String get() = "http://localhost:${server.address.port}"

    /** The requests answered from the folder backend/ (as DataServer keeps them). */
    val requests: List<String> get() = files.requests

    fun start(): AppBackendServer {
        server.createContext("/") { exchange -> exchange.use { synchronized(this) { answer(it) } } }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.replace(Regex("/+"), "/").trimEnd('/')
        val method = exchange.requestMethod
        if (method == "POST" && path == "/voc/configurations/features") {
            val served = File(dataDir, "flags.json").isFile
            return if (served) send(exchange, 200, flags(body(exchange))) else exchange.sendResponseHeaders(404, -1)
        }
        val device = Regex("/voc/push-configurations/v1/devices(?:/([^/]+)(?:/(pushtoken|pushsettings))?)?")
            .matchEntire(path)
        when {
            device != null -> push(exchange, method, device.groupValues[1], device.groupValues[2])
            method == "GET" && path == "/retailers" -> send(exchange, 200, retailers(query(exchange)["parmaPartnerCodes"]))
            else -> files.answer(exchange)
        }
    }

    /** The flags without "vins", and those whose "vins" name the query's car. */
    private fun flags(queryText: String): String {
        val vin = runCatching { JsonParser.parseString(queryText).asJsonObject.get("vin")?.takeIf { it.isJsonPrimitive } }
            .getOrNull()?.asString
        val all = JsonParser.parseString(File(dataDir, "flags.json").readText()).asJsonArray
        val served = JsonArray()
        all.map { it.asJsonObject.deepCopy() }.forEach { flag ->
            val vins = flag.remove("vins")?.asJsonArray?.map { it.asString }
            if (vins == null || vin in vins) served.add(flag)
        }
        return served.toString()
    }

    private fun push(exchange: HttpExchange, method: String, id: String, part: String) {
        val file = document("/voc/push-configurations/v1/devices/$id")
        when {
            id.isEmpty() && method == "POST" -> {
                val registrationId = UUID.randomUUID().toString()
                val registration = JsonParser.parseString(body(exchange)).asJsonObject
                document("/voc/push-configurations/v1/devices/$registrationId").apply { parentFile.mkdirs() }
                    .replaceText(registration.toString())
                send(exchange, 200, """{"status":200,"data":{"registrationId":"$registrationId"}}""")
            }
            !file.isFile -> send(exchange, 404, """{"status":404}""")
            part.isEmpty() && method == "DELETE" -> { file.delete(); send(exchange, 200, """{"status":200}""") }
            method == "PUT" -> {
                val registration = JsonParser.parseString(file.readText()).asJsonObject
                JsonParser.parseString(body(exchange)).asJsonObject.entrySet().forEach { (key, value) -> registration.add(key, value) }
                file.replaceText(registration.toString())
                send(exchange, 200, """{"status":200}""")
            }
            part == "pushsettings" && method == "GET" -> {
                val settings = JsonParser.parseString(file.readText()).asJsonObject.get("pushSettings") ?: JsonArray()
                send(exchange, 200, JsonObject().apply { addProperty("status", 200); add("data", settings) }.toString())
            }
            else -> exchange.sendResponseHeaders(405, -1)
        }
    }

    private fun retailers(codes: String?): String {
        val file = document("/retailers")
        val all: JsonElement = if (file.isFile) JsonParser.parseString(file.readText()) else JsonObject()
        val wanted = codes?.split(',')?.map { it.trim() }?.toSet() ?: return all.toString()
        val matching = JsonArray()
        all.asJsonObject.getAsJsonArray("data")?.filter { retailer ->
            retailer.asJsonObject.getAsJsonArray("facilities")?.any {
                it.asJsonObject.get("parmaPartnerCode")?.asString in wanted
            } == true
        }?.forEach { matching.add(it) }
        return JsonObject().apply { addProperty("status", 200); add("data", matching) }.toString()
    }

    private fun document(path: String) = File(documents, "${path.trimStart('/')}.json")

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('='), "UTF-8") },
        ).mapValues { it.value.joinToString(",") }

    private fun body(exchange: HttpExchange) = exchange.requestBody.readBytes().decodeToString()

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
