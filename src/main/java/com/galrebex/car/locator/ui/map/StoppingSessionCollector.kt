/*
 * Routes each session emitted during a stop to one of two outcomes. A failed stop keeps the
 * session on screen and shows a dialog, while a finished session clears the cached id and opens
 * the summary. Every other status does nothing.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class StoppingSessionCollector(
    private val impl: CarLocatorOrchestratorImpl
) : FlowCollector<ChargingSession> {

    override suspend fun emit(value: ChargingSession) {
        handleSession(value)
    }

    suspend fun handleSession(session: ChargingSession) {
        if (session.sessionStatus == SessionStatus.STOP_FAILED) {
            impl.viewData.setChargingSession(session)
            // This is checked even for STOP_FAILED, so vehicle observation starts only if
            // isOnGoingSession counts that status as ongoing.
            if (session.sessionStatus.isOnGoingSession()) {
                impl.observeVehicleStatus()
            }
            impl.viewData.setStopFailedDialog(true)
        }
        if (session.sessionStatus in listOf(
                SessionStatus.STOPPED,
                SessionStatus.CANCELLED,
                SessionStatus.COMPLETE
            )
        ) {
            impl.viewData.setChargingSession(session)
            // The cached session id is overwritten with an empty string before navigation.
            impl.cacheActiveBradeRelSessionIdUseCase("")
            // View data already holds this final session when the summary opens, and it is passed
            // along with the current region.
            impl.mapRouter.openChargingSummary(session, impl.viewData.region)
        }
    }
}
