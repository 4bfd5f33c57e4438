/*
 * Stand-in, on this machine, for the support chat's STOMP web socket (the own-backend chat, DalriLia), which can't be
 * had here. The web-socket frames are ktor-websockets' (RawWebSocket); this file answers the HTTP upgrade and speaks
 * STOMP 1.2 over it: CONNECT is answered CONNECTED, SUBSCRIBE and UNSUBSCRIBE keep the session's subscriptions, a
 * SEND to /app/message/<conversation> goes into that conversation's messages (message/<conversation>.json of the chat
 * REST stand-in's data folder, the history that the app fetches) and is acknowledged to the conversation's
 * /user/queue/acknowledges/<conversation> subscription; DISCONNECT ends the session. Heart-beats go out every 5 s, as
 * CONNECTED announces. [frames] keeps each frame received ("SEND /app/message/conv-1"), for a run to show what the
 * app sent.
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
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import stompmessage.StompMessage

class ChatSocketServer(private val records: Records) {

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The frames received, in order: the command and, where it has one, the destination. */
    val frames: MutableList<String> = CopyOnWriteArrayList()

    val url: String get() = "ws://localhost:${server.localPort}/ws/websocket"

    fun start(): ChatSocketServer {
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

    private suspend fun serve(socket: Socket) = scope.webSocket(socket, protocol = null) { session ->
        val subscriptions = mutableMapOf<String, String>() // subscription id -> destination
        val heartbeat = scope.launch {
            while (isActive) {
                delay(HEARTBEAT)
                session.send(Frame.Text("\n"))
            }
        }
        try {
            for (frame in session.incoming) {
                val message = (frame as? Frame.Text)?.let { StompMessage.parse(it.readText()) } ?: continue
                val destination = message.findHeader("destination")
                frames += listOfNotNull(message.command, destination).joinToString(" ")
                when (message.command) {
                    "CONNECT", "STOMP" ->
                        session.stomp("CONNECTED", listOf("version" to "1.2", "heart-beat" to "$HEARTBEAT,0"), null)
                    "SUBSCRIBE" -> subscriptions[message.findHeader("id").orEmpty()] = destination.orEmpty()
                    "UNSUBSCRIBE" -> subscriptions.remove(message.findHeader("id"))
                    "SEND" -> if (destination != null && destination.startsWith(MESSAGES)) {
                        val conversation = destination.removePrefix(MESSAGES)
                        val stored = store(conversation, message.body.orEmpty())
                        subscriptions.entries.firstOrNull { it.value == "$ACKNOWLEDGES$conversation" }?.let { (id, queue) ->
                            session.stomp("MESSAGE", listOf("subscription" to id, "destination" to queue,
                                "message-id" to UUID.randomUUID().toString(), "content-type" to "application/json"), stored.toString())
                        }
                    }
                    "DISCONNECT" -> break
                }
            }
        } finally {
            heartbeat.cancel()
        }
    }

    /** Adds the customer's message (the app's sent JSON) to the conversation's history, as the history's items read. */
    private fun store(conversation: String, body: String): JsonObject = synchronized(records) {
        val sent = JsonParser.parseString(body).asJsonObject
        val stored = JsonObject().apply {
            addProperty("conversationId", conversation)
            addProperty("messageId", UUID.randomUUID().toString())
            addProperty("timestamp", Instant.ofEpochMilli(sent.get("time")?.asLong ?: System.currentTimeMillis()).toString())
            add("trackingId", sent.get("trackingId"))
            addProperty("sender", "Customer")
            add("text", sent.get("text"))
            addProperty("attachmentType", "NONE")
            addProperty("attachmentSize", 0)
            add("attachmentUrl", null)
        }
        records.write("message/$conversation", records.list("message/$conversation").apply { add(stored) })
        stored
    }

    private suspend fun WebSocketSession.stomp(command: String, headers: List<Pair<String, String>>, body: String?) =
        send(Frame.Text(StompMessage(command, headers, body).compile()))

    private companion object {
        const val MESSAGES = "/app/message/"
        const val ACKNOWLEDGES = "/user/queue/acknowledges/"
        const val HEARTBEAT = 5_000L
    }
}

/**
 * Answers a web socket's HTTP upgrade on [socket] (naming [protocol] where given), then runs [serve] on the session,
 * whose frames are ktor-websockets' (RawWebSocket); ChatSocketServer and GraphQlSocketServer serve theirs this way.
 */
internal suspend fun CoroutineScope.webSocket(socket: Socket, protocol: String?, serve: suspend (WebSocketSession) -> Unit) {
    val input = socket.getInputStream()
    // The upgrade request's head, read byte by byte so that no web-socket frame is taken with it.
    val head = StringBuilder()
    while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: break)
    val key = head.lines().firstOrNull { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }?.substringAfter(':')?.trim() ?: return
    val accept = Base64.getEncoder().encodeToString(
        MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
    )
    val output = socket.getOutputStream()
    output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
        (protocol?.let { "Sec-WebSocket-Protocol: $it\r\n" } ?: "") + "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
    output.flush()
    val outgoing = ByteChannel()
    val writer = launch { outgoing.copyTo(output) }
    val session = RawWebSocket(input.toByteReadChannel(), outgoing, coroutineContext = this.coroutineContext)
    try {
        serve(session)
    } finally {
        session.cancel()
        writer.cancel()
    }
}
