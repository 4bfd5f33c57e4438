/*
 * Routes a session by its status. CPO_ERROR and ERROR call callNavigateToDanaosSessionSummary with
 * true as the second argument. STOPPED calls it with the session alone, and any other status does
 * nothing.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class StoppingDanaosSessionCollector(private val orchestrator: FenriTixHeaderSectionViewOrchestratorImpl) :
    FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) {
        handleSession(value)
    }

    private suspend fun handleSession(session: ChargingSession) {

        // These three statuses are the ones StoppingDanaosSessionFilter emits before returning
        // false.
        when (session.sessionStatus) {
            SessionStatus.CPO_ERROR, SessionStatus.ERROR -> {
                orchestrator.callNavigateToDanaosSessionSummary(session, true)
            }

            SessionStatus.STOPPED -> {
                orchestrator.callNavigateToDanaosSessionSummary(session)
            }

            else -> {
            }
        }
    }
}
