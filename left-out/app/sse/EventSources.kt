/*
 * Builds event sources over an OkHttp client, adding a default Accept header when needed and
 * starting each connection before the source is returned.
 */
package app.sse

import eventsource.RealEventSource
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.Request

object EventSources {
    @JvmStatic
    fun newFactory(client: OkHttpClient): EventSource.Factory {
        return EventSource.Factory { request, listener ->
            newEventSource(client, request, listener)
        }
    }

    fun newEventSource(client: OkHttpClient, request: Request, listener: EventSourceListener): EventSource {
        // A caller-set Accept header is kept unchanged; only a request with none gets
        // text/event-stream added.
        val modifiedRequest = if (request.header("Accept") == null) {
            request.newBuilder()
                .addHeader("Accept", "text/event-stream")
                .build()
        } else request
        return RealEventSource(modifiedRequest, listener).apply { connect(client) }
    }
}
