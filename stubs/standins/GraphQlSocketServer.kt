/*
 * Stand-in, on this machine, for a GraphQL server's subscriptions over a web socket (the wallbox server's, which can't
 * be had here), beside that server's DataServer. The web-socket frames are ktor-websockets' (RawWebSocket), as in
 * ChatSocketServer; this file answers the HTTP upgrade and speaks the "graphql-ws" protocol of the app's GraphQL
 * client: connection_init is answered connection_ack; a start (an operation and its variables) is answered as the
 * DataServer answers that operation (its handler, or the first entry of <Operation>.json whose variables match: the
 * event that the device sends, such as a tag held to the wallbox's reader), in one data message, then complete (an
 * operation with no answer for its variables sends nothing: no event yet); connection_terminate ends the session.
 * [operations] keeps each operation started, for a run to show what the app asked.
 */
package standins

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.websocket.Frame
import io.ktor.websocket.RawWebSocket
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.readText
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

class GraphQlSocketServer(private val answers: DataServer) {

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The operations started, in order. */
    val operations: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val url: String get() = "ws://localhost:${server.localPort}/graphql"

    fun start(): GraphQlSocketServer {
        scope.launch {
            while (isActive) {
                val socket = runCatching { runInterruptible { server.accept() } }.getOrNull() ?: break // closed by stop()
                launch { socket.use { runCatching { serve(it) } } }
            }
        }
        return this
    }

    fun stop() {
        scope.cancel()
        server.close()
    }

    private suspend fun serve(socket: Socket) {
        val input = socket.getInputStream()
        // The upgrade request's head, read byte by byte so that no web-socket frame is taken with it.
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return)
        val key = head.lines().firstOrNull { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }?.substringAfter(':')?.trim() ?: return
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray()))
        val output = socket.getOutputStream()
        output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Protocol: graphql-ws\r\nSec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
        output.flush()
        val outgoing = ByteChannel()
        val writer = scope.launch { outgoing.copyTo(output) }
        val session = RawWebSocket(input.toByteReadChannel(), outgoing, coroutineContext = scope.coroutineContext)
        try {
            for (frame in session.incoming) {
                val message = (frame as? Frame.Text)?.let { JsonParser.parseString(it.readText()).asJsonObject } ?: continue
                val id = message.get("id")
                when (message.get("type")?.asString) {
                    "connection_init" -> session.send("connection_ack") {}
                    "start" -> {
                        val (operation, answer) = answers.graphQlAnswer(message.getAsJsonObject("payload"))
                        operations += operation
                        // None for these variables: nothing has happened at the device, the subscription stays open.
                        if (!answer.has("errors")) {
                            session.send("data") { add("id", id); add("payload", answer) }
                            session.send("complete") { add("id", id) }
                        }
                    }
                    "connection_terminate" -> break
                }
            }
        } finally {
            session.cancel()
            writer.cancel()
        }
    }

    private suspend fun WebSocketSession.send(type: String, fields: JsonObject.() -> Unit) =
        send(Frame.Text(JsonObject().apply { addProperty("type", type) }.apply(fields).toString()))

    private companion object {
        const val GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
    }
}
