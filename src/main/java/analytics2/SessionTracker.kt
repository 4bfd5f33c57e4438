/*
 * Contract to start a session from a StartSession or end one.
 */
package analytics2

import com.galrebex.analytics.domain.session.StartSession

interface SessionTracker {
    fun endSession()
    fun startSession(start: StartSession)

    companion object;
}
