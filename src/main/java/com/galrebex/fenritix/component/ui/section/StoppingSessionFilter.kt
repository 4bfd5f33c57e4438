/*
 * Emits any session with a non-null status to the given collector. It returns false, after
 * emitting, for FAILED, STOPPED, CANCELLED, STOP_FAILED and COMPLETE, and true for every other
 * status.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class StoppingSessionFilter {
    suspend operator fun invoke(
        flowCollector: FlowCollector<ChargingSession>,
        session: ChargingSession?
    ): Boolean {
        // A null session or status is not emitted and returns false.
        if (session?.sessionStatus != null) {
            flowCollector.emit(session)
            if (session.sessionStatus in listOf(
                    SessionStatus.FAILED,
                    SessionStatus.STOPPED,
                    SessionStatus.CANCELLED,
                    SessionStatus.STOP_FAILED,
                    SessionStatus.COMPLETE
                )
            ) {
                return false
            }
        } else {
            return false
        }
        return true
    }
}
