/*
 * Exposes source as a Boolean flow; each collect call collects source again through
 * ChargeNowPendingCollector, giving one pending flag per status.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChargeNowPendingFlow(private val source: Flow<ChargeNowStatus>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChargeNowPendingCollector(collector))
    }
}
