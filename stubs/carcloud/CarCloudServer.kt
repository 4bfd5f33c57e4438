/*
 * Stand-in for the car cloud's REST side on this machine (the real service needs the maker's accounts and
 * hosts): the cloud-config directory that the app asks first (com/galrebex/car/network/cnepmob, GET / with
 * the v2 media type) and the car information list that the garage, the app mode and the home header read
 * (carinformation/CarInformationApi, GET /car-information/car). The account's cars are the JSON array of
 * the cars file, read on every request, so what a run writes there is what the app gets; a request
 * without a bearer token is refused. The limited information of a car by its VIN, which adding a car looks
 * up (GET /car-information/car/{vin}), is that VIN's entry in knowncars.json beside the cars file (the
 * cars that the cloud knows, in the account or not, each with LimitedCarDto's fields); an unknown VIN is
 * 404. The signed-in routes of terms, marketing consent, app privacy and connected apps are
 * ConsentServices', kept in consents.json beside the cars file.
 * Point the app at it with -Dcnepmob.PROD.baseUrl=<baseUrl> (and QA).
 * The configs name CarGrpcServer, started beside it on the same data folder, for the gRPC clouds.
 */
package carcloud

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class CarCloudServer(private val carsFile: File) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val grpc = CarGrpcServer(carsFile.absoluteFile.parentFile)

    private val consents = ConsentServices(File(carsFile.absoluteFile.parentFile, "consents.json"))

    val baseUrl: String get() = "http://localhost:${server.address.port}"

    fun start(): CarCloudServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        grpc.start()
        return this
    }

    fun stop() {
        server.stop(0)
        grpc.stop()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val signedIn = exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") == true
        when {
            signedIn && consents.answer(exchange) != null -> Unit
            exchange.requestMethod != "GET" -> exchange.sendResponseHeaders(405, -1)
            path == "/" -> send(exchange, cloudConfigs())
            path == "/car-information/car" ->
                if (signedIn) send(exchange, if (carsFile.exists()) carsFile.readText() else "[]")
                else exchange.sendResponseHeaders(401, -1)
            path.startsWith("/car-information/car/") ->
                if (!signedIn) exchange.sendResponseHeaders(401, -1)
                else knownCar(path.substringAfterLast('/'))?.let { send(exchange, it.toString()) } ?: exchange.sendResponseHeaders(404, -1)
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun knownCar(vin: String): JsonObject? =
        File(carsFile.absoluteFile.parentFile, "knowncars.json").takeIf { it.exists() }
            ?.let { JsonParser.parseString(it.readText()).asJsonArray.map { car -> car.asJsonObject } }
            ?.firstOrNull { it["vin"]?.asString.equals(vin, ignoreCase = true) }

    private fun cloudConfigs(): String {
        val config = """{"url":"$baseUrl","grpcHost":"localhost","grpcPort":${grpc.port},"grpcKeepAliveTime":45}"""
        return """{"c3":$config,"c3Lbs":$config}"""
    }

    private fun send(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
