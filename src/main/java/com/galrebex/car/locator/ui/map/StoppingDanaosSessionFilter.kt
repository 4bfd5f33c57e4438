/*
 * Decides, for each polled session, whether polling during a stop should continue.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

// Emits the session and returns true while polling should go on.
private suspend fun FlowCollector<ChargingSession>.stoppingDanaosSessionFilter(chargingSession: ChargingSession?): Boolean =
    chargingSession?.sessionStatus?.let {
        // This is reached only with a non-null session and status; a null in either emits nothing
        // and returns false.
        emit(chargingSession)
        // Polling ends on CPO_ERROR, ERROR or STOPPED, once that final session has been emitted.
        chargingSession.sessionStatus !in listOf(
            SessionStatus.CPO_ERROR,
            SessionStatus.ERROR,
            SessionStatus.STOPPED,
        )
    } ?: false
