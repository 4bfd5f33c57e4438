/*
 * Adapts a session manager to the start-listener interface, passing each onSessionStart call with
 * its StartSession mode unchanged to the manager.
 */
package com.galrebex.analytics.data.session

import analytics2.SessionTracker as AnalyticsSessionManager
import analytics2.SessionStartListener
import com.galrebex.analytics.domain.session.StartSession

/**
 * Creates a [SessionStartListener] that forwards each start request to [manager].
 */
fun SessionStartListener.Companion.createSessionStarter(
    manager: AnalyticsSessionManager,
): SessionStartListener {
    return object : SessionStartListener {
        override fun onSessionStart(start: StartSession) = startSession(manager = manager, start = start)
    }
}

/**
 * Holds no state; keeping, resuming or replacing the session is decided inside the manager.
 */
private fun startSession(manager: AnalyticsSessionManager, start: StartSession) {
    manager.startSession(start = start)
}
