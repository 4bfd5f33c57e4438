/*
 * Gives ServicePlanContractOrchestrator.Factory a createOrchestrator function that builds a
 * ServicePlanContractOrchestratorImpl. Callers therefore get the interface without naming the
 * implementation, and every argument is passed through by name unchanged.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import com.galrebex.subscriptions.domain.usecase.GetContractUseCase
import kotlinx.coroutines.CoroutineScope

fun ServicePlanContractOrchestrator.Factory.createOrchestrator(
    navigation: ServicePlanContractNavigation,
    coroutineScope: CoroutineScope,
    presentable: ServicePlanContractApi.ContractListener,
    getContractUseCase: GetContractUseCase,
    vin: String
): ServicePlanContractOrchestrator = ServicePlanContractOrchestratorImpl(
    navigation = navigation,
    coroutineScope = coroutineScope,
    presentable = presentable,
    getContractUseCase = getContractUseCase,
    vin = vin
)
