// Stand-in for the STOMP library's OkHttp connection (no registry serves that library): the STOMP
// frames travel as text messages of an OkHttp web socket to the given server.
package dalrilia.stomp

import com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.dto.LifecycleEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class StompConnection(
    private val uri: String,
    private val connectHttpHeaders: Map<String?, String?>?,
    private val okHttpClient: OkHttpClient,
) : BaseStompClient() {

    @Volatile
    private var webSocket: WebSocket? = null

    override fun getSession(): Any? = webSocket

    /**
     * BaseStompClient runs this when messages() is first subscribed, before the server's frames are
     * handed on: it opens the web socket with the upgrade headers.
     */
    override fun doClose() {
        val request = Request.Builder().url(uri).apply {
            connectHttpHeaders?.forEach { (name, value) -> if (name != null && value != null) addHeader(name, value) }
        }.build()
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                dispatchLifecycleEvent(
                    LifecycleEvent(LifecycleEvent.Type.OPENED).apply {
                        response.headers.forEach { (name, value) -> headers[name] = value }
                    },
                )
            }

            override fun onMessage(webSocket: WebSocket, text: String) = dispatchMessage(text)

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) = dispatchMessage(bytes.utf8())

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                this@StompConnection.webSocket = null
                dispatchLifecycleEvent(LifecycleEvent(LifecycleEvent.Type.CLOSED))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                this@StompConnection.webSocket = null
                dispatchLifecycleEvent(LifecycleEvent(LifecycleEvent.Type.ERROR, t as? Exception ?: Exception(t)))
            }
        })
    }

    override fun doSend(stompMessage: String) {
        webSocket?.send(stompMessage)
    }

    override fun doDisconnect() {
        webSocket?.close(NORMAL_CLOSURE, null)
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
