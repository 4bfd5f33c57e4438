/*
 * Forwards a charging session to a flow collector and tells the caller whether more sessions
 * should follow.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal object StoppingSessionFilter {
    // Emits the session and keeps collecting until it reaches a final status
    suspend operator fun invoke(
        collector: FlowCollector<ChargingSession>,
        session: ChargingSession?,
    ): Boolean {
        // A null session, or one with no status, returns false without emitting anything.
        val status = session?.sessionStatus ?: return false
        collector.emit(session)
        // True only for statuses outside the five final ones; for example, COMPLETE is emitted and
        // then returns false.
        return status !in
            listOf(
                SessionStatus.FAILED,
                SessionStatus.STOPPED,
                SessionStatus.CANCELLED,
                SessionStatus.STOP_FAILED,
                SessionStatus.COMPLETE,
            )
    }
}
