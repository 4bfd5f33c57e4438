/*
 * Emits a session to the given collector when its status is non-null. The result is true unless
 * the status is UNKNOWN, FAILED, START_TIMEOUT or STARTED, the same statuses
 * ActiveSessionCollector acts on.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveSessionFilter {
    suspend operator fun invoke(
        flowCollector: FlowCollector<ChargingSession>,
        session: ChargingSession?
    ): Boolean {
        if (session?.sessionStatus != null) {
            flowCollector.emit(session)
            // For STARTED, the session is emitted first and false follows.
            if (session.sessionStatus in listOf(
                    SessionStatus.UNKNOWN,
                    SessionStatus.FAILED,
                    SessionStatus.START_TIMEOUT,
                    SessionStatus.STARTED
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
