/*
 * Callback base for an event stream's lifecycle; every hook defaults to a no-op, so subclasses
 * override only what they need.
 */
package app.sse

import okhttp3.Response

abstract class EventSourceListener {

    open fun onOpen(eventSource: EventSource, response: Response) {}

    open fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {}

    open fun onClosed(eventSource: EventSource) {}

    open fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {}
}
