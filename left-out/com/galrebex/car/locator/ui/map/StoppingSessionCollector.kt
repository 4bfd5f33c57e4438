/*
 * Reacts to each session emitted while a charge is being stopped. Error and stopped outcomes go to
 * the orchestrator's status update, and every other status is ignored.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

private class StoppingSessionCollector(private val orchestrator: CarLocatorOrchestratorImpl) :
    FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) =
        handleStoppingStatus(value)

    private suspend fun handleStoppingStatus(chargingSession: ChargingSession) {
        when (chargingSession.sessionStatus) {
            // Both error statuses pass true as the second argument, while STOPPED leaves it at its
            // default.
            SessionStatus.CPO_ERROR, SessionStatus.ERROR ->
                orchestrator.updateSessionStatus(chargingSession, true)
            SessionStatus.STOPPED ->
                orchestrator.updateSessionStatus(chargingSession = chargingSession)
            else -> Unit
        }
    }
}
