/*
 * Handles each charging session emitted while polling for a session to stop. emit hands every
 * value to handleSession, which works through the given orchestrator's presentable, navigation and
 * use cases. A STOP_FAILED session updates the presentable and shows the stop-failed dialog. A
 * STOPPED, CANCELLED or COMPLETE session updates the presentable, clears the cached id and opens
 * the charging summary. Any other status changes nothing.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PollingForStoppingSessionCollector(
    private val orchestrator: FenriTixHeaderSectionViewOrchestratorImpl
) : FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) {
        handleSession(value)
    }

    suspend fun handleSession(session: ChargingSession) {
        with(orchestrator) {
            if (session.sessionStatus == SessionStatus.STOP_FAILED) {
                presentable.updateSession(session)
                // The status flow is restarted here only if isOnGoingSession counts STOP_FAILED as
                // ongoing.
                if (session.sessionStatus.isOnGoingSession()) {
                    callPresentSessionStatusFlow()
                }
                presentable.setStopFailedDialogVisible(true)
            }
            if (session.sessionStatus in
                listOf(
                    SessionStatus.STOPPED,
                    SessionStatus.CANCELLED,
                    SessionStatus.COMPLETE
                )
            ) {
                // The presentable gets the final session before navigation reads the region from
                // it.
                presentable.updateSession(session)
                // Clear the cached active session id before leaving for the summary
                cacheActiveBradeRelSessionIdUseCase("")
                navigation.openChargingSummary(session, presentable.getCurrentRegion())
            }
        }
    }
}
