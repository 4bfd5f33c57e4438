package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveSessionCollector(private val orchestrator: CarLocatorOrchestratorImpl) :
    FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) =
        handleChargingSessionUpdate(value)

    private suspend fun handleChargingSessionUpdate(chargingSession: ChargingSession) {
        with(orchestrator) {
            // UNKNOWN and FAILED clear the cached session id and show the error.
            if (chargingSession.sessionStatus == SessionStatus.UNKNOWN || chargingSession.sessionStatus == SessionStatus.FAILED) {
                cacheActiveBradeRelSessionIdUseCase("")
                viewData.setShowErrorDialog(true)
            }
            // START_TIMEOUT also clears the cached session id, but shows no error.
            if (chargingSession.sessionStatus == SessionStatus.START_TIMEOUT) {
                cacheActiveBradeRelSessionIdUseCase("")
            }
            // Runs for every status, after any clearing above.
            viewData.setChargingSession(chargingSession)
            if (chargingSession.sessionStatus.isOnGoingSession()) {
                observeVehicleStatus()
            }
        }
    }
}
