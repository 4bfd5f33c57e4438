/*
 * Passes on only eligibility states whose user status is REGISTERED, wrapping each downstream
 * collector in a RegisteredUserFilterCollector when collected.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisteredUserFilterFlow(
    private val upstream: Flow<FenriTixEligibilityState>
) : Flow<FenriTixEligibilityState> {
    override suspend fun collect(collector: FlowCollector<FenriTixEligibilityState>) {
        upstream.collect(RegisteredUserFilterCollector(collector))
    }
}
