/*
 * Handles each update of an active session. Error statuses raise the error dialog first, then the
 * orchestrator merges charger data into every session before it is stored in view data, and
 * ongoing sessions start vehicle status observation.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveDanaosSessionCollector(private val orchestrator: CarLocatorOrchestratorImpl)
    :
    FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) =
        handleAwaitingSessionUpdate(value)

    private suspend fun handleAwaitingSessionUpdate(chargingSession: ChargingSession) {
        when (chargingSession.sessionStatus) {
            SessionStatus.CPO_ERROR, SessionStatus.ERROR ->
                orchestrator.viewData.setShowErrorDialog(true)
            else -> {}
        }
        // This runs for every status, errors included, so an errored session is still stored after
        // the dialog flag is set.
        orchestrator.run {
            viewData.setChargingSession(danaosChargingSessionWithChargerData(chargingSession))
            if (chargingSession.sessionStatus.isOnGoingSession()) {
                observeVehicleStatus()
            }
        }
    }
}
