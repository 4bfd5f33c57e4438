/*
 * Stand-in, on this machine, for a GraphQL server's subscriptions over a web socket (the wallbox server's, which can't
 * be had here), beside that server's DataServer. The web-socket frames are ktor-websockets' (RawWebSocket), as in
 * ChatSocketServer, whose webSocket answers the HTTP upgrade; this file speaks the "graphql-ws" protocol of the app's
 * GraphQL client: connection_init is answered connection_ack; a start (an operation and its variables) is answered as the
 * DataServer answers that operation (its handler, or the first entry of <Operation>.json whose variables match: the
 * event that the device sends, such as a tag held to the wallbox's reader), in one data message, then complete (an
 * operation with no answer for its variables sends nothing: no event yet); connection_terminate ends the session.
 * [operations] keeps each operation started, for a run to show what the app asked.
 */
package standins

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.readText
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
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
    val operations: MutableList<String> = CopyOnWriteArrayList()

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

    private suspend fun serve(socket: Socket) = scope.webSocket(socket, protocol = "graphql-ws") { session ->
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
    }

    private suspend fun WebSocketSession.send(type: String, fields: JsonObject.() -> Unit) =
        send(Frame.Text(JsonObject().apply { addProperty("type", type) }.apply(fields).toString()))
}
