/*
 * Loads the service plan contract for one vehicle when the screen starts. The base class's
 * whileLoading wraps the use-case call and reports progress through the listener's setLoading, and
 * only a successful result is passed on to showContract.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetContractUseCase
import kotlinx.coroutines.CoroutineScope

class ServicePlanContractOrchestratorImpl(
    navigation: ServicePlanContractNavigation,
    coroutineScope: CoroutineScope,
    private val presentable: ServicePlanContractApi.ContractListener,
    private val getContractUseCase: GetContractUseCase,
    private val vin: String
) : ServicePlanContractOrchestrator,
    BaseViewOrchestrator(navigation, coroutineScope, presentable::setLoading) {

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()

        loadContract()
    }

    fun loadContract() {
        whileLoading {
            // The contract id is a fixed string; only the vin varies per screen.
            getContractUseCase("SERVICE_PLAN_CONTRACT_ID", vin)
                .onSuccess(presentable::showContract)
        }
    }
}
