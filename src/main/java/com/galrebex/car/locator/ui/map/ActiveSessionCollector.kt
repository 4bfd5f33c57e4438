package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

private class ActiveSessionCollector(private val orchestrator: CarLocatorOrchestratorImpl) :
    FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) =
        handleChargingSessionUpdate(value)

    private suspend fun handleChargingSessionUpdate(chargingSession: ChargingSession) {
        with(orchestrator) {
            // UNKNOWN and FAILED stop the session with an empty argument and show the error.
            if (chargingSession.sessionStatus == SessionStatus.UNKNOWN || chargingSession.sessionStatus == SessionStatus.FAILED) {
                stopSessionAction("")
                viewData.setErrorVisible(true)
            }
            // START_TIMEOUT also stops the session and resets the stored one, but shows no error.
            if (chargingSession.sessionStatus == SessionStatus.START_TIMEOUT) {
                stopSessionAction("")
                stateStore.resetSession()
            }
            if (chargingSession.sessionStatus == SessionStatus.STARTED) {
                navigator.openChargingSession()
            }
            // Runs for every status, after any stop, reset or navigation above.
            viewData.setChargingSession(chargingSession)
            if (chargingSession.sessionStatus.isOnGoingSession()) {
                callDc()
            }
        }
    }
}
