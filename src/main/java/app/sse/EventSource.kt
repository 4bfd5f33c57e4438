/*
 * Contract for a cancellable event stream, plus a factory creating one per request and listener.
 */
package app.sse

import okhttp3.Request

interface EventSource {

    fun cancel()

    fun interface Factory {

        fun newEventSource(request: Request, listener: EventSourceListener): EventSource
    }
}
