package app.session2

/**
 * Used to end a 'session'.
 *
 * Calling [end] ends the current 'session'; afterwards
 * [SessionManager.sessionId] is null.
 */
fun interface SessionHandle {
    /**
     * The session will end.
     */
    fun end()
}
