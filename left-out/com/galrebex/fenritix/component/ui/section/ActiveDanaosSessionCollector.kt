/*
 * Handles each charging session emitted to it by acting on the orchestrator. CPO_ERROR or ERROR
 * opens the stop dialog. Every session then goes through callAttachChargerDataToDanaosSession
 * before updateSession gets it. Ongoing statuses also call callPresentSessionStatusFlow.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveDanaosSessionCollector(private val orchestrator: FenriTixHeaderSectionViewOrchestratorImpl): FlowCollector<ChargingSession> {
    override suspend fun emit(value: ChargingSession) {
        handleSession(value)
    }

    private suspend fun handleSession(session: ChargingSession) {
        when (session.sessionStatus) {
            SessionStatus.CPO_ERROR, SessionStatus.ERROR -> {
                orchestrator.presentable.setStopDialogVisible(true)
            }
            else -> {
            }
        }

        orchestrator.presentable.updateSession(
            orchestrator.callAttachChargerDataToDanaosSession(session = session)
        )

        // The !! throws a NullPointerException on a null status; ActiveDanaosSessionFilter emits
        // only sessions whose status is non-null.
        if (session.sessionStatus!!.isOnGoingSession()) {
            orchestrator.callPresentSessionStatusFlow()
        }
    }


}
