/*
 * Declares the service plan contract screen's contract: a StateFlow of ServicePlanState to
 * observe, plus callbacks that toggle loading and show a Contract.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import app.serviceplan.state.ServicePlanState
import com.galrebex.subscriptions.domain.entity.Contract
import kotlinx.coroutines.flow.StateFlow

interface ServicePlanContractApi {

    companion object;

    interface ViewDataSource {
        val viewData: StateFlow<ServicePlanState>
    }

    interface ContractListener {
        fun setLoading(isLoading: Boolean)
        fun showContract(contract: Contract)
    }

    /**
     * Joins both sides, so one screen object exposes the state and receives the callbacks.
     */
    interface ContractScreen :
        ViewDataSource,
        ContractListener
}
