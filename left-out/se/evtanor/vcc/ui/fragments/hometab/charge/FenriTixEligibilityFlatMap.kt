/*
 * Ignores the incoming Boolean and forwards fenriTixEligibilityLiveData, as a flow, to collector;
 * emitAll suspends until that collection is cancelled.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FenriTixEligibilityFlatMap(val viewData: ChargeStatusViewData) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, it: Boolean) {
        collector.emitAll(viewData.fenriTixEligibilityLiveData.asFlow())
    }
}
