// Stand-in for the STOMP library's client (no registry serves that library): speaks STOMP 1.2 over
// a connection (dalrilia.stomp.StompConnection): CONNECT once the socket is open, SUBSCRIBE per
// topic, SEND, heart-beats, and DISCONNECT.
package stompclient

import com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.dto.LifecycleEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import stompmessage.StompMessage
import dalrilia.stomp.StompClient as StompConnectionProvider

class StompClient(private val connection: StompConnectionProvider) {

    private val lifecycleSubject = PublishSubject.create<LifecycleEvent>()
    private val messageSubject = PublishSubject.create<StompMessage>()
    private val disposables = CompositeDisposable()

    @Volatile
    private var connected = false

    @Volatile
    private var lastServerFrame = 0L
    private var connectionTimeout = 0L
    private var heartbeat = 0L

    /** The time without any frame from the server after which the connection counts as lost; 0: never. */
    fun setConnectionTimeout(millis: Int) {
        connectionTimeout = millis.toLong()
    }

    /** How often this client sends a heart-beat, as it asks the server to in CONNECT; 0: never. */
    fun setHeartbeatTimeout(millis: Int) {
        heartbeat = millis.toLong()
    }

    fun isConnected(): Boolean = connected

    /** OPENED once the server has answered CONNECT; CLOSED, ERROR and FAILED_SERVER_HEARTBEAT as the socket reports them. */
    fun lifecycle(): Observable<LifecycleEvent> = lifecycleSubject

    fun connect() {
        disposables.add(
            connection.lifecycleEvents().subscribe { event ->
                if (event.type == LifecycleEvent.Type.OPENED) {
                    send(
                        StompMessage(
                            CONNECT,
                            listOf("accept-version" to "1.1,1.2", "heart-beat" to "$heartbeat,$connectionTimeout"),
                            null,
                        ),
                    )
                } else {
                    connected = false
                    lifecycleSubject.onNext(event)
                }
            },
        )
        disposables.add(
            connection.messages().subscribe(
                { frame ->
                    lastServerFrame = System.currentTimeMillis()
                    val message = StompMessage.parse(frame) ?: return@subscribe
                    if (message.command == CONNECTED) {
                        connected = true
                        startHeartbeat()
                        lifecycleSubject.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
                    } else {
                        messageSubject.onNext(message)
                    }
                },
                { error -> lifecycleSubject.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, error as? Exception ?: Exception(error))) },
            ),
        )
    }

    /** The MESSAGE frames of [destination]; subscribing sends SUBSCRIBE, disposing sends UNSUBSCRIBE. */
    fun topic(destination: String): Observable<StompMessage> {
        val id = UUID.randomUUID().toString()
        return messageSubject
            .filter { it.command == MESSAGE && it.findHeader("subscription") == id }
            .doOnSubscribe { send(StompMessage(SUBSCRIBE, listOf("id" to id, "destination" to destination, "ack" to "auto"), null)) }
            .doOnDispose { if (connected) send(StompMessage(UNSUBSCRIBE, listOf("id" to id), null)) }
    }

    /** Sends [data] to [destination]; completes once the frame is handed to the socket. */
    fun send(destination: String, data: String?): Completable =
        connection.send(StompMessage(SEND, listOf("destination" to destination, "content-type" to "application/json"), data).compile())

    fun disconnect() {
        if (connected) send(StompMessage(DISCONNECT, emptyList(), null))
        connected = false
        disposables.clear()
        connection.disconnect().subscribe({}, {})
    }

    private fun send(message: StompMessage) {
        disposables.add(connection.send(message.compile()).subscribe({}, {}))
    }

    private fun startHeartbeat() {
        if (heartbeat > 0) {
            disposables.add(
                Observable.interval(heartbeat, TimeUnit.MILLISECONDS)
                    .subscribe { if (connected) connection.send("\n").subscribe({}, {}) },
            )
        }
        if (connectionTimeout > 0) {
            disposables.add(
                Observable.interval(connectionTimeout, TimeUnit.MILLISECONDS).subscribe {
                    if (connected && System.currentTimeMillis() - lastServerFrame > connectionTimeout) {
                        connected = false
                        lifecycleSubject.onNext(LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT))
                        connection.disconnect().subscribe({}, {})
                    }
                },
            )
        }
    }

    private companion object {
        const val CONNECT = "CONNECT"
        const val CONNECTED = "CONNECTED"
        const val SUBSCRIBE = "SUBSCRIBE"
        const val UNSUBSCRIBE = "UNSUBSCRIBE"
        const val SEND = "SEND"
        const val MESSAGE = "MESSAGE"
        const val DISCONNECT = "DISCONNECT"
    }
}
