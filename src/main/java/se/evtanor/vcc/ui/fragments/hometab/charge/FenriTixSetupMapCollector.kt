/*
 * Maps each emitted value to a Boolean, true when the session is null and false when one is
 * present; a value that is not a ChargingSession fails the cast.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.FlowCollector

class FenriTixSetupMapCollector<T>(private val collector: FlowCollector<Boolean>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as ChargingSession?) == null
        )
    }
}
