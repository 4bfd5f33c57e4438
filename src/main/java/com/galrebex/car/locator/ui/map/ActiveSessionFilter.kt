/*
 * Decides, for each polled session, whether polling of a starting session should continue.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

// Emits the session and returns true while polling should go on.
private suspend fun FlowCollector<ChargingSession>.activeSessionFilter(chargingSession: ChargingSession?): Boolean =
    chargingSession?.sessionStatus?.let {
        // This is reached only when the session and its status are non-null; otherwise nothing is
        // emitted and the result is false.
        emit(chargingSession)
        // Polling ends on UNKNOWN, FAILED, START_TIMEOUT or STARTED, once that last session has
        // been emitted.
        chargingSession.sessionStatus !in listOf(
            SessionStatus.UNKNOWN,
            SessionStatus.FAILED,
            SessionStatus.START_TIMEOUT,
            SessionStatus.STARTED,
        )
    } ?: false
