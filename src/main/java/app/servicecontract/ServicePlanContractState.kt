package app.servicecontract

import app.offer.text.ContractExpiryText
import app.offer.text.ServicesLeftText
import org.koin.core.scope.Scope

/**
 * Both texts come from this Koin scope. get throws if either has no definition.
 */
fun Scope.servicePlanContractStateFactory(): ServicePlanContractState {
    return ServicePlanContractState(
        contractExpiryText = get<ContractExpiryText>(),
        servicesLeftText = get<ServicesLeftText>()
    )
}
