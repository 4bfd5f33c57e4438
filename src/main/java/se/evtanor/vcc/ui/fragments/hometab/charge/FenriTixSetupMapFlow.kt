/*
 * Turns a flow of nullable charging sessions into a Boolean flow, emitting true for each null
 * session and false for each present one.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FenriTixSetupMapFlow(private val upstream: Flow<ChargingSession?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FenriTixSetupMapCollector(collector))
    }
}
