/*
 * Keeps the screen's raw state in a MutableStateFlow and exposes it as a StateFlow of view data
 * built by the factory. The orchestrator calls setLoading and showContract through its listener;
 * each copies the current state with one field changed, so loading and contract updates never
 * overwrite each other.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import com.galrebex.subscriptions.domain.entity.Contract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.servicecontract.ServicePlanContractState
import app.serviceplan.state.ServicePlanContractDataState
import app.serviceplan.state.ServicePlanState

class ServicePlanContractViewDataMapper(
    private val factory: ServicePlanContractState,
    coroutineScope: CoroutineScope
) : ServicePlanContractApi.ContractScreen {

    /**
     * Starting with isLoading true means the first frame is the loading state, before the
     * orchestrator has begun its request.
     */
    private val state: MutableStateFlow<ServicePlanContractDataState> =
        MutableStateFlow(ServicePlanContractDataState(isLoading = true))

    override val viewData: StateFlow<ServicePlanState> =
        state
            .map { factory.createViewData(it) }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = factory.createViewData(state.value)
            )

    override fun setLoading(isLoading: Boolean) = state.update { it.copy(isLoading = isLoading) }

    override fun showContract(contract: Contract) = state.update { it.copy(contract = contract) }
}
