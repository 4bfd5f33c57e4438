package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

/**
 * Carries a content operation's events to the view [T] that shows its content, which runs each
 * event on itself.
 */
interface ContentOperationHost<T> {
    fun sendEvent(event: T.() -> Unit)
}
