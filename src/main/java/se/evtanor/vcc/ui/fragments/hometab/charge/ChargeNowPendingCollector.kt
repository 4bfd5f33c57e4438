/*
 * Maps each upstream value, cast to ChargeNowStatus, to true when it is IS_PENDING or
 * RESUME_SCHEDULE, and to false for any other status.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import kotlinx.coroutines.flow.FlowCollector

class ChargeNowPendingCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ChargeNowStatus) ==
        ChargeNowStatus.IS_PENDING || value == ChargeNowStatus.RESUME_SCHEDULE)
    }
}
