package app.session2

/**
 * A 'session' in this context is a boundary of events.
 *
 * A session has to be started explicitly through [startSession],
 * using a [SessionHandle] to end the session boundary.
 * The session is ended when [SessionHandle.end] is called.
 *
 * After the session ends - [sessionId] will equal null.
 *
 * Only one ongoing session can be live at the same time.
 */
interface SessionManager {

    /**
     * Starts a new session.
     *
     * This will make [sessionId] return a new id for the session.
     */
    fun startSession(): SessionHandle

    /**
     * The accessible sessionId.
     *
     * If a session is not started it will return null, otherwise it returns the ID for the session.
     */
    val sessionId: String?

    companion object
}
