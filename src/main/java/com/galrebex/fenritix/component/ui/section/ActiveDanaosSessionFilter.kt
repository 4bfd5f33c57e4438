/*
 * Emits a session to the given collector when its status is non-null and then returns true.
 * UNKNOWN, CPO_ERROR, ERROR and AUTHORIZED are still emitted but return false.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveDanaosSessionFilter {
    suspend operator fun invoke(
        flowCollector: FlowCollector<ChargingSession>,
        session: ChargingSession?
    ): Boolean {
        if (session?.sessionStatus != null) {
            flowCollector.emit(session)
            if (session.sessionStatus in listOf(
                    SessionStatus.UNKNOWN,
                    SessionStatus.CPO_ERROR,
                    SessionStatus.ERROR,
                    SessionStatus.AUTHORIZED
                )
            ) {
                return false
            }
        } else {
            // A null session or a null status is not emitted and returns false.
            return false
        }
        return true
    }
}
