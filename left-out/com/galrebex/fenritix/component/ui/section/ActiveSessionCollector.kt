/*
 * Handles each charging session emitted to it. UNKNOWN and FAILED pass an empty string to
 * cacheActiveBradeRelSessionIdUseCase and show the stop dialog. START_TIMEOUT makes the same call
 * and opens invoice setup, and STARTED is tracked in analytics. After that, every status reaches
 * updateSession, and ongoing ones call callPresentSessionStatusFlow.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveSessionCollector(private val orchestrator: FenriTixHeaderSectionViewOrchestratorImpl) :
    FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) {
        handleSession(value)
    }

    private suspend fun handleSession(session: ChargingSession) {
        // These four statuses are exactly the ones ActiveSessionFilter emits and then answers with
        // false.
        if (session.sessionStatus == SessionStatus.UNKNOWN || session.sessionStatus == SessionStatus.FAILED) {
            orchestrator.cacheActiveBradeRelSessionIdUseCase.invoke("")
            orchestrator.presentable.setStopDialogVisible(true)
        }
        if (session.sessionStatus == SessionStatus.START_TIMEOUT) {
            orchestrator.cacheActiveBradeRelSessionIdUseCase.invoke("")
            orchestrator.navigation.showInvoiceSetup()
        }
        if (session.sessionStatus == SessionStatus.STARTED) {
            orchestrator.analytics.trackSessionStarted()
        }

        orchestrator.presentable.updateSession(session)

        if (session.sessionStatus!!.isOnGoingSession()) {
            orchestrator.callPresentSessionStatusFlow()
        }
    }
}
