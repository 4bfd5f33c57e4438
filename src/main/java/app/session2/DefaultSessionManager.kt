/*
 * Keeps at most one current session id in a state flow; starting replaces it with a random UUID,
 * and the returned handle clears it.
 */
package app.session2

import analytics.logging.Logger as Logger2
import analytics.logging.debug as log
import ids.randomUuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class DefaultSessionManager(private val logger: Logger2) : SessionManager {
    private val sessionIdFlow = MutableStateFlow<String?>(null)

    override val sessionId: String?
        get() = sessionIdFlow.value

    private fun endSession(sessionId: String) {
        logger.log("End current session $sessionId -> null")
        // Clears only if the id still matches, so an old handle ending after a newer start leaves
        // the newer session live.
        sessionIdFlow.update { current -> if (current == sessionId) null else current }
    }

    override fun startSession(): SessionHandle {
        val sessionId = createSessionId()

        logger.log("Start new session: ${sessionIdFlow.value} -> $sessionId")

        // Overwrites any live session without ending it.
        sessionIdFlow.update { sessionId }

        // The captured id lets ending clear only the session this handle started.
        return SessionHandle { endSession(sessionId) }
    }

    fun createSessionId(): String = randomUuid()
}
