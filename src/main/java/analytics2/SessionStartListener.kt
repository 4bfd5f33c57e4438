/*
 * Callback interface that receives a StartSession when a session begins.
 */
package analytics2

import com.galrebex.analytics.domain.session.StartSession

interface SessionStartListener {

    fun onSessionStart(start: StartSession)

    companion object
}
